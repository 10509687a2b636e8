/*
 * Plays the splash screen's whole timeline once and then calls the current onFinished callback.
 * play first waits for frame timing to settle. It then staggers the entrance of the container,
 * logo, message and progress indicator, and starts the gradient and glow jobs in the caller's
 * scope. After an 800 ms hold it runs SplashExitAnimation and finally fades the overlay out. Each
 * coroutineScope block suspends until everything launched in it completes, which is what orders
 * the phases.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SplashAnimationSequence(
    private val overlayAlpha: Animatable<Float, *>,
    private val containerOpacity: Animatable<Float, *>,
    private val containerScale: Animatable<Float, *>,
    private val logoOpacity: Animatable<Float, *>,
    private val logoScale: Animatable<Float, *>,
    private val messageOpacity: Animatable<Float, *>,
    private val messageOffset: Animatable<Float, *>,
    private val progressOpacity: Animatable<Float, *>,
    private val gradientOffset: Animatable<Float, *>,
    private val progressGlow: Animatable<Float, *>,
    private val latestOnFinished: State<() -> Unit>,
) {
    suspend fun play(scope: CoroutineScope) {
            // Wait for two consecutive frame intervals of at most 24 ms, giving up after 90 frames.
            var previous = withFrameNanos { it }
            var stableFrames = 0
            var frameCount = 0
            while (stableFrames < 2 && frameCount < 90) {
                val now = withFrameNanos { it }
                // Frame times are in nanoseconds, so 16_666_667 ns becomes 16.67 ms and counts as
                // stable at 60 Hz, while a 40 ms hitch resets the count to zero.
                val dt = (now - previous) / 1_000_000.0
                if (dt > 24.0) stableFrames = 0 else stableFrames++
                frameCount++
                previous = now
            }

            // Delays add up, so the logo starts at 100 ms, the message at 300 ms and the progress
            // indicator at 400 ms. The message and the progress indicator both end near 800 ms,
            // and that closes the entrance phase.
            coroutineScope {
                launch {
                    overlayAlpha.animateTo(1f, tween(durationMillis = 300))
                }
                launch {
                    containerOpacity.animateTo(1f, tween(durationMillis = 600, easing = FastOutSlowInEasing))
                }
                launch {
                    // A second control point of 1.56 makes the scale overshoot past 1 before it
                    // settles back.
                    containerScale.animateTo(1f, tween(durationMillis = 600, easing = CubicBezierEasing(0.34f, 1.56f, 0.64f, 1f)))
                }

                delay(100)
                launch {
                    logoOpacity.animateTo(1f, tween(durationMillis = 600, easing = FastOutSlowInEasing))
                }
                launch {
                    logoScale.animateTo(1f, tween(durationMillis = 600, easing = CubicBezierEasing(0.34f, 1.56f, 0.64f, 1f)))
                }

                delay(200)
                launch {
                    // The message settles at 0.8 opacity rather than full opacity.
                    messageOpacity.animateTo(0.8f, tween(durationMillis = 500, easing = FastOutSlowInEasing))
                }
                launch {
                    messageOffset.animateTo(0f, tween(durationMillis = 500, easing = FastOutSlowInEasing))
                }

                delay(100)
                progressOpacity.animateTo(1f, tween(durationMillis = 400))
            }

            // These two run in the caller's scope, so they are not awaited here and keep running
            // while play moves on to the exit phase.
            scope.launch { GradientAnimateJob(gradientOffset).run() }
            scope.launch { ProgressGlowAnimation(progressGlow).run() }

            delay(800)

            coroutineScope {
                SplashExitAnimation(
                    progressOpacity,
                    messageOpacity,
                    messageOffset,
                    logoOpacity,
                    logoScale,
                    containerOpacity,
                    containerScale,
                ).run()
            }

            // The overlay fades only after the exit animation completes. The callback is read from
            // State at this moment, so the most recent onFinished is the one invoked.
            overlayAlpha.animateTo(0f, tween(durationMillis = 400, easing = cu1.c))
            latestOnFinished.value.invoke()
    }
}
