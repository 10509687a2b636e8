/*
 * Animates the thickness multiplier to 1.3 and then the pulse scale to 1.02, each over 200 ms with
 * EaseInOut easing.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.EaseInOut

suspend fun PulseAnimator(
    thicknessMultiplier: Animatable<Float, AnimationVector1D>,
    pulseScale: Animatable<Float, AnimationVector1D>
) {
    thicknessMultiplier.animateTo(
        targetValue = 1.3f,
        animationSpec = tween(
            durationMillis = 200,
            easing = EaseInOut
        )
    )
    // Starts only after the first animation has finished, because animateTo suspends until its
    // target is reached.
    pulseScale.animateTo(
        targetValue = 1.02f,
        animationSpec = tween(
            durationMillis = 200,
            easing = EaseInOut
        )
    )
}
