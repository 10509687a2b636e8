/*
 * Collector that forwards each editor's observed-value entry to the delegate collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ContextForwardingCoroutine(val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a PreferenceEditor throws ClassCastException here.
        val mapped = (value as PreferenceEditor).get(PreferenceKeys.OBSERVED_VALUE)
        this@ContextForwardingCoroutine.delegate.emit(mapped)
    }
}
