/*
 * Starts verification on the service only when a profile is held and a tunnel file descriptor
 * exists; otherwise does nothing.
 */
package unnamed

import com.torrivo.android.core.vpn.TorrivoVpnService

class VpnStatusApplier(private val service: TorrivoVpnService) {
    fun applyStatus() {
        val profile = VpnConnectionState2.profileFlowView.value as ProfileSettings?
        if (profile != null && VpnConnectionState2.getTunnelFd() != null) {
            service.startVerification(profile)
        }
    }
}
