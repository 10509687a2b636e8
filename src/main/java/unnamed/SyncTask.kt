package unnamed

import java.util.concurrent.CancellationException

/** What a [MutexedSyncRunner] run reports. */
enum class SyncRunResult {
    /** The run did its work. */
    SUCCESS,

    /** A run of the same kind already finished in this process, so nothing was done. */
    ALREADY_EXECUTED,
}

/** One or more steps of a start-up sync failed; the first is the cause, the rest are suppressed. */
class SyncTaskException(val errors: List<Throwable>) :
    IllegalStateException("Start-up sync failed in ${errors.size} step(s)", errors.firstOrNull()) {
    init {
        errors.drop(1).forEach { addSuppressed(it) }
    }
}

/**
 * The app's start-up sync as [MutexedSyncRunner] assembles it: the account role, the feature flags,
 * the user's status, the Google Play purchases and the VPN state, each from the part given to it.
 * Steps run in that order; one failing step does not stop the later ones, and [execute] throws once
 * all have run if any failed.
 */
class SyncTask {
    private var connection: EventBus? = null
    private var acknowledger: PurchaseAcknowledger? = null
    private var billing: GooglePlayBillingManager? = null
    private var flags: FeatureFlagManager? = null
    private var statusMonitor: UserStatusMonitor? = null
    private var proxyRules: ProxyRuleRepository? = null

    fun withEventBus(bus: EventBus) = apply { connection = bus }

    fun withPurchaseAcknowledger(value: PurchaseAcknowledger) = apply { acknowledger = value }

    fun withPurchaseCoordinator(value: GooglePlayBillingManager) = apply { billing = value }

    fun withFeatureFlags(value: FeatureFlagManager) = apply { flags = value }

    fun withUserStatusMonitor(value: UserStatusMonitor) = apply { statusMonitor = value }

    /** The tunnel reads the rules through its config factory, so a rule sync is a config reload. */
    fun withProxyRules(rules: ProxyRuleRepository, bus: EventBus) = apply {
        proxyRules = rules
        connection = bus
    }

    suspend fun execute() {
        val errors = ArrayList<Throwable>()
        suspend fun step(block: suspend () -> Unit) {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                errors.add(e)
            }
        }
        val signedIn = !acknowledger?.dataStore?.accessToken().isNullOrBlank()
        acknowledger?.let { step { it.loadRole() } }
        flags?.let { step { it.refreshFlags(false) } }
        if (signedIn) {
            statusMonitor?.let { monitor -> step { monitor.checkUserStatus(monitor.statusFlow.current()) } }
            billing?.let { step { it.recoverOnForeground(false) } }
        }
        val vpn = connection as? VpnConnection
        if (vpn != null) {
            step {
                vpn.syncState()
                if (proxyRules != null && vpn.mergedState.value == ConnectionState.CONNECTED) vpn.reload()
            }
        }
        if (errors.isNotEmpty()) throw SyncTaskException(errors)
    }
}
