/*
 * Combines the VPN status, profile, details and events flows through ri and passes each combined
 * value to a StateSink for owner.
 */
package unnamed

import kotlinx.coroutines.flow.combine

class StateCollector4(
    private val owner: OverscrollController
) : SuspendLambda(2) {
    suspend operator fun invoke() {
        val ri = NoOpCoroutine(5, null)
        // combine emits nothing until each of the four flows has emitted once.
        combine(
            VpnConnectionState2.statusFlow,
            VpnConnectionState2.profileFlowView,
            VpnConnectionState2.detailsFlow,
            VpnConnectionState2.eventsFlow,
            ri
        ).collect(StateSink(7, owner))
    }
}
