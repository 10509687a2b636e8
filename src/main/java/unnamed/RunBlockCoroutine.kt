package unnamed

import kotlinx.coroutines.CoroutineScope as BlockScope

suspend fun <T> runBlockCoroutine(scope: BlockScope, block: suspend () -> T): T {
    // The block runs in the caller's coroutine, and its result and exceptions pass straight
    // through.
    return block()
}
