package unnamed

import java.util.concurrent.CancellationException

suspend fun runRecoveryTask(syncManager: SyncManager, trigger: BillingTrigger) {
    try {
        syncManager.billingManager.handleTrigger(trigger)
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine still stops; other failures are reported.
        if (e is CancellationException) throw e
        syncManager.billingManager.reportTriggerFailure(
            trigger,
            e,
            null
        )
    }
}
