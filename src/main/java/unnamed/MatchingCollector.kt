/*
 * Collects until a value satisfies the predicate, stores it in the holder, then stops the flow by
 * throwing AbortFlowException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class MatchingCollector(
    private val predicate: suspend (Any?) -> Boolean,
    private val holder: ErrorHolder
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            holder.element = value
            throw AbortFlowException(this)
        }
    }
}
