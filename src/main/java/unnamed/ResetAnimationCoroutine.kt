/*
 * Animates the owner's animatable back to 0 with the outgoing spec, suspending until that
 * animation ends or is cancelled.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import unnamed.FadeOwner as AnimationOwner

class ResetAnimationCoroutine(
    private val owner: AnimationOwner,
    private val outgoingAnimationSpec: AnimationSpec<Float>,
) {
    suspend fun invokeSuspend() {
        val animatable = owner.animatable
        animatable.animateTo(0.0f, outgoingAnimationSpec)
    }
}
