/*
 * Waits for resetJob to finish, then runs block in this scope.
 */
package unnamed

import kotlinx.coroutines.Job

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ResetThenRun(resetJob: Job, block: suspend CoroutineScope.() -> Unit) {
    resetJob.join()
    block()
}
