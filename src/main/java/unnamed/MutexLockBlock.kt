package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex as ActivationLock

internal class MutexLockBlock(private val mutex: ActivationLock, private val block: suspend CoroutineScope.() -> Unit) {
    suspend operator fun invoke() {
        mutex.lock()
        try {
            // coroutineScope waits for the block's child coroutines before the lock is released.
            coroutineScope { block() }
        } finally {
            // Runs in finally, so the lock is freed on failure or cancellation too.
            mutex.unlock(null)
        }
    }
}
