package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/*
 * The tutorial highlight's animation steps under the names PulseAnimationCoroutine3 and GlowAnimationLauncher
 * call them by. Where the first commit holds a step of the outline's own values (progress, glow, pulse scale,
 * thickness multiplier), the name runs it: the entrance's first thickness-and-scale step is PulseAnimator, its
 * last pulseAnimationCoroutine2; the exit's thickness step is AnimateThicknessSequence, its glow step
 * GlowPulseAnimation. The progress steps exist nowhere and are written here: the outline's accent draws in over
 * the entrance and out over the exit's second.
 */

/** The entrance's first step of the thickness and the scale (PulseAnimator: 1.3 and 1.02). */
internal class ThicknessPulseRoutine(
    private val thicknessMultiplier: Animatable<Float, AnimationVector1D>,
    private val pulseScale: Animatable<Float, AnimationVector1D>,
) {
    suspend fun run() = PulseAnimator(thicknessMultiplier, pulseScale)
}

/** The entrance's last step: the thickness and the scale settle at 1 (pulseAnimationCoroutine2). */
internal class PulseAnimationCoroutine2(
    private val thicknessMultiplier: Animatable<Float, AnimationVector1D>,
    private val pulseScale: Animatable<Float, AnimationVector1D>,
) {
    suspend fun run() = pulseAnimationCoroutine2(thicknessMultiplier, pulseScale)
}

/** The entrance's draw-in of the outline's accent: progress from 0 to 1 over 600 ms. */
internal class ProgressAnimator(private val progress: Animatable<Float, AnimationVector1D>) {
    suspend fun run() {
        progress.animateTo(1f, tween(durationMillis = 600, easing = EaseInOutEasing))
    }
}

/** The exit's progress step, as GlowAnimationLauncher launches it: the accent draws out over 1 s. */
internal class ProgressAnimation(
    private val progress: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progress.animateTo(0f, tween(durationMillis = 1000, easing = EaseInOutEasing))
    }
}

/** The exit's glow step, as GlowAnimationLauncher launches it: one last pulse to 0.3 that fades out (GlowPulseAnimation). */
internal class GlowAnimation(
    private val glow: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = GlowPulseAnimation(glow).run()
}

/** The exit's thickness step, as GlowAnimationLauncher launches it: 1.5, 0.8, then 0 (AnimateThicknessSequence). */
internal class ThicknessAnimation(
    private val thicknessMultiplier: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AnimateThicknessSequence(thicknessMultiplier)(scope)
}

/** Runs the entrance step PulseAnimationCoroutine holds (invokeSuspend). */
internal suspend fun PulseAnimationCoroutine.run() = invokeSuspend()

/** Runs GlowFadeRoutine, the entrance's glow fade-in, to its end. */
internal suspend fun GlowFadeRoutine.run() = coroutineScope { invoke(this) }

/** Starts the four exit steps together and returns once all of them have ended. */
internal suspend fun GlowAnimationLauncher.run(): Job = coroutineScope { invoke(this) }
