package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * What purchase recovery needs to know about this installation: its package, the clock, and the
 * app and device versions written into support summaries.
 */
class PurchaseAuthorizerHolder(private val context: Context) {
    fun packageName(): String = context.packageName

    fun now(): Long = System.currentTimeMillis()

    /**
     * versionName and versionCode of this package, or "unknown" when the package manager does not
     * know it.
     */
    fun appVersion(): String {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            val code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                info.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                info.versionCode.toLong()
            }
            "${info.versionName ?: "unknown"} ($code)"
        } catch (_: PackageManager.NameNotFoundException) {
            "unknown"
        }
    }

    fun deviceVersion(): String = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
}
