package unnamed

import kotlinx.coroutines.delay

import android.os.Build
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal suspend fun VpnConnection.vpnRefreshCoroutine() {
    // Waits 240 ms first; cancelling during this wait skips the refresh.
    delay(240L)
    val state = this.mergedState.value
    // Refresh while connected or verifying, or when disconnected with the VPN permission granted.
    if (state !in listOf(ConnectionState.CONNECTED, ConnectionState.UNVERIFIED, ConnectionState.VERIFYING) &&
        (state != ConnectionState.DISCONNECTED || !this.permissionGranted)
    ) {
        return
    }
    // Without a stored current profile there is nothing to refresh.
    val settings = this.startOptionsStore.load()?.toPolicy() ?: return
    val regenerated = try {
        regeneratePolicy(settings)
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine still stops; other failures are logged and end
        // the refresh.
        if (e is CancellationException) throw e
        Log.e("TorrivoVpnConnection", "Failed to regenerate sing-box config for refresh", e)
        return
    }
    val settingsId = regenerated.config
    // Saved only when a config was built; a failed save still lets the refresh go on.
    if (settingsId != null) {
        try {
            this.startOptionsStore.save(TunnelOptions.of(regenerated, settingsId))
        } catch (ignored: Throwable) {
        }
    }
    val intent = this.buildServiceIntent(regenerated, "com.torrivo.android.vpn.REFRESH")
    this.expectedCorrelationId?.let { intent.putExtra("extra_operation_id", it) }
    val appContext = this.context
    // API 26 and up take the foreground start path; older versions use startService.
    if (Build.VERSION.SDK_INT >= 26) {
        appContext.startForegroundService(intent)
    } else {
        appContext.startService(intent)
    }
}
