/*
 * Each emitted value cancels the job started for the previous value, waits for it, then starts a
 * new job running action on the value; only the latest job is kept in slot.element.
 */
package unnamed

import kotlinx.coroutines.cancel

import kotlinx.coroutines.Job

import kotlinx.coroutines.CoroutineStart

import kotlinx.coroutines.CoroutineScope

class ElementSwapCollector(
    val slot: ErrorHolder,
    val scope: CoroutineScope,
    val action: suspend (Any) -> Unit
) : ChecksumVerifier {

    override suspend fun emit(value: Any) {
        // Cancel the previous collection and wait for it to finish
        val previous = slot.element as Job?
        if (previous != null) {
            previous.cancel(SupersededException())
            // Joining before the new launch keeps two actions from ever running at once.
            previous.join()
        }

        val block = LatestInputsCollector(action, value, scope, null)
        slot.element = g53.S(scope, null, CoroutineStart.UNDISPATCHED, block, 1)
    }
}
