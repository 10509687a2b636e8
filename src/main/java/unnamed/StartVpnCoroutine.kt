package unnamed

import com.torrivo.android.core.vpn.TorrivoVpnService

suspend fun startVpnCoroutine(service: TorrivoVpnService) {
    // Cleanup holds the VPN mutex, so it is serialized with other work run through runLocked.
    service.runLocked { service.vpnCleanupCoroutine() }
}
