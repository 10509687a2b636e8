package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Calls onActivated once, in this coroutine. The result is discarded, and a failure is rethrown
 * to the launcher.
 */
class ActivationContinuation(
    completion: Continuation<*>?,
    private val onActivated: suspend () -> Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onActivated.invoke()
    }
}
