/*
 * Polls the VPN connection's status every 400 ms until it shows a settled state for operationId,
 * and returns that state. As soon as the connection's expectedCorrelationId no longer equals
 * operationId, it returns DISCONNECTED instead, so a newer operation ends this poll. When the poll
 * sees a disconnected status, it clears the loader and then sets it active again before the next
 * wait.
 */
package unnamed

import kotlinx.coroutines.delay

class ConnectionStatusPoller(
    private val vpnConnection: VpnConnection,
    private val operationId: String,
) {
    suspend fun invokeSuspend(): ConnectionState? {
        var retries = 0
        while (true) {
            if (vpnConnection.expectedCorrelationId != operationId) {
                return ConnectionState.DISCONNECTED
            }
            val value = vpnConnection.configLoader.status.value
            var state: ConnectionState? = value.connectionState
            // A state counts only if the status belongs to this session: DISCONNECTED and INVALID
            // are returned as is, CONNECTED and UNVERIFIED only while active, and any other state
            // keeps the loop going.
            if (value.sessionName == operationId) {
                when (state) {
                    ConnectionState.CONNECTED, ConnectionState.UNVERIFIED -> {
                        if (!value.active) {
                            state = null
                        }
                    }
                    ConnectionState.DISCONNECTED, ConnectionState.INVALID -> {}
                    else -> state = null
                }
            } else {
                state = null
            }
            if (state != null) {
                return state
            }
            val current = vpnConnection.configLoader.status.value
            // Restarts the connection while disconnected, at most six times
            if (current.connectionState == ConnectionState.DISCONNECTED && retries < 6) {
                retries++
                vpnConnection.configLoader.clear()
                vpnConnection.configLoader.setActive(true)
            }
            delay(400L)
        }
    }
}
