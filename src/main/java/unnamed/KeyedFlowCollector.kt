/*
 * Wraps each emitted string with NavKey.keyedNavKey before passing it downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private class KeyedFlowCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        downstream.emit(NavKey.keyedNavKey(value))
    }
}
