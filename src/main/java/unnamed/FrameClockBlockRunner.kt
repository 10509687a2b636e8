package unnamed

import androidx.compose.runtime.MonotonicFrameClock as Flow2

import kotlinx.coroutines.CoroutineScope

class FrameClockBlockRunner(
    private val block: suspend CoroutineScope.(Flow2) -> Unit,
    private val parentFrameClock: Flow2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs the block in the caller's scope with the parent frame clock.
        block(scope, parentFrameClock)
    }
}
