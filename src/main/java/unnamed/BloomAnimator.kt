/*
 * Animates bloom to 1 over 350 ms with a decelerating easing, suspending until it finishes or is
 * cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing

internal suspend fun animateBloom(bloom: Animatable<Float, *>) {
    bloom.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 350, easing = LinearOutSlowInEasing),
    )
}
