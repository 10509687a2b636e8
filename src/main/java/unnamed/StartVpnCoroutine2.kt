/*
 * Starts the VPN service coroutine for startId inside the service's runLocked call.
 */
package unnamed

import com.torrivo.android.core.vpn.TorrivoVpnService

class StartVpnCoroutine2(
    private val service: TorrivoVpnService,
    private val startId: Int,
) {
    suspend operator fun invoke() {
        service.runLocked { service.startVpnServiceCoroutine(startId) }
    }
}
