package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs checkGeneration once for expectedGeneration. The result is discarded, and a failure is
 * rethrown to the launcher.
 */
class GenerationCheckContinuation(
    private val owner: AppControlViewModel,
    private val expectedGeneration: GenerationRef,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppControlViewModel.checkGeneration(owner, expectedGeneration)
    }
}
