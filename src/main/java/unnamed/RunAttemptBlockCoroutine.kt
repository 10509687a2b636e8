package unnamed

import kotlinx.coroutines.sync.withLock

/**
 * Returns true only when block ran under the mutex; a null expectedGeneration skips the session
 * check.
 */
internal suspend fun SessionRepository.runIfCurrent(
    expectedGeneration: Session?,
    attempt: ActivationAttempt,
    block: () -> Unit
): Boolean {
    var attemptCommitted = false
    mutex.withLock {
        // The attempt is current only while both sequence counters still point at it.
        val isCurrent = synchronized(lock) {
            requestSeq.get() == attempt.value && lastCompletedSeq.get() == attempt.value
        }
        if (!isCurrent) return@withLock
        if (expectedGeneration != null && !isValidSession(expectedGeneration)) return@withLock
        block()
        attemptCommitted = true
    }
    return attemptCommitted
}
