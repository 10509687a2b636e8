/*
 * Turns vertical nested-scroll deltas into an accumulated pull value, and half of that value
 * drives an offset that is damped past a pixel threshold. consumeFlingVelocity handles negative y
 * and onPostFling handles y of any sign, both through applyFlingDelta and only while isEnabled is
 * false. onPreFling settles by animating to rest and clearing both states. offsetAnimatable and
 * velocityAnimatable are the shared state.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.pow

class OverscrollFlingBehavior(
    var isEnabled: Boolean,
    var onDragStart: () -> Unit,
    var canFling: Boolean,
    var flingConfig: FlingConfig,
    var flingThreshold: Float,

) : BaseFlingBehavior(), NestedScrollHandler {

        val nestedScrollConnection = ScrollConnectionNode(this, null)

        val offsetAnimatable = FloatStates.floatStateOf(0f)

        val velocityAnimatable = FloatStates.floatStateOf(0f)

        override fun isFlingSupported(): Boolean {
            return false
        }

        /**
         * Nothing is consumed while the animator runs, when canFling is false, when source is not
         * 1, or when y is not negative.
         */
        override fun consumeFlingVelocity(source: Int, available: Long): Long {
            return if (flingConfig.animator.isRunning || !canFling || source != 1 ||
                !(Float.fromBits((available and 0xffffffffL).toInt()) < 0f)
            ) {
                0L
            } else {
                applyFlingDelta(available)
            }
        }

        override fun onStartFling() {
            delegate(nestedScrollConnection)
            coroutineScope.launch(block = AttachedFlingCoroutine(this, null))
            // When enabled, the offset starts at the threshold in pixels; otherwise it starts at
            // rest.
            setOffsetAnimatable(if (isEnabled) getDensityThreshold().toFloat() else 0f)
        }

        suspend fun animateToThreshold() {
            try {
                flingConfig.animator.animateTo(1f)
            } finally {
                // Values are written only while attached, because getDensityThreshold looks up the
                // layout node.
                if (isAttached) {
                    setVelocityAnimatable(getDensityThreshold().toFloat())
                    setOffsetAnimatable(getDensityThreshold().toFloat())
                }
            }
        }

        suspend fun animateToRest() {
            try {
                flingConfig.animator.animateTo(0f)
            } finally {
                // These resets run in finally, so both values return to zero even if the animation
                // is cancelled.
                setVelocityAnimatable(0f)
                setOffsetAnimatable(0f)
            }
        }

        // Uses the y half of the packed offset and returns the consumed amount packed as (0, y)
        fun applyFlingDelta(available: Long): Long {
            // y is added to the accumulated value, which is floored at 0, and the change is the
            // amount consumed. Example: accumulated 40 plus y of -60 gives 0, so -40 is consumed.
            val consumed = if (!isEnabled) {
                val previousVelocity = velocityAnimatable.value
                val velocity = (Float.fromBits((available and 0xffffffffL).toInt()) + previousVelocity).coerceAtLeast(0f)
                val consumed = velocity - velocityAnimatable.value
                setVelocityAnimatable(velocity)
                setOffsetAnimatable(
                    if (velocityAnimatable.value * 0.5f <= getDensityThreshold()) {
                        velocityAnimatable.value * 0.5f
                    } else {
                        // Damped overshoot beyond the threshold
                        val x = (abs(velocityAnimatable.value * 0.5f / getDensityThreshold()) - 1f).coerceIn(0f, 2f)

                        getDensityThreshold() + getDensityThreshold() * (x - x.pow(2) / 4)
                    },
                )
                consumed
            } else {
                0f
            }
            val x = 0f.toRawBits().toLong()
            return (consumed.toRawBits().toLong() and 0xffffffffL) or (x shl 32)
        }

        fun getDensityThreshold(): Int {
            return NodeLookup.requireLayoutNode(this).density.roundToPx(flingThreshold)
        }

        fun setOffsetAnimatable(velocity: Float) {
            offsetAnimatable.value = velocity
        }

        fun setVelocityAnimatable(velocity: Float) {
            velocityAnimatable.value = velocity
        }

        override fun onPostFling(source: Int, consumed: Long, available: Long): Long {
            if (flingConfig.animator.isRunning || !canFling || source != 1) {
                return 0L
            }
            val result = applyFlingDelta(available)
            coroutineScope.launch(block = PostFlingCoroutine(this, null))
            return result
        }

        override suspend fun onPreFling(available: FlingVelocity): FlingVelocity {
            val velocityLeft = settleVelocity(available.y)
            return FlingVelocity(0f, velocityLeft)
        }

        suspend fun settleVelocity(velocity: Float): Float {
            if (isEnabled) {
                return 0f
            }
            val isThresholdExceeded =
                velocityAnimatable.value * 0.5f > getDensityThreshold()
            // onDragStart fires before settling when half the pull lies past the threshold.
            if (isThresholdExceeded) onDragStart()
            // Example: a pull of 0 returns 0; otherwise a negative velocity returns 0 and a
            // positive one is returned as is.
            val result = when {
                velocityAnimatable.value == 0f -> {
                    0f
                }

                velocity < 0f -> {
                    0f
                }

                else -> {
                    velocity
                }
            }
            // The reset always runs, whichever result is returned.
            animateToRest()
            setVelocityAnimatable(0f)
            return result
        }
    }
