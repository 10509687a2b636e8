/*
 * After a one-second wait, animates the thickness multiplier and then the pulse scale to 1, each
 * over 400 ms.
 */
package unnamed

import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun pulseAnimationCoroutine2(thicknessMultiplier: AnimatedValue, pulseScale: AnimatedValue) {
    delay(1000L)
    thicknessMultiplier.animateTo(1.0f, tween(400, easing = Easings.primary))
    pulseScale.animateTo(1.0f, tween(400, easing = Easings.primary))
}
