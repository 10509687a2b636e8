/*
 * Runs billing recovery for a trigger and records any failure except cancellation, which is
 * rethrown so the coroutine still cancels.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun runRecoveryTask(syncManager: SyncManager, trigger: ConnectionTrigger) {
    try {
        syncManager.billingManager.runRecovery(trigger)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        syncManager.billingManager.recordRecoveryFailure(
            trigger,
            e,
            null
        )
    }
}
