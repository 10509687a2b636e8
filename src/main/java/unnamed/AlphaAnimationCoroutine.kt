/*
 * Suspends the caller until the owner's alpha Animatable reaches targetAlpha under the supplied
 * animation spec.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the owner's alpha [Animatable] to [targetAlpha] using [incomingAnimationSpec].
 */
private class AlphaAnimationCoroutine(
	private val owner: FadeOwner,
	private val targetAlpha: Float,
	private val incomingAnimationSpec: AnimationSpec<Float>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {

        val alpha: Animatable<Float, AnimationVector1D> = owner.alpha
        // Suspends until the target is reached; an animation started later on the same Animatable
        // cancels this call.
        alpha.animateTo(targetAlpha, incomingAnimationSpec)
    }
}
