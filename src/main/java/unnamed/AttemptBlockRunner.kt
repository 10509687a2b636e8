package unnamed

/**
 * Runs [block] while holding the mutex, but only if [attempt] is still the latest attempt.
 *
 * @param attempt The attempt being run.
 * @param block The operation to execute.
 * @return whether [block] was executed.
 */
private suspend fun SessionRepository2.runAttemptBlock(attempt: ActivationAttempt, block: () -> Unit): Boolean {
    // Held across auth refresh and block, so attempts run one at a time.
    mutex.lock()
    try {
        // 1. Auth Refresh (Authentication Flow)
        // Refresh the session when authentication is required.
        if (requiresAuthentication) {
            applyAuthentication(
                authenticate(currentSession(), mode = ActivationMode.AUTHENTICATION_ONLY)
            )
        }
        // 2. Concurrency Check
        val isCurrent = synchronized(sessionDataLock) {
            // A different counter value means this attempt is stale, so block is skipped.
            if (rebootEventCounter.get() != attempt.id) {
                false
            } else {
                // Marked under sessionDataLock so the check and the mark happen atomically.
                lastProcessedProtection.set(attempt.id)
                true
            }
        }
        if (!isCurrent) {

            return false
        }
        // 3. Critical Section
        block()
        return true
    } finally {
        // 4. Resource Release
        mutex.unlock()


    }
}
