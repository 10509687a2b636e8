/*
 * Plays one pulse on an animated float: after a 550 ms pause, the value rises to 1.055 and then
 * settles back to 1.0.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

private suspend fun BreathPulseCoroutine(breath: Animatable<Float, AnimationVector1D>) {
    delay(550L)
    // Each animateTo suspends until its animation ends, so the two 450 ms tweens run back to back,
    // for 1450 ms in total.
    breath.animateTo(1.055f, animationSpec = tween(450, easing = EasingCurves.Default))
    breath.animateTo(1.0f, animationSpec = tween(450, easing = EasingCurves.Default))
}
