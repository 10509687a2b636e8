package unnamed

class BooleanConfigCollector(
    val delegate: Emitter,
) : Emitter {
    override suspend fun emit(value: Any?) {
        val lastActiveTransportType = (value as SettingsSnapshot).get(FeatureFlagKeys.enabledKey)
        // Missing or non-boolean values emit false; only a stored true emits true.
        delegate.emit(lastActiveTransportType == true)
    }
}
