package unnamed

/**
 * Maps each emitted PreferenceEditor to its readSettingKey value; other values throw
 * ClassCastException.
 */
class SettingsKeyReader(val downstream: Collector) : Collector {
    override suspend fun emit(value: Any?) = downstream.emit(
        (value as PreferenceEditor)[PreferenceKeys.readSettingKey] as Any?
    )
}
