/*
 * Animates trim progress back to 0 with a standard easing, over a duration that
 * scaledDurationMillis derives from the current value and 330 ms.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal suspend fun animateTrimProgress(trimProgress: Animatable<Float, *>) {
    trimProgress.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = scaledDurationMillis(trimProgress.value, 330),
            easing = FastOutSlowInEasing,
        ),
    )
}
