/*
 * Pulses the glow value once: up to 0.3 over 200 ms, a 500 ms hold, then back down to 0 over 300
 * ms.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

internal class GlowPulseAnimation(private val glow: Animatable<Float, *>) {
    suspend fun run() {
        glow.animateTo(0.3f, tween(durationMillis = 200, easing = cu1.a))
        delay(500)
        glow.animateTo(0f, tween(durationMillis = 300, easing = cu1.a))
    }
}
