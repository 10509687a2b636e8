package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ValueForwardingCoroutine(
    val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    /**
     * Every upstream value must be a PreferenceEditor; any other type throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        // Emits only the entry stored under the key, not the whole snapshot
        val mapped = (value as PreferenceEditor).get(PreferenceKeys.mappedKey)
        delegate.emit(mapped)
    }
}
