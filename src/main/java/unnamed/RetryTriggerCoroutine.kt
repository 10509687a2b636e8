/*
 * Runs the block and passes any failure other than cancellation, along with the trigger and
 * generation, to the owner's handleRecoveryFailure; cancellation is rethrown so the coroutine
 * still stops.
 */
package unnamed

import java.util.concurrent.CancellationException

class RetryTriggerCoroutine(
    private val block: suspend () -> Any?,
    private val owner: GooglePlayBillingManager,
    private val trigger: RecoveryTrigger,
    private val generation: BillingGeneration,
) {
    suspend fun invokeSuspend() {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val set = GooglePlayBillingManager.ownerConflictCodes
            owner.handleRecoveryFailure(trigger, e, generation)
        }
    }
}
