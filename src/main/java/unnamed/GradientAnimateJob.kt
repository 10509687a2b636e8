/*
 * Animates gradientOffset toward 1.0 with a repeatable 1500 ease-in-out tween using
 * RepeatMode.Restart; the class wraps the extension so it can be launched as a job.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode

/** The splash gradient's job as SplashAnimationSequence launches it: `GradientAnimateJob(gradientOffset).run()`. */
class GradientAnimateJob(private val gradientOffset: Animatable<Float, *>) {
    suspend fun run() = gradientOffset.GradientAnimateJob()
}

suspend fun Animatable<Float, *>.GradientAnimateJob() {
    animateTo(1.0f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1500, 2, EaseInOutEasing.CURVE), RepeatMode.Restart, 4))
}
