/*
 * Suspends each caller and records its continuation in waiters so other code can resume it,
 * returning at once when closed.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendingWaiterQueue : Awaitable {
    var closed = false
    val waiters = ArrayList<Any?>()

    override suspend fun await() {
        if (closed) return
        var waiter: Any? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                waiter = cont
                waiters.add(cont)
            }
        } finally {
            // Runs on resume or cancellation, so waiters holds only continuations still suspended.
            waiters.remove(waiter)
        }
    }
}
