/*
 * Runs RequestRetryCoroutine for the request as an async child of the scope on
 * Dispatchers.Main.immediate, then returns the awaited result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class RequestLauncher(
    private val request: ImageRequest,
    private val loader: RealImageLoader
) : SuspendLambda(2) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val deferredAsync = scope.async(
            Dispatchers.Main.immediate,
            block = RequestRetryCoroutine(
                null, request, loader
            )
        )
        // await rethrows the child's failure.
        return deferredAsync.await()
    }
}
