/*
 * Runs block in the caller's coroutine and returns its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun <T> runBlockCoroutine(scope: CoroutineScope, block: suspend () -> T): T {
    return block()
}
