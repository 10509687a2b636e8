package unnamed

import com.torrivo.android.core.vpn.TorrivoVpnService

suspend fun TorrivoVpnService.startVpnServiceCoroutine(startId: Int) {
    // This delegates to stopTunnel for the given startId, with false as the second argument.
    stopTunnel(
        startId,
        false,
    )
}
