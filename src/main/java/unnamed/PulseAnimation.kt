package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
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
