package unnamed

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The Google Play billing bootstrap. TorrivoApplication starts it once per process: it registers
 * lifecycleCallbacks and a default-network callback and runs one recovery at process start. Each
 * recovery then runs in this manager's own scope: when the app comes to the foreground (the first
 * started activity) and when a network becomes available while the app is in use.
 */
class SyncManager(
    context: Context,
    private val dataStore: DataStore,
    @JvmField val billingManager: GooglePlayBillingManager,
) {
    /** Set by TorrivoApplication the first time it starts the bootstrap. */
    @JvmField
    var initialized: Boolean = false

    /** Activities started and not yet stopped, kept by lifecycleCallbacks. */
    @JvmField
    var startedCount: Int = 0

    /**
     * A SupervisorJob keeps one failed recovery from cancelling the scope for the later ones.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmField
    val lifecycleCallbacks: ActivityLifecycleTracker = ActivityLifecycleTracker(this)

    /** Null where the system offers no connectivity service; then no network callback is set. */
    @JvmField
    val connectivityManager: ConnectivityManager? = context.getSystemService(ConnectivityManager::class.java)

    /**
     * Billing recovery belongs to a signed-in account: it needs both the stored user name and the
     * access token that GooglePlayBillingManager requires for its session.
     */
    fun isReady(): Boolean {
        return !dataStore.userName().isNullOrBlank() && !dataStore.accessToken().isNullOrBlank()
    }

    fun shouldSync(): Boolean = isReady()

    /**
     * A regained network starts a recovery only while an activity is started, so a network change
     * in the background does no billing work.
     */
    fun canReconnect(): Boolean = startedCount > 0 && isReady()
}
