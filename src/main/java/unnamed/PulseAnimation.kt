package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.PulseAnimation(
    thicknessMultiplier: Animatable<Float, AnimationVector1D>,
    pulseScale: Animatable<Float, AnimationVector1D>
) {
    delay(400)
    // Sequential: thickness first, then scale, ending about 1400 ms after the call.
    thicknessMultiplier.animateTo(1.2f, tween(500, easing = cu1.a))
    pulseScale.animateTo(1.03f, tween(500, easing = cu1.a))
}

/**
 * The outline's scale steps under the name PulseAnimationCoroutine3 and GlowAnimationLauncher use: built with the
 * thickness and the scale, run() is the entrance step above; launched with the scale alone (and no completion),
 * it is the exit's scale step, back to the resting 0.98 over 1 s.
 */
internal class PulseAnimation(
    private val first: Animatable<Float, AnimationVector1D>,
    private val second: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() = coroutineScope { this.PulseAnimation(first, second as Animatable<Float, AnimationVector1D>) }

    override suspend fun invoke(scope: CoroutineScope) {
        first.animateTo(0.98f, tween(1000, easing = cu1.a))
    }
}
