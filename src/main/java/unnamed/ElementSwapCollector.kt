package unnamed

import kotlinx.coroutines.cancel

import kotlinx.coroutines.Job as JobScope

import kotlinx.coroutines.CoroutineStart as v31

import kotlinx.coroutines.CoroutineScope as s31

class ElementSwapCollector(
    val slot: ErrorHolder,
    val scope: s31,
    val action: suspend (Any) -> Unit
) : ChecksumVerifier {

    override suspend fun emit(value: Any) {
        // Cancel the previous collection and wait for it to finish
        val previous = slot.element as JobScope?
        if (previous != null) {
            previous.cancel(SupersededException())
            // Joining first keeps old and new collections from overlapping.
            previous.join()
        }

        val block = LatestInputsCollector(action, value, scope, null)
        // Stored so the next emit can cancel this job.
        slot.element = g53.S(scope, null, v31.UNDISPATCHED, block, 1)
    }
}
