/*
 * Animates the receiver float down to zero over the given number of milliseconds, using the
 * standard easing curve.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun Animatable<Float, AnimationVector1D>.BloomDurationCoroutine(durationMillis: Int) {
    val spec = tween<Float>(durationMillis, easing = Easings.Standard)
    animateTo(0f, spec)
}
