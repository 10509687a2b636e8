/*
 * Grows the diamond scale to 1 over 550 ms with ease-out easing, suspending until the animation
 * finishes or is cancelled.
 */
package unnamed

import androidx.compose.animation.core.EaseOut

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

internal suspend fun animateDiamond(diamondScale: Animatable<Float, *>) {
    diamondScale.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 550,
            easing = EaseOut
        )
    )
}
