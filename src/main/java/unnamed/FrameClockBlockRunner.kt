/*
 * Runs the stored suspend block with the given coroutine scope as receiver, always passing it the
 * frame clock supplied at construction.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock

import kotlinx.coroutines.CoroutineScope

class FrameClockBlockRunner(
    private val block: suspend CoroutineScope.(MonotonicFrameClock) -> Unit,
    private val parentFrameClock: MonotonicFrameClock,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        block(scope, parentFrameClock)
    }
}
