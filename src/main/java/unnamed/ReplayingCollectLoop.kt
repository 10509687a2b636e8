package unnamed

import kotlinx.coroutines.CoroutineScope

class ReplayingCollectLoop(
    private val host: ReplayHost
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Starting with no pending items breaks the loop's precondition.
        if (host.pending.get() <= 0) {
            error("Check failed.")
        } else {
            // Hand each received item to the action until the pending count drops to zero.
            while (true) {
                // Cancellation is checked before each blocking receive.
                ActiveChecks.ensureActive(host.scope.currentContext())
                host.action(host.channel.receive())
                if (host.pending.decrementAndGet() == 0) break
            }
        }
    }
}
