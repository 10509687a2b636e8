/*
 * Starts the progress, glow, thickness and pulse animations as four concurrent coroutines in the
 * given scope.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class GlowAnimationLauncher(
    private val progress: Animatable<Float, AnimationVector1D>,
    private val glow: Animatable<Float, AnimationVector1D>,
    private val thicknessMultiplier: Animatable<Float, AnimationVector1D>,
    private val pulseScale: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Job {
    override suspend fun invoke(s: CoroutineScope): Job {
        s.launch(block = ProgressAnimation(this.progress, null))
        s.launch(block = GlowAnimation(this.glow, null))
        s.launch(block = ThicknessAnimation(this.thicknessMultiplier, null))
        // Only the pulse job is returned, so cancelling it leaves the other three running;
        // cancelling the scope stops all four.
        return s.launch(block = PulseAnimation(this.pulseScale, null))
    }

}
