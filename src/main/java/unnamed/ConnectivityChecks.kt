package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/** Checks made before the application's start-up work. */
object ConnectivityChecks {
    /**
     * True in the app's main process (the process named after the package), where the start-up
     * work runs; false in any other process of the app. A process whose name cannot be found
     * counts as the main one.
     */
    @JvmStatic
    fun shouldInitialize(context: Context): Boolean {
        val processName = currentProcessName(context) ?: return true
        return processName == context.packageName
    }

    private fun currentProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val activityManager = context.getSystemService(ActivityManager::class.java) ?: return null
        val pid = Process.myPid()
        return activityManager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }
}
