/*
 * Connects a billing session and records its key in the shared originatingGeneration ref. It then
 * syncs the session for the trigger without starting a new flow or attempting recovery. Finally it
 * runs a SessionAction with the sync result inside the lock for that key.
 */
package unnamed

import kotlin.jvm.internal.Ref

class TriggerCompletionFlow(
    private val manager: GooglePlayBillingManager,
    private val originatingGeneration: Ref.ObjectRef<FingerprintKey?>,
    private val trigger: ReconcileTrigger,
    private val showCompletion: Boolean
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val session = manager.connectSession()
        originatingGeneration.element = manager.billingRepository.toSessionKey(session)
        val syncResult = manager.handleSessionSync(
            trigger = trigger,
            startNewFlow = false,
            attemptRecovery = false
        )
        // The key is read back from the shared ref, so any change made to the ref during
        // handleSessionSync is the key that gets locked. A null key throws IllegalStateException.
        val sessionKey = originatingGeneration.element
            ?: error("Required value was null.")
        manager.billingRepository.runInSessionLock(
            sessionKey,
            SessionAction(manager, syncResult, showCompletion, sessionKey, 2)
        )
    }
}
