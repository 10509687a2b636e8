/*
 * Starts the VPN service by calling startVpn with null.
 */
package unnamed

import com.torrivo.android.core.vpn.TorrivoVpnService

private class PacketReadLoop(
    private val service: TorrivoVpnService
) {
    suspend operator fun invoke() {
        service.startVpn(null)
    }
}
