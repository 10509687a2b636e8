/*
 * Runs one-time sync work under a single mutex and refreshes a region flag in preferences on every
 * call. runGuarded wires a SyncTask to the injected collaborators and executes it once. runForced
 * casts the event bus to VpnConnection and syncs its state once. Both take the same lock, so they
 * never overlap. Each has its own done flag, set only after its work returns, so a thrown failure
 * leaves that path retryable.
 */
package unnamed

import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.datastore.preferences.core.edit

class MutexedSyncRunner(val settingsStore: UserStatusMonitor, val remoteConfig: PurchaseAcknowledger, val networkClient: FeatureFlagManager, val dispatcherScope: ProxyRuleRepository, val syncChannel: EventBus, val eventLogger: GooglePlayBillingManager, val sessionRepository: SessionRepository2, val preferences: AppPreferences) {
    val syncMutex: Mutex
    var hasRun: Boolean = false
    var hasRunForced: Boolean = false
    init {
        this.syncMutex = Mutex()
    }

    suspend fun updateRegionFlag() {
        // For example, "Asia/Shanghai" lowercases to "asia/shanghai" and sets the flag to true,
        // while "Asia/Tokyo" matches no prefix and writes false.
        val timeZone = TimeZone.getDefault().id
        val tzNorm = timeZone.lowercase(Locale.ROOT)
        val isChinaTz = (tzNorm.startsWith("asia/shanghai", false) ||
                tzNorm.startsWith("asia/chongqing", false) ||
                tzNorm.startsWith("asia/harbin", false) ||
                tzNorm.startsWith("asia/urumqi", false))
        // Written on every call, including calls that return ALREADY_EXECUTED, so a time zone
        // change is picked up by the next call.
        preferences.dataStore.edit { it.SetChinaUserFlagLambda(isChinaTz) }
    }

    suspend fun runGuarded(): SyncRunResult {
        return syncMutex.withLock {
            updateRegionFlag()
            if (hasRun) {
                // Returns from runGuarded through the inline withLock, which still releases the
                // mutex.
                return SyncRunResult.ALREADY_EXECUTED
            }
            val task = SyncTask()
            task.withEventBus(syncChannel)
            task.withPurchaseAcknowledger(remoteConfig)
            task.withPurchaseCoordinator(eventLogger)
            task.withFeatureFlags(networkClient)
            task.withUserStatusMonitor(settingsStore)
            task.withProxyRules(dispatcherScope, syncChannel)
            task.execute()
            // Reached only if execute returns normally, so an exception leaves hasRun false and a
            // later call runs the task again.
            hasRun = true
            SyncRunResult.SUCCESS
        }
    }

    suspend fun runForced(): SyncRunResult {
        return syncMutex.withLock {
            this@MutexedSyncRunner.updateRegionFlag()
            if (hasRunForced) {
                return SyncRunResult.ALREADY_EXECUTED
            }
            // Any failure, including syncChannel not being a VpnConnection, propagates and leaves
            // hasRunForced false, so a later call tries again.
            val syncChannel = this@MutexedSyncRunner.syncChannel as VpnConnection
            syncChannel.syncState()
            hasRunForced = true
            SyncRunResult.SUCCESS
        }
    }
}
