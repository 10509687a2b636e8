package unnamed

/**
 * Records the attempt before acquiring the lock, after acquiring it and after releasing it.
 */
private class AttemptRunner(
    private val acknowledger: GoogleAuthService,
    private val attempt: ActivationAttempt
) {
    suspend operator fun invoke() {
        // Records the same attempt three times, so each run adds three log entries.
        acknowledger.attemptLog.record(attempt)
        acknowledger.lock.acquire()
        acknowledger.attemptLog.record(attempt)
        AttemptLock.release(acknowledger.lock)
        acknowledger.attemptLog.record(attempt)
    }
}
