package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each invoke keeps its own read set and apply observer, so separate collections never share
 * dependencies.
 */
class BufferedFlowCollector<T>(
	private val block: () -> T
) {
    /**
     * Invoke the block under observation with dependency tracking.
     *
     * Runs the block in a snapshot that records every state object it reads, emits the
     * first result, then enters the refresh loop that re-invokes only when an applied
     * change touches one of those objects, emitting the new result when it differs.
     *
     * @param collector The collector to emit values to
     */
    suspend operator fun invoke(collector: FlowCollector<T>) {
        // 1. Setup
        val readSet = MutableScatterSet<Any>()
        // Records every state object read inside the snapshot; later change sets are matched
        // against this set.
        val readObserver: (Any) -> Unit = { readSet.add(it) }

        // Unlimited capacity, so trySend from the apply observer never fails and change sets queue
        // until the loop drains them.
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)

        // Register the channel
        val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
            appliedChanges.trySend(changed)
        }

        // The observer is registered before the first pass, so changes applied while block runs
        // are still queued.
        try {
            // Run first pass to establish dependencies
            var currentResult = Snapshot.takeSnapshot(readObserver).run {
                // dispose in finally releases the snapshot even when block throws.
                try {
                    enter(block)
                } finally {
                    dispose()
                }
            }
            collector.emit(currentResult)

            // Monitoring Loop
            while (true) {
                // Wait for applied changes, then drain the ones already queued
                var found = false
                var changed = appliedChanges.receive()
                while (true) {
                    // Draining continues after a match so a burst of queued changes causes a
                    // single re-invocation.
                    found = found || readSet.any { changed.contains(it) }
                    changed = appliedChanges.tryReceive().getOrNull() ?: break
                }

                if (found) {
                    // Drop stale dependencies before re-invoking
                    readSet.clear()

                    val result = Snapshot.takeSnapshot(readObserver).run {
                        try {
                            enter(block)
                        } finally {
                            dispose()
                        }
                    }

                    // Compare and emit
                    if (result != currentResult) {
                        collector.emit(result)
                        // currentResult advances only on emit, so equal consecutive results are
                        // emitted once.
                        currentResult = result
                    }
                }
            }
        } finally {
            // The loop exits only by exception or cancellation, and the observer is removed in
            // both cases.
            unregisterApplyObserver.dispose()
        }
    }
}
