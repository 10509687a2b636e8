package unnamed

import kotlinx.coroutines.delay

import android.os.Build
import android.util.Log
import java.util.concurrent.CancellationException

suspend fun TorrivoVpnConnection.vpnRefreshCoroutine() {
    // Waits 240 ms first; cancelling during this wait skips the refresh.
    delay(240L)
    val state = this.statusMonitor.connectionState.value
    // Refresh while connected or verifying, or when disconnected with the coordinator's flag set.
    if (state !in listOf(ConnectionStatus.CONNECTED, ConnectionStatus.UNVERIFIED, ConnectionStatus.VERIFYING) &&
        (state != ConnectionStatus.DISCONNECTED || !this.permissionCoordinator.status().granted)
    ) {
        return
    }
    // Without a stored current profile there is nothing to refresh.
    val settings = this.stateStore.value.current()?.toSettings() ?: return
    val regenerated = try {
        regenerateConfig(settings)
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine still stops; other failures are logged and end
        // the refresh.
        if (e is CancellationException) throw e
        Log.e("TorrivoVpnConnection", "Failed to regenerate sing-box config for refresh", e)
        return
    }
    val settingsId = regenerated.settingsId
    // Saved only when an id exists; a failed save still lets the refresh go on.
    if (settingsId != null) {
        try {
            this.stateStore.value.save(StatusNotifications.storedProfileOf(regenerated, settingsId))
        } catch (ignored: Throwable) {
        }
    }
    val intent = this.buildServiceIntent(regenerated, "com.torrivo.android.vpn.REFRESH")
    this.operationId?.let { intent.putExtra("extra_operation_id", it) }
    val appContext = this.context
    // API 26 and up take the foreground start path; older versions use startService.
    if (Build.VERSION.SDK_INT >= 26) {
        appContext.startForegroundServiceCompat(intent)
    } else {
        appContext.startService(intent)
    }
}
