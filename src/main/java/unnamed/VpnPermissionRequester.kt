/*
 * Passes each event from the view model's flow to a VpnPermissionCollector holding the permission
 * launcher, suspending while collecting.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

class VpnPermissionRequester(
    private val connectViewModel: ConnectViewModel,
    private val vpnPermissionLauncher: ActivityResultLauncher<Intent>
) {
    suspend operator fun invoke() {
        connectViewModel.eventFlow.collect(VpnPermissionCollector(vpnPermissionLauncher))
    }
}
