/*
 * Drives a wheel-style scroll toward a target value inside a ScrollScope. The target, the
 * animation state and the scroll state are shared with the caller through Ref holders. Each pass
 * measures the gap between the target and the animated value. It then either hands that gap to the
 * scroller at once, or jumps one threshold step and animates the rest linearly, passing each
 * frame's change on. The loop repeats only while a new scroll event is reported, either by the
 * per-frame check or by awaitScrollEvent, so the run ends once none arrives.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope

import kotlinx.coroutines.isActive

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref

class WheelScrollAnimator(
    private val targetValue: Ref.FloatRef,
    private val animationState: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    private val targetScrollDelta: Ref.ObjectRef<ScrollState2>,
    private val threshold: Float,
    private val scroller: ScrollFlingController,
    private val speed: Float,
    private val scope: UserScrollScope
) {
    suspend fun run(owner: ScrollScope) {
        var exceeded = true
        while (exceeded) {
            exceeded = false
            val diff: Float = targetValue.element - animationState.element.value.toFloat()
            // While a scroll is active, or the gap is smaller than threshold, the whole gap is
            // applied in one go with no animation. The loop then waits up to 50 for the next
            // event.
            if (targetScrollDelta.element.isActive || Math.abs(diff) < threshold) {
                scroller.convertDelta(owner, diff)
                exceeded = scroller.awaitScrollEvent(targetScrollDelta, targetValue, scope, animationState, 50L)
            } else {
                // Example: with a diff of 250, threshold 50 and speed 4, the first 50 is applied
                // at once. The remaining 200 is then animated over a duration of round(200 / 4) =
                // 50.
                val step: Float = Math.signum(diff) * threshold
                scroller.convertDelta(owner, step)

                val newValue = animationState.element.value + step
                animationState.element = animationState.element.copy(newValue)

                val distance: Float = Math.abs(targetValue.element - animationState.element.value.toFloat())
                // The cap keeps every animation at 100 or less, so longer distances move faster
                // instead of taking longer.
                var duration = java.lang.Math.round(distance / speed)
                if (duration > 100) {
                    duration = 100
                }

                val currentState = animationState.element
                val target = targetValue.element
                // Polled on every frame: a received event marks the loop to run again, and the
                // frame callback then cancels the rest of the animation.
                val checkNextEvent = {
                    val received = scroller.tryReceiveScrollEvent(targetScrollDelta, targetValue, scope)
                    if (received) {
                        exceeded = true
                    }
                    received
                }
                // Scrolls by the change of the animated value on each frame
                var previousValue = currentState.value
                currentState.animateTo(target, tween(duration, easing = LinearEasing), true) {
                    scroller.convertDelta(owner, value - previousValue)
                    previousValue = value
                    if (checkNextEvent()) {
                        cancelAnimation()
                    }
                }

                // Only when no event cut the animation short does it wait again, using what is
                // left of the 50 budget after the animation's duration.
                if (!exceeded) {
                    exceeded = scroller.awaitScrollEvent(targetScrollDelta, targetValue, scope, animationState, 50L - duration)
                }
            }
        }
    }
}
