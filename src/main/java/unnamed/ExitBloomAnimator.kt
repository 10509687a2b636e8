/*
 * Runs the exit animation to 1 over the given duration with standard easing. Unless reduced motion
 * is on, bloom and ambient also animate to 1 over the same duration, in parallel.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExitBloomAnimator(
    private val reduceMotion: Boolean,
    private val exit: Animatable<Float, AnimationVector1D>,
    private val durationMillis: Int,
    private val bloom: Animatable<Float, AnimationVector1D>,
    private val ambient: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> AnimationResult<Float, AnimationVector1D> {
    override suspend fun invoke(scope: CoroutineScope): AnimationResult<Float, AnimationVector1D> {
        // With reduced motion only the exit value changes; bloom and ambient keep their current
        // values.
        if (!reduceMotion) {
            // Launching lets bloom and ambient run alongside exit; invoke does not wait for them
            // and returns when exit ends.
            scope.launch {
                bloom.animateTo(1f, tween(durationMillis))
            }
            scope.launch {
                ambient.animateTo(1f, tween(durationMillis))
            }
        }
        // The caller gets only the exit animation's result, which shows whether it finished or was
        // interrupted.
        return exit.animateTo(1f, tween(durationMillis, easing = MotionEasing.standard))
    }
}
