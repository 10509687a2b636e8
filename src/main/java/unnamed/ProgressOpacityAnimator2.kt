/*
 * Waits 900 ms, then fades the progress opacity to 1 over 300 ms with EaseInOutEasing, finishing
 * about 1.2 s after the call.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

class ProgressOpacityAnimator2(
    private val progressOpacity: Animatable<Float, AnimationVector1D>
) {
    suspend operator fun invoke() {
        // Cancellation during this wait skips the fade entirely.
        delay(900L)
        progressOpacity.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 300,
                easing = EaseInOutEasing
            )
        )
    }
}
