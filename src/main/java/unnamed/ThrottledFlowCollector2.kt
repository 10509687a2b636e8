/*
 * Casts each value to t94, calls b with SECOND_MAPPED_KEY, and emits that result downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ThrottledFlowCollector2(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val mapped: Any? = (value as t94).b(SECOND_MAPPED_KEY)
        downstream.emit(mapped)
    }
}
