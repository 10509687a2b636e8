/*
 * Runs eight animatables as six sibling coroutines in the receiving scope. Each coroutine wraps
 * one or two values in its own animator, and they all run at once.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AnimationLauncher(
    private val overlayAlpha: Animatable<Float, AnimationVector1D>,
    private val containerOpacity: Animatable<Float, AnimationVector1D>,
    private val containerScale: Animatable<Float, AnimationVector1D>,
    private val logoOpacity: Animatable<Float, AnimationVector1D>,
    private val logoScale: Animatable<Float, AnimationVector1D>,
    private val messageOpacity: Animatable<Float, AnimationVector1D>,
    private val messageOffset: Animatable<Float, AnimationVector1D>,
    private val progressOpacity: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun CoroutineScope.invoke() = invoke2()

    /**
     * Launches every child without waiting for any of them. Only the progress-opacity coroutine's
     * Job is returned, so a caller that joins it waits on that animation alone.
     */
    private fun CoroutineScope.invoke2(): Job {
        launch { with(OverlayAlphaAnimator(overlayAlpha)) { invoke() } }
        launch { with(ContainerOpacityAnimationCoroutine(containerOpacity)) { invoke() } }
        launch {
            with(ContainerScaleAnimation(containerScale)) { invoke() }
        }
        launch { with(LogoAnimationLauncher(logoOpacity, logoScale)) { invoke() } }
        launch {
            with(MessageAnimation(messageOpacity, messageOffset)) { invoke() }
        }
        return launch { with(ProgressOpacityAnimator2(progressOpacity)) { invoke() } }
    }
}
