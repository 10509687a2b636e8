package unnamed

import kotlinx.coroutines.flow.FlowCollector as ChecksumVerifier

class BooleanFilterCollector(val downstream: ChecksumVerifier<Any>) : ChecksumVerifier<Any> {
    // A missing preference value is forwarded as false
    override suspend fun emit(value: Any) {
        // The cast throws if the emitted value is not a PreferenceEditor.
        val prefs = (value as PreferenceEditor).get(PreferenceKeys.FILTER_ENABLED) ?: false
        downstream.emit(prefs)
    }
}
