package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** Whether the Google Play Store app is there to serve billing. */
object PlayStoreAvailability {
    /**
     * False when the package is absent, installed but disabled, or (API 30 and later) not visible
     * to the app. The same check as AppUtils.isPlayStoreInstalled, which cannot be reached while
     * AppUtils stays out of the build.
     */
    @JvmStatic
    fun isPlayStoreInstalled(context: Context): Boolean =
        try {
            context.packageManager.getApplicationInfo("com.android.vending", 0).enabled
        } catch (_: PackageManager.NameNotFoundException) {
            false
        }
}
