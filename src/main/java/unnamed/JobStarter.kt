package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class JobStarter(private val owner: ValueForwarder) {
    suspend fun CoroutineScope.start(): Boolean {
        // The previous job is cleared first, and the new job waits for it to finish cancelling.
        val old = owner.job.getAndSet(null)
        val newJob = launch { old?.cancelAndJoin() }
        // Stores the new job unless another one was stored in the meantime
        while (true) {
            // Returns false when another caller stored a job first.
            if (owner.job.compareAndSet(null, newJob)) return true
            if (owner.job.get() == null) continue
            return false
        }
    }
}
