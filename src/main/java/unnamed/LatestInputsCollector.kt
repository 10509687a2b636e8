/*
 * Runs the block once on the stored inputs and, only if the block returns normally, cancels the
 * scope with a CollectorDone cause.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class LatestInputsCollector(
    private val block: suspend (Any?) -> Any?,
    private val latestInputs: Any?,
    private val scope: CoroutineScope
) {
    suspend fun invoke() {
        this.block(this.latestInputs)
        this.scope.cancel(CollectorDone())
    }
}
