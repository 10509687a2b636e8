/*
 * Casts the event bus to VpnConnection and syncs its state, swallowing any thrown error.
 */
package unnamed

import com.torrivo.android.MainActivity as ServiceOwner

class ConnectionServiceStarter(
    private val owner: ServiceOwner,
    private val connectionService: EventBus
) {
    suspend fun start() {
        runCatching {
            (connectionService as VpnConnection).syncState()
        }
    }
}
