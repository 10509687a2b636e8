package unnamed

import kotlin.coroutines.coroutineContext

private suspend fun TutorialViewModel.launchCoroutine() {
    // Waits ten ticks on this context's clock before finishing the controller.
    CoroutineHelpers.clockOf(coroutineContext).awaitTick(DelayMillis(10))
    controller.finish()
}
