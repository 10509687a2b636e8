/*
 * Manages an open drag interaction for a session and the frame task that drives it. pendingRequest
 * holds the DragInteraction.Start sent to dataSource until startPending, finishPending,
 * stopPending, cancelPending or stop closes it. The suspending pending methods emit the
 * interaction first and then call the subclass's seekTo or setPosition. onFrame creates
 * scheduledTask on demand and passes every frame to it. update applies new parameters; it closes
 * the open drag when dataSource changes or when the session is disabled, and resets the task when
 * enabled or config changes.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource

public abstract class AbstractMediaSession(
    public var onStateChanged: Function1<Any?, Unit>,
    enabled: Boolean,
    dataSource: MutableInteractionSource?,
    config: MediaConfig,
) : MediaSourceBase(), FrameListener {
    public var config: MediaConfig = config

    public var enabled: Boolean = enabled

    public var dataSource: MutableInteractionSource? = dataSource

    public var started: Boolean = false

    public var startTimeMs: Long = 0L

    public var timeSource: FrameClock? = null

    /**
     * Null means no drag is open; otherwise this Start is still waiting for its matching Stop or
     * Cancel.
     */
    public var pendingRequest: DragInteraction.Start? = null

    /**
     * Set only by onFrame, which creates it when the session is enabled and no task exists; update
     * sets it back to null when the session is disabled.
     */
    public var scheduledTask: ScheduledTask? = null

    public abstract fun isReady(): Boolean

    public abstract fun seekTo(position: Long)

    final override fun cancelScheduled() {
        scheduledTask?.cancelScheduled()
    }

    /**
     * Clears started and startTimeMs, and closes any open drag through the non-suspending
     * cancelPending.
     */
    final override fun stop() {
        started = false
        cancelPending()
        startTimeMs = 0L
    }

    override fun onFrame(
        result: FrameContext,
        data: FrameState,
        stats: Long,
    ) {
        // The task is created lazily on the first frame while enabled.
        if (enabled && scheduledTask == null) {
            // The task is attached before it is stored, and update detaches it again when enabled
            // turns false.
            val task = ScheduledTask(null, null, ScheduledTaskBlock(1, this))
            attach(task)
            scheduledTask = task
        }
        // The frame that created the task is forwarded to it too.
        scheduledTask?.onFrame(result = result, data = data, stats = stats)
    }

    public abstract fun computeResult(result: EventStreamCollector, seekTo: ItemDispatchCoroutine): Any?

    public abstract fun setPosition(position: Long)

    /**
     * Uses tryEmit because this function does not suspend; the result is not checked, and
     * pendingRequest is cleared either way.
     */
    public fun cancelPending() {
        val request = pendingRequest
        if (request != null) {
            dataSource?.tryEmit(DragInteraction.Cancel(request))
            pendingRequest = null
        }
    }

    public fun update(
        onStateChanged: Function1<Any?, Unit>,
        enabled: Boolean,
        dataSource: MutableInteractionSource?,
        config: MediaConfig,
        resetTimer: Boolean,
    ) {
        // A reset is forced when enabled flips or config is a different instance; with the same
        // values and resetTimer false, the task is left alone.
        var reset = resetTimer
        this.onStateChanged = onStateChanged
        if (this.enabled != enabled) {
            this.enabled = enabled
            if (!enabled) {
                cancelPending()
                val task = scheduledTask
                if (task != null) {
                    detach(task)
                }
                scheduledTask = null
            }
            reset = true
        }
        // The Cancel is sent before the swap, so it goes to the source that received the Start.
        if (this.dataSource != dataSource) {
            cancelPending()
            this.dataSource = dataSource
        }
        // This is an identity check, so a new but equal config still resets the task.
        if (this.config !== config) {
            this.config = config
            reset = true
        }
        if (reset) {
            scheduledTask?.reset()
        }
    }

    public suspend fun stopPending() {
        val request = pendingRequest
        if (request != null) {
            dataSource?.emit(DragInteraction.Cancel(request))
            pendingRequest = null
        }
        setPosition(0L)
    }

    public suspend fun startPending(startRequest: StartRequest) {
        // A previous Start is cancelled before the new one is emitted, so the source is never left
        // holding two unmatched starts.
        val previous = pendingRequest
        if (previous != null) {
            dataSource?.emit(DragInteraction.Cancel(previous))
        }
        val request = DragInteraction.Start()
        dataSource?.emit(request)
        pendingRequest = request
        seekTo(startRequest.position)
    }

    /**
     * Closes with Stop and moves to the result's position; stopPending instead closes with Cancel
     * and moves to 0.
     */
    public suspend fun finishPending(result: FinishResult) {
        val request = pendingRequest
        if (request != null) {
            dataSource?.emit(DragInteraction.Stop(request))
            pendingRequest = null
        }
        setPosition(result.position)
    }
}
