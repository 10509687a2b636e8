/*
 * Suspends in the calling scope until the press scope's awaitNotUsed call returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PressScopeAwait(
    private val pressScope: DensityDelegate,
) {
    suspend operator fun CoroutineScope.invoke() {
        pressScope.awaitNotUsed()
    }
}
