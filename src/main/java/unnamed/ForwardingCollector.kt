package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    // Passes on only the stored value of the observed preference key
    override suspend fun emit(value: Any?) {
        // The value must be a PreferenceScope; a key with nothing stored emits null.
        downstream.emit((value as PreferenceScope).get(PreferenceKeys.observedSetting))
    }
}
