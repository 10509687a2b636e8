/*
 * Drives a float value back to zero frame by frame with a vectorized animation spec, passing each
 * frame's consumed delta to a callback. The spec is vectorized once, and start time, velocity and
 * value persist between frames so each frame continues from the last. Only one run may be active
 * at a time. Start time, velocity and the running flag are reset in finally, so a cancelled run
 * leaves none of them behind.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.ui.MotionDurationScale
import androidx.compose.animation.core.AnimationVector1D

import kotlin.coroutines.coroutineContext

class ZeroAnimationController(animationSpec: AnimationSpec<Float>) {

	val state: VectorizedAnimationSpec<AnimationVector1D> = animationSpec.vectorize(FloatVectorConverter)

	var startTime: Long = kotlin.Long.MIN_VALUE

	var velocity: AnimationVector1D = Zero

	var animatingToZero: kotlin.Boolean = false

	var value: kotlin.Float = 0f

	suspend fun animateToZero(block: (Float) -> Unit, onFrame: () -> Unit) {
		if (animatingToZero) {
			throwIllegalStateException("animateToZero called while previous animation is running")
		}
		val scale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
		animatingToZero = true
		try {
			do {
				// Values within 0.01 of zero count as settled.
				if (kotlin.math.abs(value) < 0.01f) break
				// Advance the animation by one frame and hand the consumed delta to the block.
				coroutineContext.monotonicFrameClock.withFrameNanos { frameTimeNanos ->
					if (startTime == Long.MIN_VALUE) startTime = frameTimeNanos
					val current = AnimationVector1D(value)
					// A duration scale of zero means animations are off, so play time jumps to the
					// full duration and the loop runs once.
					val playTimeNanos = if (scale == 0f) {
						state.getDurationNanos(current, Zero, velocity)
					} else {
						((frameTimeNanos - startTime) / scale).toLong()
					}
					val newValue = state.getValueFromNanos(playTimeNanos, current, Zero, velocity).value
					velocity = state.getVelocityFromNanos(playTimeNanos, current, Zero, velocity)
					startTime = frameTimeNanos
					// The delta is the amount consumed this frame; for example, going from 10 to 7
					// passes 3.
					val delta = value - newValue
					value = newValue
					block(delta)
				}
				onFrame()
			} while (scale != 0f)

			if (kotlin.math.abs(value) == 0f) return
			// Consume whatever is left in a final frame.
			coroutineContext.monotonicFrameClock.withFrameNanos {
				block(value)
				value = 0f
			}
			onFrame()
		} finally {
			startTime = Long.MIN_VALUE
			velocity = Zero
			animatingToZero = false
		}
	}

	companion object {
		val Zero = AnimationVector1D(0f)
	}
}
