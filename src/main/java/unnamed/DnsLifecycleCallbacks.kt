package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * When the app comes to the foreground (the first activity starts), asks the DNS filter
 * repository to rebuild and hand its rules to the VPN again, so filtering follows changes made
 * while the app was in the background. Later activity starts while one is already started do
 * nothing.
 */
class DnsLifecycleCallbacks(private val repository: DnsRepository) : Application.ActivityLifecycleCallbacks {
    private var startedCount = 0

    override fun onActivityStarted(activity: Activity) {
        startedCount += 1
        if (startedCount == 1) {
            repository.requestRefresh()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount -= 1
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
