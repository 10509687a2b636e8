package unnamed

class PreferenceReader(val collector: Collector) : Collector {
    /**
     * Emits the biometric entry unconverted; any cast is left to collectors.
     */
    override suspend fun emit(value: Any?) =
        collector.emit((value as PreferenceEditor).get(PreferenceKeys.biometric))
}
