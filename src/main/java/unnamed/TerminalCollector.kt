package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that a terminal `collect()` hands to a flow (kotlinx.coroutines' NopCollector):
 * it takes every value and drops it, so collecting only runs the flow to its end.
 */
object TerminalCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values are dropped.
    }
}
