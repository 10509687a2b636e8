/*
 * Handles a connect command. It names the session with the intent's operation id, or with a random
 * UUID when that extra is absent. It then connects the tunnel using the config parsed from the
 * intent, or the current profile when the intent has none.
 */
package unnamed

import android.content.Intent
import android.util.Log
import com.torrivo.android.core.vpn.TorrivoVpnService
import java.util.UUID

class ConnectCommandHandler(
    private val intent: Intent,
    private val service: TorrivoVpnService
) {
    suspend fun run() {
        val token = intent.getStringExtra("extra_operation_id") ?: UUID.randomUUID().toString()
        VpnConnectionState2.setSessionName(token)
        val parsed = TorrivoVpnService.parseConfigIntent(intent)
        val config = parsed ?: VpnConnectionState2.profileFlowView.value as ProfileSettings?
        if (config == null) {
            Log.e("TorrivoVpnService", "Missing VPN config for connect command")
            VpnConnectionState2.reapplyProfile()
            service.showStatusNotification(ConnectionState.INVALID, null)
        } else {
            service.connectTunnel(config, false)
        }
    }
}
