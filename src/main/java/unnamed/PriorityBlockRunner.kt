/*
 * Runs block while holding owner.gate, with a PriorityToken for the current Job registered with
 * owner. Whether block succeeds or throws, the inner finally clears the token before the outer
 * finally releases the gate.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class PriorityBlockRunner(
    private val priority: StartMode,
    private val owner: PriorityScheduler,
    private val block: suspend () -> Any?
) : SuspendLambda(2) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ): Any? {
        // Throws if the scope has no Job.
        val job = scope.coroutineContext[Job]!!
        val token = PriorityToken(priority, job)
        owner.register(token)
        val lock = owner.gate
        lock.acquire()
        try {
            try {
                return block()
            } finally {
                releaseToken(token)
            }
        } finally {
            lock.release(null)
        }
    }

    // Clears the current token only while it is still this one.
    private fun releaseToken(token: PriorityToken) {
        val ref = owner.current
        while (true) {
            // A failed compareAndSet is retried only while current still holds this token. If
            // another token has replaced it, that token is left alone.
            if (ref.compareAndSet(token, null)) return
            if (ref.get() != token) return
        }
    }
}
