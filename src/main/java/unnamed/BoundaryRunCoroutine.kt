/*
 * Passes the backend result's generationId to sessionRepository.runWithGeneration, with
 * handleBoundary for that result as the block to run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun AuthenticationViewModel.runBoundaryCoroutine(scope: CoroutineScope, boundary: BackendResult) {
    sessionRepository.runWithGeneration(
        boundary.generationId
    ) { handleBoundary(scope, boundary) }
}
