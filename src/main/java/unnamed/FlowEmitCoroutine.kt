/*
 * Collects the owner's event flow into a MergedCollector that is bound to the owner and the given
 * scope, and suspends while collection runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun FlowEmitCoroutine(owner: VpnStateTransitionFilterOwner, scope: CoroutineScope) {
    val flow = (owner.events as ReadonlyFlowWrapper).flow
    // Collecting never completes normally.
    flow.collect(
        MergedCollector(
            owner,
            3,
            scope
        )
    )
}
