package unnamed

import kotlinx.coroutines.delay

class ConnectionStatusPoller(
    private val vpnConnection: VpnConnection,
    private val operationId: String,
) {
    /**
     * Polls every 400 ms and never gives up on its own; returns DISCONNECTED once another
     * operation replaces this one.
     */
    suspend fun invokeSuspend(): ConnectionState? {
        var retries = 0
        while (true) {
            if (vpnConnection.operationId != operationId) {
                return ConnectionState.DISCONNECTED
            }
            val value = vpnConnection.serviceController.stateStore.state.value as VpnConnectionState3
            var state: ConnectionState? = value.state
            if (value.tag == operationId) {
                when (state) {
                    // Connected or unverified counts only when the flag is set; otherwise polling
                    // continues.
                    ConnectionState.CONNECTED, ConnectionState.UNVERIFIED -> {
                        if (!value.flag) {
                            state = null
                        }
                    }
                    ConnectionState.DISCONNECTED, ConnectionState.INVALID -> {}
                    else -> state = null
                }
            } else {
                // A state tagged with another operation is ignored, whatever it says.
                state = null
            }
            if (state != null) {
                return state
            }
            val current = vpnConnection.serviceController.stateStore.state.value as VpnConnectionState3
            // Restarts the connection while disconnected, at most six times
            if (current.state == ConnectionState.DISCONNECTED && retries < 6) {
                retries++
                vpnConnection.serviceController.disconnect()
                vpnConnection.serviceController.connect(true)
            }
            delay(400L)
        }
    }
}
