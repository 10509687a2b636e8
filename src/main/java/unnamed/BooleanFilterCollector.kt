package unnamed

class BooleanFilterCollector(val downstream: ChecksumVerifier) : ChecksumVerifier {
    // A missing preference value is forwarded as false
    override suspend fun emit(value: Any) {
        // The cast throws if the emitted value is not a PreferenceEditor.
        val prefs = (value as PreferenceEditor).get(PreferenceKeys.FILTER_ENABLED) ?: false
        downstream.emit(prefs)
    }
}
