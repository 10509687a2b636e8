/*
 * Calls the service's startVpnServiceCoroutine with the start id given at construction.
 */
package unnamed

import com.torrivo.android.core.vpn.TorrivoVpnService

class VpnStartCoroutine(
    private val service: TorrivoVpnService,
    private val startId: Int
) {
    suspend fun run() {
        service.startVpnServiceCoroutine(startId)
    }
}
