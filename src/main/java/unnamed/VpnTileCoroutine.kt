package unnamed

import android.net.VpnService
import android.util.Log
import com.torrivo.android.core.vpn.TorrivoVpnTileService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/**
 * Toggles the VPN according to the given connection state. It first checks VPN permission through
 * the controller, and opens the app if permission is missing or the check throws. Active and
 * in-progress states disconnect. DISCONNECTED, DISCONNECTING and INVALID connect using the saved
 * country, fall back to a default when reading it fails, and open the app if connecting fails.
 */
internal suspend fun TorrivoVpnTileService.vpnTileCoroutine(current: ConnectionState) {
    // Records on the controller whether the VPN permission is already granted
    val hasPermission = try {
        val controller = controller()
        // VpnService.prepare returns null once the user has already granted VPN consent.
        controller.permissionGranted = VpnService.prepare(controller.context) == null
        controller.permissionGranted
    } catch (e: Throwable) {
        false
    }
    if (!hasPermission) {
        TorrivoVpnTileService.openApp(this)
        return
    }
    when (current) {
        ConnectionState.CONNECTED,
        ConnectionState.CONNECTING,
        ConnectionState.VERIFYING,
        ConnectionState.UNVERIFIED,
        ConnectionState.RECONNECTING -> {
            try {
                controller().disconnect()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops; other failures are only
                // logged.
                throw e
            } catch (e: Throwable) {
                Log.w("AcmeVpnTile", "Tile disconnect failed", e)
            }
        }
        ConnectionState.DISCONNECTED,
        ConnectionState.DISCONNECTING,
        ConnectionState.INVALID -> {
            val countryCode = try {
                preferencesDataStore.countryFlow.first()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.w("AcmeVpnTile", "Reading saved country failed; using default", e)
                "US"
            }
            try {
                controller().connect2(countryCode)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.w("AcmeVpnTile", "Tile connect failed; opening app", e)
                TorrivoVpnTileService.openApp(this)
            }
        }
    }
}
