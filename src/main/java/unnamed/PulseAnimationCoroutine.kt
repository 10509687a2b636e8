/*
 * Waits 100 ms, then animates thicknessMultiplier to 2 and, only after that animation finishes,
 * pulseScale to 1.06, with the same easing tween for both.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.delay

class PulseAnimationCoroutine(
    private val thicknessMultiplier: Animatable<Float, AnimationVector1D>,
    private val pulseScale: Animatable<Float, AnimationVector1D>,
) {
    suspend fun invokeSuspend() {
        delay(100L)
        thicknessMultiplier.animateTo(2.0f, AnimationSpecFactory.tweenSpec(300, 2, EaseInOutEasing.pulseEasing))
        pulseScale.animateTo(1.06f, AnimationSpecFactory.tweenSpec(300, 2, EaseInOutEasing.pulseEasing))
    }
}
