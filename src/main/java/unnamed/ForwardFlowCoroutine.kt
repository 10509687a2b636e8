/*
 * Passes the given FlowCollector to the owner's collectInto and suspends until it returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ForwardFlowCoroutine(
    private val owner: FlowOwner,
) {
    suspend fun invokeSuspend(flow: FlowCollector<Any?>) {
        owner.collectInto(flow)
    }
}
