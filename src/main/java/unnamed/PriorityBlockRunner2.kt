/*
 * Publishes a priority ticket tied to the caller's Job, then runs the block under the owner's
 * mutex. Afterwards it clears that ticket and releases the lock, even if the block throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class PriorityBlockRunner2(
    private val priority: StartMode,
    private val owner: ActivationHolder,
    private val block: suspend (Any?) -> Any?,
    private val receiver: Any?
) {
    suspend fun CoroutineScope.run(): Any? {
        // Throws NullPointerException if the context holds no Job.
        val currentBoundary = coroutineContext[Job]!!
        val ticket = PriorityTicket(priority, currentBoundary)
        ActivationHolder.activate(owner, ticket)
        val mutex = owner.mutex
        mutex.lock()
        try {
            return block(receiver)
        } finally {
            try {
                // Clear the ticket only if it is still the current one.
                owner.currentTicket.compareAndSet(ticket, null)
            } finally {
                mutex.unlock(null)
            }
        }
    }
}
