/*
 * Suspends until mergedState emits a value that ConnectionIdleCheck accepts, then returns that
 * value.
 */
package unnamed

import kotlinx.coroutines.flow.first

class FlowRunner(
    private val vpn: VpnConnection,
) {
    suspend fun run(): Any? {
        return vpn.mergedState.first { ConnectionIdleCheck(it) }
    }
}
