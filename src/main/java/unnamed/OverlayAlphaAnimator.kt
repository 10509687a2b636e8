/*
 * Fades overlayAlpha to 1 over 500 ms on an ease-in-out curve and suspends until the animation
 * ends or is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class OverlayAlphaAnimator(
    private val overlayAlpha: Animatable<Float, AnimationVector1D>
) : suspend () -> Unit {
    override suspend fun invoke() {
        val spec = tween<Float>(durationMillis = 500, easing = EaseInOutEasing.curve)
        overlayAlpha.animateTo(1.0f, spec)
    }
}
