/*
 * Writes the seconds elapsed since startTimeNanos into a Compose state once per frame while
 * animated, and otherwise sets it to zero once and returns.
 */
package unnamed

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class FrameTimeUpdater(
    private val isAnimated: Boolean,
    private val timeSeconds: MutableDoubleState,
    private val startTimeNanos: Long,
) {
    suspend fun invoke(scope: CoroutineScope) {
        if (!isAnimated) {
            timeSeconds.value = 0.0
            return
        }

        while (scope.isActive) {
            // Each frame writes the nanosecond difference divided by 1e9, so a gap of
            // 1,500,000,000 ns stores 1.5 seconds.
            withFrameNanos { timeNanos ->
                timeSeconds.value = (timeNanos - startTimeNanos) / 1_000_000_000.0
            }
        }
    }
}
