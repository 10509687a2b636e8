package unnamed

import kotlinx.coroutines.Job as JobScope

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ResetThenRun(resetJob: JobScope, block: suspend CoroutineScope.() -> Unit) {
    // Waits for the reset to finish so the block never overlaps it.
    resetJob.join()
    block()
}
