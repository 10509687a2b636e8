/*
 * Runs a recomposer's loop inside the caller's coroutine. Under owner.lock it claims the
 * recomposer for the current Job, then registers an apply observer, adds owner.info to the shared
 * running set, invalidates every composition and runs block. The finally block undoes the claim,
 * the observer and the registration, so the recomposer can be run again after a failure or
 * cancellation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

class RecomposerRunLoop(
    private val owner: RecomposerHost,
    private val block: suspend CoroutineScope.(Flow2) -> Unit,
    private val parentFrameClock: Flow2
) : SuspendLambda(2) {
    suspend fun invoke(scope: CoroutineScope) {
        var frameScope = scope.coroutineContext.job
        synchronized(owner.lock) {
            val failure = owner.failure
            if (failure != null) {
                throw failure
            }
            // A stored failure is rethrown first. The loop starts only while the state orders
            // after ShuttingDown and no runnerJob is set.
            if (owner.state.value.compareTo(RecomposerState.ShuttingDown) > 0) {
                if (owner.runnerJob != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                owner.runnerJob = frameScope
                owner.refreshState()
            } else {
                throw IllegalStateException("Recomposer shut down")
            }

        }
        var clockHolder = HookFrameClock(3, owner)
        SnapshotObservers.advance(SnapshotObservers.emptyAction)
        synchronized(SnapshotObservers.lock) {
            SnapshotObservers.applyObservers = SnapshotObservers.applyObservers + clockHolder
        }
        val clock = ApplyObserverHandle(clockHolder)
        val registry = RecomposerHost.running
        val key = owner.info
        // Adds this recomposer's info to the end of the shared linked set.
        while (true) {
            val value: MapKeySet = registry.value
            val end = Colors.END_OF_CHAIN
            val links = value.links
            if (links.containsKey(key)) {
                break
            }
            val next: MapKeySet
            // For example, an empty set gets key with both links at END_OF_CHAIN, and key becomes
            // first and last. With A as last, A's next link becomes key, key links back to A, and
            // key becomes last.
            if (value.isEmpty()) {
                val updated = links.put(key, LinkPair(end, end))
                next = MapKeySet(key, key, updated)
            } else {
                val last = value.last
                val lastLinks = links.get(last) as LinkPair
                val updated = links.put(last, LinkPair(lastLinks.previous, key)).put(key, LinkPair(last, end))
                next = MapKeySet(value.first, key, updated)
            }
            // A failed compareAndSet means the set changed in the meantime, so the loop reads it
            // again and retries.
            if (value === next || registry.compareAndSet(value, next)) {
                break
            }
        }
        try {
            val winnerList = synchronized(owner.lock) {
                owner.compositions()
            }
            for (i in winnerList.indices) {
                winnerList[i].invalidate()
            }
            // Suspends until block and every child it starts have finished.
            coroutineScope(FrameClockBlockRunner(block, parentFrameClock, null))
        } finally {
            clock.dispose()
            synchronized(owner.lock) {
                // Clears runnerJob only if this loop still owns it.
                if (owner.runnerJob === frameScope) {
                    owner.runnerJob = null
                }
                owner.refreshState()
            }
            RunnerInfo.unregister(owner.info)
        }
    }
}
