package unnamed

import kotlinx.coroutines.CoroutineScope as TaskScope

class SyncCoroutine(private val owner: SyncController) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // Any failure from resetDns is discarded, so this coroutine does not fail because of it.
        runCatching { owner.runner.resetDns() }
    }
}
