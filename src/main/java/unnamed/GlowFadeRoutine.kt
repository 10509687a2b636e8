/*
 * Waits 600 ms, then animates glow from its current value to 1 with a 600 ms EaseInOutEasing
 * tween, so an uninterrupted run ends about 1200 ms after the call; scope is unused.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

public class GlowFadeRoutine(private val glow: Animatable<Float, *>) : suspend (CoroutineScope) -> Unit {
    public operator override suspend fun invoke(scope: CoroutineScope) {
        delay(600L)
        glow.animateTo(
            targetValue = 1.0f,
            animationSpec = tween<Float>(
                durationMillis = 600,
                easing = EaseInOutEasing
            )
        )
    }
}
