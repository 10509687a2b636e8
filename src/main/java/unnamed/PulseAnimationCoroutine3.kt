/*
 * Drives a card's progress, glow, pulse scale and thickness animatables according to its
 * visibility phase. The visible and transitioning phases move the four values one after another to
 * their targets and return. The disappearing phase runs GlowAnimationLauncher in a child scope and
 * then calls the latest finish callback. The appearing and hidden phases reset the values to a
 * resting state. The appearing phase also launches six routines into the caller's scope, and these
 * can outlive this call.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.CardVisibility as AnimationPhase

internal class PulseAnimationCoroutine3(
    private val animationPhase: AnimationPhase,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val glow: Animatable<Float, AnimationVector1D>,
    private val pulseScale: Animatable<Float, AnimationVector1D>,
    private val thicknessMultiplier: Animatable<Float, AnimationVector1D>,
    private val shouldAnimate: Boolean,
    private val currentOnDisappearingAnimationFinished: androidx.compose.runtime.State<() -> Unit>,
) {
    /**
     * Each animateTo suspends until it settles, so within a phase the values change in sequence
     * rather than together, and cancelling the caller stops the remaining steps.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (animationPhase) {
            AnimationPhase.APPEARING -> {
                progress.snapTo(0f)
            }

            AnimationPhase.HIDDEN -> {
                progress.snapTo(0f)
            }

            AnimationPhase.VISIBLE -> {
                // With shouldAnimate false, the visible phase settles on an idle look: progress
                // and glow at 0, scale at 0.98 and thickness at 0.9.
                val targetProgress = if (shouldAnimate) 1f else 0f
                progress.animateTo(
                    targetProgress,
                    spring(
                        dampingRatio = 0.82f,
                        stiffness = 230f,
                    ),
                )
                glow.animateTo(
                    targetProgress,
                    spring(
                        dampingRatio = 0.9f,
                        stiffness = 180f,
                    ),
                )
                val targetScale = if (shouldAnimate) 1f else 0.98f
                pulseScale.animateTo(
                    targetScale,
                    spring(
                        dampingRatio = 0.78f,
                        stiffness = 180f,
                    ),
                )
                val targetThickness = if (shouldAnimate) 1f else 0.9f
                thicknessMultiplier.animateTo(
                    targetThickness,
                    spring(
                        dampingRatio = 0.82f,
                        stiffness = 220f,
                    ),
                )
                return
            }

            AnimationPhase.TRANSITIONING -> {
                progress.animateTo(1f, tween(durationMillis = 160, easing = FastOutSlowInEasing))
                glow.animateTo(1f, tween(durationMillis = 160, easing = FastOutSlowInEasing))
                thicknessMultiplier.animateTo(1f, tween(durationMillis = 160, easing = FastOutSlowInEasing))
                // The scale snaps to 1 so the bump always starts from rest, rising to 1.03 over
                // 110 ms and returning over 150 ms. With the three 160 ms tweens before it, the
                // sequence takes about 740 ms.
                pulseScale.snapTo(1f)
                pulseScale.animateTo(1.03f, tween(durationMillis = 110, easing = FastOutSlowInEasing))
                pulseScale.animateTo(1f, tween(durationMillis = 150, easing = FastOutSlowInEasing))
                return
            }

            AnimationPhase.DISAPPEARING -> {
                // coroutineScope waits for everything the launcher starts, so the callback fires
                // only after the disappear animation ends; reading .value picks up the most
                // recently supplied callback.
                coroutineScope { GlowAnimationLauncher(progress, glow, thicknessMultiplier, pulseScale).run() }
                currentOnDisappearingAnimationFinished.value()
                return
            }
        }
        // Only APPEARING and HIDDEN fall through to here; both end at glow 0, scale 0.98 and
        // thickness 1, with progress already snapped to 0.
        glow.snapTo(0f)
        pulseScale.snapTo(0.98f)
        thicknessMultiplier.snapTo(1f)
        // Only the appearing phase keeps looping animations running in the caller's scope.
        if (animationPhase == AnimationPhase.APPEARING) {
            // These are launched rather than awaited, so invoke returns at once. Four of them
            // share thicknessMultiplier and pulseScale, and a newer animateTo on an Animatable
            // cancels the one already in progress.
            scope.launch { ThicknessPulseRoutine(thicknessMultiplier, pulseScale).run() }
            scope.launch { PulseAnimationCoroutine(thicknessMultiplier, pulseScale).run() }
            scope.launch { ProgressAnimator(progress).run() }
            scope.launch { PulseAnimation(thicknessMultiplier, pulseScale).run() }
            scope.launch { GlowFadeRoutine(glow).run() }
            scope.launch { PulseAnimationCoroutine2(thicknessMultiplier, pulseScale).run() }
        }
    }
}
