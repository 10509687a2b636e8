package unnamed

import android.content.Intent
import com.torrivo.android.core.vpn.TorrivoVpnService
import java.util.UUID

suspend fun VpnServiceStartContinuation(intent: Intent?, service: TorrivoVpnService) {
    // Uses a random UUID when the intent or its extra is missing, so a session name is always set
    // before the tunnel refresh.
    val operationId = intent?.getStringExtra("extra_operation_id")
        ?: UUID.randomUUID().toString()
    VpnConnectionState2.setSessionName(operationId)
    service.refreshTunnel(intent)
}
