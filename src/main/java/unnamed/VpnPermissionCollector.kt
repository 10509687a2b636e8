package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.flow.FlowCollector

/** Launches the VPN permission dialog for each permission request ConnectViewModel posts. */
class VpnPermissionCollector(
    private val launcher: ActivityResultLauncher<Intent>,
) : FlowCollector<ConnectEvent> {
    override suspend fun emit(value: ConnectEvent) {
        launcher.launch(value.permissionIntent)
    }
}
