/*
 * Waits 400 milliseconds, then eases the popup alpha down to 0.30 over 300 milliseconds.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

internal class PopupAlphaAnimator(private val popupAlpha: Animatable<Float, AnimationVector1D>) {
    suspend fun run() {
        // Cancelling the caller during this delay skips the fade entirely.
        delay(400L)
        popupAlpha.animateTo(
            targetValue = 0.30f,
            animationSpec = tween(durationMillis = 300, easing = EaseInOutEasing),
        )
    }
}
