/*
 * Asks the owner's runner to reset DNS; any exception thrown is caught and ignored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SyncCoroutine(private val owner: SyncController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { owner.runner.resetDns() }
    }
}
