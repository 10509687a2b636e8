/*
 * Animates the offset to -20 over 300 ms with FastOutSlowInEasing.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing

suspend fun ShakeAnimator(offset: Animatable<Float, AnimationVector1D>) {
    // Suspends until the animation ends and leaves the offset at -20; nothing here moves it back.
    offset.animateTo(
        targetValue = -20f,
        animationSpec = tween(
            durationMillis = 300,
            easing = FastOutSlowInEasing
        )
    )
}
