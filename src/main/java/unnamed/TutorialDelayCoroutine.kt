package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

private suspend fun TutorialViewModel.launchCoroutine() {
    // Waits ten ticks on this context's clock before finishing the controller.
    CoroutineHelpers.clockOf(coroutineContext).awaitTick(DelayMillis(10))
    controller.finish()
}

/**
 * The suspend block that Java launches (`new TutorialDelayCoroutine(..., null)`), running the function above as a
 * coroutine; the trailing continuation is the one a compiled suspend lambda is built with.
 */
class TutorialDelayCoroutine(
    private val owner: TutorialViewModel,

    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.launchCoroutine()
    }
}
