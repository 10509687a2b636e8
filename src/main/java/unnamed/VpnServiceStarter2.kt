package unnamed

import com.torrivo.android.core.vpn.TorrivoVpnService

// Starts the VPN service with its default arguments.
private class VpnServiceStarter2(
    private val vpnservice: TorrivoVpnService
) {
    suspend operator fun invoke() {
        // Suspends until start returns, and any exception it throws reaches the caller.
        vpnservice.startVpn(null)
    }
}
