package unnamed

import com.torrivo.android.core.vpn.TorrivoVpnService

class VpnServiceStartCoroutine(
    private val service: TorrivoVpnService,
    private val startId: Int,
) {
    suspend fun invokeSuspend() {
        // Start work for this startId runs inside TorrivoVpnService.runLocked.
        service.runLocked { service.startVpnServiceCoroutine(startId) }
    }
}
