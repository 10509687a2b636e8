/*
 * Claims the owner's gate, records the retry attempt in the owner's log, then releases the gate.
 */
package unnamed

class AttemptRetryCoroutine(
    private val owner: ActivationAttempt,
    private val attempt: RetryAttempt
) {
    suspend fun run() {
        owner.gate.claim()
        owner.attemptLog.record(attempt)
        Gate.release(owner.gate)
    }
}
