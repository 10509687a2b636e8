package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs the captured block with the given scope as its receiver.
private class ScopedBlockRunner2(private val block: suspend CoroutineScope.() -> Unit) {
    suspend fun run(scope: CoroutineScope) {
        // Runs in the caller's coroutine and returns only when the block finishes.
        scope.block()
    }
}
