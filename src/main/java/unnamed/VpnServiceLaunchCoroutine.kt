/*
 * Runs a VpnServiceStarter3 for the service inside the service's runLocked block.
 */
package unnamed

import com.torrivo.android.core.vpn.TorrivoVpnService

suspend fun VpnServiceLaunchCoroutine(owner: TorrivoVpnService) {
    val service = owner
    val starter = VpnServiceStarter3(
        owner,
    )
    service.runLocked { starter.run() }
}
