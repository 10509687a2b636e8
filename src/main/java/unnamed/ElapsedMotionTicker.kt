/*
 * While enabled, motion is allowed and the content is visible, adds the real seconds between
 * frames to elapsed. It samples a frame about every 33 ms rather than on every frame.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun tickElapsedMotion(
    enabled: Boolean,
    motionAllowed: Boolean,
    visible: MutableState<Boolean>,
    elapsed: MutableState<Float>,
) {
    // These conditions are read only once, at the start, so later changes to visible do not end
    // the loop.
    if (!enabled || !motionAllowed || !visible.value) return

    val frameDelayMillis = 33L
    var lastFrameNanos = 0L
    coroutineScope {
        while (isActive) {
            withFrameNanos { frameTimeNanos ->
                if (lastFrameNanos != 0L) {
                    // The first frame only sets the baseline; later frames 33,000,000 ns apart add
                    // 0.033 s.
                    elapsed.value += (frameTimeNanos - lastFrameNanos) / 1_000_000_000f
                }
                lastFrameNanos = frameTimeNanos
            }
            delay(frameDelayMillis)
        }
    }
}
