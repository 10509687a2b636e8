/*
 * Animates the layer to 1 over 350 milliseconds with FadeInEasing, suspending until it finishes or
 * is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal class LayerFadeInCoroutine(private val layer: Animatable<Float, AnimationVector1D>) {
    suspend fun run() {
        layer.animateTo(1f, tween(durationMillis = 350, easing = FadeInEasing))
    }
}
