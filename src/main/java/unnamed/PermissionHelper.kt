package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Runtime permissions: the notifications permission that the VPN's notification needs. */
class PermissionHelper {
    /** True from API 33, where posting notifications needs a runtime grant, until it is granted. */
    fun shouldRequestNotifications(activity: Activity): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED

    /** Asks for the notifications permission; the answer reaches onRequestPermissionsResult. */
    fun requestNotifications(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            NOTIFICATIONS_REQUEST_CODE,
        )
    }

    companion object {
        /** Request code of the notifications permission request. */
        const val NOTIFICATIONS_REQUEST_CODE = 61231

        /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String): Int =
            ContextCompat.checkSelfPermission(context, permission)
    }
}
