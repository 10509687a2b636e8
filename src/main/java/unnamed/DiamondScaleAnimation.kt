/*
 * Grows diamondScale from its current value to 1 over 350 ms, suspending until the tween ends.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

private suspend fun DiamondScaleAnimation(diamondScale: Animatable<Float, *>) {
    diamondScale.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 350,
            easing = bu1.a,
        ),
    )
}
