/*
 * Animates the layer's alpha back to fully opaque over 500 milliseconds.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

private suspend fun resetLayerAlpha(layer: Animatable<Float, AnimationVector1D>) {
    layer.animateTo(
        targetValue = 1f,
        animationSpec = tween(500, easing = cu1.b)
    )
}
