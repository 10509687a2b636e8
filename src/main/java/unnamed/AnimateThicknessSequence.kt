/*
 * Drives the thickness multiplier through three back-to-back tweens with Pulse easing: up to 1.5,
 * down to 0.8, then down to 0. The requested durations add up to 1000 ms, and the scope argument
 * is unused.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import unnamed.EaseInOutEasing as Easing

import kotlinx.coroutines.CoroutineScope

/**
 * Animates the thickness multiplier to 1.5, then to 0.8 and finally down to 0.
 */
internal class AnimateThicknessSequence(
    private val thicknessMultiplier: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Each animateTo suspends until its animation ends, so the three steps run strictly in
        // order; cancelling the caller stops the sequence partway.
        thicknessMultiplier.animateTo(
            targetValue   = 1.5f,
            animationSpec = AnimationSpecFactory.createSpec(durationMs = 200, easing = Easing.Pulse),
        )
        thicknessMultiplier.animateTo(
            targetValue   = 0.8f,
            animationSpec = AnimationSpecFactory.createSpec(durationMs = 500, easing = Easing.Pulse),
        )
        thicknessMultiplier.animateTo(
            targetValue   = 0f,
            animationSpec = AnimationSpecFactory.createSpec(durationMs = 300, easing = Easing.Pulse),
        )
    }
}
