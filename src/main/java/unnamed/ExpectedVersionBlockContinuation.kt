package unnamed

import kotlinx.coroutines.sync.withLock

// Runs block under the holder's mutex, but only while the generation still equals the expected transition version.
private suspend inline fun GenerationHolder.runExpectedVersionBlock(
    expectedTransitionVersion: Long?,
    crossinline block: suspend () -> Unit
): Boolean = mutex.withLock {
    // A null expected version never runs block; false means block was skipped.
    if (expectedTransitionVersion == null) return@withLock false
    if (generation.get() != expectedTransitionVersion) return@withLock false
    block()
    true
}
