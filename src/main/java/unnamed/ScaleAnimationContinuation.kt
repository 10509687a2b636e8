/*
 * Suspends until the scale animatable reaches 1f using the default animation spec.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Animates the scale back to 1.
 */
private suspend inline fun ScaleAnimationContinuation(scaleAnimatable: Animatable<Float, AnimationVector1D>) {
    scaleAnimatable.animateTo(1f)
}
