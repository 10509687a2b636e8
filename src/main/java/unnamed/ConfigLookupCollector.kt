package unnamed

class ConfigLookupCollector(
    val delegate: Emitter,
) : Emitter {
    override suspend fun emit(value: Any?) {
        // Throws ClassCastException if an upstream value is not a SettingsSnapshot.
        val config = value as SettingsSnapshot
        delegate.emit(config.get(PreferenceKeys.configKey))
    }
}
