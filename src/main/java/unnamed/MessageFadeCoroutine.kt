/*
 * Waits 100 ms, launches ShakeAnimator with the offset in a separate coroutine of scope, then
 * fades opacity to 0. Because of the launch, the opacity animation starts without waiting for that
 * coroutine.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MessageFadeCoroutine(
    private val messageOpacity: Animatable<Float, AnimationVector1D>,
    private val messageOffset: Animatable<Float, AnimationVector1D>,
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        delay(100L)
        scope.launch {
            ShakeAnimator(messageOffset)
        }
        val spec = AnimationSpecFactory.tweenSpec<Float>(300, 2, EaseInOutEasing.fadeEasing)
        messageOpacity.animateTo(0.0f, spec)
    }
}
