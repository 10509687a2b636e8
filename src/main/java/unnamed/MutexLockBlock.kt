/*
 * Runs block in a child coroutine scope while holding the mutex. The lock is released even if
 * block throws or is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

internal class MutexLockBlock(private val mutex: Mutex, private val block: suspend CoroutineScope.() -> Unit) {
    suspend operator fun invoke() {
        mutex.lock()
        try {
            coroutineScope { block() }
        } finally {
            mutex.unlock(null)
        }
    }
}
