package unnamed

import android.util.Log
import com.torrivo.android.core.vpn.TorrivoVpnService

internal class VpnRevokeHandler(private val service: TorrivoVpnService) {

    suspend operator fun invoke() {
        Log.w("TorrivoVpnService", "VPN permission revoked by system")
        // Stops the tunnel and the service while holding the service's own lock.
        service.runLocked { service.stopTunnel(null, false) }
    }
}
