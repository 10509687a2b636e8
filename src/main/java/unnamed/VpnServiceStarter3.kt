/*
 * Starts the VPN service by calling startVpn with null.
 */
package unnamed

import com.torrivo.android.core.vpn.TorrivoVpnService

class VpnServiceStarter3(private val service: TorrivoVpnService) {
        suspend fun run() {
            service.startVpn(null)
        }
    }
