package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the block under the repository lock, but only while the expected generation
 * is still current. Returns whether the block was run.
 */
internal class GenerationGuardedBlock(
    private val repository:    SessionRepository2,
    private val expectedGeneration: Session2,
    private val block:         suspend () -> Any?,
) : suspend (CoroutineScope) -> Boolean {

    override suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val mutex = repository.mutex

        // Holding the lock across check and block stops others taking this lock from changing the
        // generation in between.
        mutex.lock()
        try {
            if (!repository.matchesState(expectedGeneration)) {
                return false
            }
            block()
            return true
        } finally {
            // Also runs on early return and when block throws.
            mutex.unlock(null)
        }
    }
}
