/*
 * Animates the bloom value to 1 over 700 milliseconds with the easing cu1.b, suspending until the
 * animation ends or the calling coroutine is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class BloomWarmupContinuation(private val bloom: Animatable<Float, AnimationVector1D>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val spec = tween<Float>(durationMillis = 700, easing = cu1.b)
        bloom.animateTo(
            targetValue = 1f,
            animationSpec = spec
        )
    }
}
