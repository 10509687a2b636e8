package unnamed

import androidx.compose.foundation.MutatePriority

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

/**
 * Runs a mutation under the owner's mutex after cancelling a running mutation of lower or equal priority.
 */
internal class PriorityMutationCoroutine<R>(
    private val priority: MutatePriority,
    private val owner: PriorityMutex,
    private val block: suspend () -> R
) {

    suspend fun run(scope: CoroutineScope): R {
        // Needs a Job in the scope's context; the !! throws if there is none.
        val mutation = PriorityMutation(priority, scope.coroutineContext[Job]!!)
        while (true) {
            val oldMutation = owner.state.get()
            // Only a strictly higher running priority rejects this one; an equal or lower one is
            // replaced.
            if (oldMutation != null && mutation.priority < oldMutation.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // Retry if another mutation swapped the slot between the read and this write.
            if (owner.state.compareAndSet(oldMutation, mutation)) {
                // The old job is cancelled only after this mutation has won the slot.
                oldMutation?.job?.cancel()
                break
            }
        }
        return owner.mutex.withLock {
            try {
                block()
            } finally {
                // Clear the slot only if no newer mutation has taken it.
                owner.state.compareAndSet(mutation, null)
            }
        }
    }
}
