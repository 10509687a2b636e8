package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Build

/**
 * The permissions the app needs, checked against the application context (no activity needed):
 * posting the VPN's notification, and the VPN consent. Asking for them is PermissionHelper's and
 * the activity's work.
 */
class PermissionChecker(private val context: Context) {
    /** Below API 33 notifications need no runtime grant. */
    fun canPostNotifications(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            PermissionHelper.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED

    /** True once the user has given the VPN consent (VpnService.prepare has nothing to ask). */
    fun hasVpnPermission(): Boolean = VpnService.prepare(context) == null
}
