package unnamed

import com.torrivo.android.core.vpn.TorrivoVpnService

suspend fun TorrivoVpnService.startVpnServiceCoroutine(startId: Int) {
    // A stop the user asked for (the notification's Disconnect, or the app's) releases the stored start
    // profile as the app's own disconnect does, so no later refresh or restart turns the VPN back on.
    ResourceLoader(this).release()
    // This delegates to stopTunnel for the given startId, with false as the second argument.
    stopTunnel(
        startId,
        false,
    )
}
