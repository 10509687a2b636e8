/*
 * Passes only MatchedValue instances on to the downstream collector and drops every other
 * emission.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private class FilteredCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is MatchedValue) {
            downstream.emit(value)
        }
    }
}
