/*
 * Turns wheel-style scroll events into animated scrolling that ends in a fling. onPointerEvent
 * scales each unconsumed event by a scroll factor and queues it on an unbounded channel when the
 * content can move that way. launchAnimationJob starts at most one loop job. animateScroll merges
 * the queued deltas and animates toward the target, retargeting whenever a new event arrives
 * before the timeout. It feeds each event into per-axis velocity trackers and finally passes a
 * fling velocity to the animator. isAnimating is true only inside userScroll, and onPointerEvent
 * reads it to decide whether to consume events the content cannot scroll.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEvent

import android.os.Build
import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

class ScrollFlingController(
    val converter: ScrollAxisLogic,
    private val viewConfigHolder: ViewConfigurationHolder,
    private val animator: FlingHandler,
    internal var density: DisplayDensity,
) {
    /**
     * While this is true, onPointerEvent consumes events even when the content cannot scroll in
     * that direction.
     */
    private var isAnimating: Boolean = false
    /**
     * A second call to launchAnimationJob starts no new loop while this is non-null.
     */
    internal var animationJob: Job? = null
    /**
     * The channel is unbounded, so trySend in onPointerEvent succeeds unless the channel is
     * closed.
     */
    val channel = Channel<ScrollDelta>(Channel.UNLIMITED)
    private val velocityTracker = AxisVelocityTrackers()

    fun setDensity(d: DisplayDensity) {
        density = d
    }

    fun launchAnimationJob(scope: CoroutineScope) {
        if (animationJob == null) {
            animationJob = scope.launch { runScrollEventLoop() }
        }
    }

    fun recordVelocity(element: ScrollDelta) {
        val timeMillis = element.timeMillis
        val packedOffset = element.offset.packedValue
        // The packed offset holds x as float bits in the high 32 bits and y in the low 32 bits.
        // Each axis tracker gets its own sample at the event time.
        velocityTracker.horizontal.addSample(Float.fromBits((packedOffset shr 32).toInt()), timeMillis)
        velocityTracker.vertical.addSample(Float.fromBits((packedOffset and 0xffffffffL).toInt()), timeMillis)
    }

    fun convertDelta(holder: ScrollLogicHolder, velocity: Float): Float {
        // Orients the velocity for the axis and lifts it to a 2-D offset. It then scrolls by that
        // offset and converts the returned offset back to a signed delta on the axis.
        val lifted = converter.toOffset(converter.orientDelta(velocity))
        val logic = holder.logic
        return converter.toDelta(converter.orientOffset(logic.performScroll(logic.scrollScope, lifted, 1)))
    }

    fun onPointerEvent(event: PointerInputEvent, pass: PointerPass) {
        if (pass == PointerPass.Main && event.type == 6) {
            val changes = event.changes
            for (i in 0 until changes.size) {
                // If any change is already consumed, the whole event is left for other handlers.
                if (changes[i].isConsumed) return
            }
            val currentDensity = density
            val viewConfiguration = viewConfigHolder.viewConfiguration as ViewConfiguration
            val sdkInt = Build.VERSION.SDK_INT
            // Above API 26 the platform's vertical scroll factor is used; otherwise 64 dp is
            // converted with the current density. Either value is negated.
            val verticalFactor = -(if (sdkInt > 26) {
                ViewConfigurationApi26.verticalScrollFactor(viewConfiguration)
            } else {
                currentDensity.dpToPx(64)
            })
            val horizontalFactor = -(if (sdkInt > 26) {
                ViewConfigurationApi26.horizontalScrollFactor(viewConfiguration)
            } else {
                currentDensity.dpToPx(64)
            })
            // Adds up the deltas of every change, so an event with several changes yields one
            // combined offset.
            var sum = PointerOffset(0L)
            for (i in 0 until changes.size) {
                sum += changes[i].scrollDelta
            }
            val packedSum = sum.packedValue
            val x = Float.fromBits((packedSum shr 32).toInt()) * horizontalFactor
            val y = Float.fromBits((packedSum and 0xffffffffL).toInt()) * verticalFactor
            // Packs the scaled x and y back into a single offset value.
            val scrollOffset = PointerOffset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
            val delta = converter.toDelta(converter.orientOffset(scrollOffset))
            // A zero delta never scrolls. A positive delta needs room forward and a negative one
            // needs room backward.
            val canScroll = if (delta == 0f) {
                false
            } else if (delta > 0f) {
                converter.scrollableState.canScrollForward
            } else {
                converter.scrollableState.canScrollBackward
            }
            // Events that can scroll are queued and consumed. Other events are consumed only while
            // an animation is running.
            val shouldConsume = if (canScroll) {
                // The first change's uptime becomes the event time used for velocity tracking.
                val scrollDelta = ScrollDelta(scrollOffset, changes.first().uptimeMillis, false)
                channel.trySend(scrollDelta).isSuccess
            } else {
                isAnimating
            }
            if (shouldConsume) {
                for (i in 0 until changes.size) {
                    changes[i].consume()
                }
            }
        }
    }

    suspend fun animateScroll(
        logic: ScrollAxisLogic,
        element: ScrollDelta,
        animationSpeed: Float,
        maxFlingSpeed: Float,
    ) {
        var pendingEvent = element
        recordVelocity(element)
        // Events queued since this one arrived are folded into a single delta, so the animation
        // starts from the combined target.
        val queued = drainQueuedEvents(channel)
        if (queued != null) {
            recordVelocity(queued)
            pendingEvent = pendingEvent.mergedWith(queued)
        }
        var targetDelta = logic.toDelta(logic.orientOffset(pendingEvent.offset))
        // A negligible target ends the call with no animation and no fling.
        if (isNegligible(targetDelta)) return
        var animationState = scrollAnimationState(0f, 0f)

        // Waits for the next queued delta and retargets the running animation to it.
        suspend fun awaitNextEvent(timeoutMillis: Long): Boolean {
            // A negative timeout from the animation means no waiting, so the loop ends.
            if (timeoutMillis < 0L) return false
            val next = withTimeoutOrNull(timeoutMillis) { channel.receive() }
            return if (next != null) {
                // The new event keeps the first event's isImmediate flag. Its offset replaces the
                // target rather than adding to it, and the animation state restarts from zero.
                val isImmediate = pendingEvent.isImmediate
                val offset = next.offset
                val timeMillis = next.timeMillis
                pendingEvent = ScrollDelta(offset, timeMillis, isImmediate)
                targetDelta = logic.toDelta(logic.orientOffset(offset))
                animationState = scrollAnimationState(0f, 0f)
                recordVelocity(next)
                // A negligible new target ends the loop, and so does a timeout with no event.
                !isNegligible(targetDelta)
            } else {
                false
            }
        }

        userScroll(logic) {
            while (true) {
                // Each round animates toward targetDelta and returns how long to wait for another
                // event before stopping.
                val timeoutMillis = animationState.animateScroll(
                    logic,
                    targetDelta,
                    animationSpeed,
                    maxFlingSpeed,
                    pendingEvent,
                )
                if (!awaitNextEvent(timeoutMillis)) break
            }
        }

        // Both tracker velocities are read with no upper cap.
        var velocity = flingVelocity(
            velocityTracker.horizontal.velocity(Float.MAX_VALUE),
            velocityTracker.vertical.velocity(Float.MAX_VALUE),
        )
        if (velocity.isZero()) {
            // Without a tracked velocity, derive one from the remaining delta.
            val speed = min(abs(targetDelta) / 100, maxFlingSpeed)
            val signedSpeed = logic.orientDelta(sign(targetDelta)) * speed * 1000
            velocity = if (signedSpeed == 0f) {
                FlingVelocity(0L)
            } else if (logic.orientation == ScrollAxis.Horizontal) {
                flingVelocity(signedSpeed, 0f)
            } else {
                flingVelocity(0f, signedSpeed)
            }
        }
        // The animator always receives the final velocity, even when it is zero.
        animator(velocity)
    }

    /**
     * Takes everything currently queued without suspending and merges the events in order into one
     * delta. Returns null when the channel is empty.
     */
    fun drainQueuedEvents(channel: Channel<ScrollDelta>): ScrollDelta? {
        val receiveNext = { channel.tryReceive().getOrNull() }
        var merged: ScrollDelta? = null
        val events = iterator {
            while (true) {
                val event = receiveNext() ?: break
                yield(event)
            }
        }
        while (events.hasNext()) {
            var event = events.next()
            if (merged != null) {
                event = merged.mergedWith(event)
            }
            merged = event
        }
        return merged
    }

    /**
     * The finally block clears isAnimating even when the scroll is cancelled or throws.
     */
    private suspend fun userScroll(logic: ScrollAxisLogic, block: suspend () -> Unit) {
        isAnimating = true
        try {
            coroutineScope {
                logic.runUserScroll(block)
            }
        } finally {
            isAnimating = false
        }
    }
}
