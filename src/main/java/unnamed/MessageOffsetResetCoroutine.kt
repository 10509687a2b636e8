/*
 * Animates messageOffset back to 0 with a 400 tween and ease-in-out easing. animateTo suspends
 * until the animation finishes or is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun MessageOffsetResetCoroutine(messageOffset: Animatable<Float, AnimationVector1D>) {
    val target = 0.0f
    val spec = AnimationSpecs.tween<Float>(
        400,
        2,
        EaseInOutEasing.easing
    )
    messageOffset.animateTo(
        target,
        spec
    )
}
