/*
 * Provides suspend helpers over a pointer-event scope. They can drain events until nothing is
 * pressed, wait until all changes go down, wait for a long press or its timeout, or wait for a
 * release. They also start tap-gesture loops and undispatched follow-up jobs.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun ScopedDensity.runPendingUntilIdle() {
    do {
        val event = awaitPending()
        // Every change is consumed before the check, so the loop ends only after an event arrives
        // with no pointer still pressed.
        event.changes.forEach { it.consume() }
        val hasRemainingPending = event.changes.any { it.pressed }
    } while (hasRemainingPending)
}

suspend fun ScopedDensity.awaitCompleted(
    strict: Boolean = true,
    variant: SyncVariant = SyncVariant.Main
): PointerChange {
    while (true) {
        val event = awaitSyncCompleted(variant)

        if (isAllDone(event, strict)) {
            return event.changes[0]
        }
    }
}

fun isAllDone(event: ResultBatch, strict: Boolean): Boolean = event.changes.all {
    when {
        // Strict mode accepts a change only if it is unconsumed, pressed now and not pressed
        // before, which is a fresh down.
        strict -> !(it.isConsumed || it.previousPressed || !it.pressed)
        else -> ContextDelays.changedToDownIgnoreConsumed(it)
    }
}

suspend fun awaitTapGestures(scope: PointerScope, onTap: TapHandler) {
    coroutineScope(TapGestureLoop(scope, noPressGesture, null, null, onTap, null))
}

fun launchUndispatched(scope: CoroutineScope, job: Job, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(start = CoroutineStart.UNDISPATCHED, block = JobFollowUpTask(job, block, null))

suspend fun ScopedDensity.awaitLongPress(variant: SyncVariant): Any {
    val result = Ref.ObjectRef<Any>()
    // Stays InitialPressResult unless the watcher stores something else before the timeout, and a
    // timeout returns TimeoutPressResult instead.
    result.element = InitialPressResult
    try {
        withEventTimeout(
            gestureSettings().longPressTimeoutMillis(),
            LongPressWatcher(variant, result, null)
        )
    } catch (e: EventTimeoutException) {
        return TimeoutPressResult
    }
    return result.element
}

suspend fun ScopedDensity.awaitRelease(variant: SyncVariant): PointerChange? {
    while (true) {
        val event = awaitSyncCompleted(variant)
        if (event.changes.all { ContextDelays.changedToUp(it) }) {
            return event.changes[0]
        }
        // A consumed change, or a pointer outside the host size widened by the touch padding, ends
        // the wait with null.
        if (event.changes.any { it.isConsumed || ContextDelays.isOutOfBounds(it, host.size, extendedTouchPadding()) }) {
            return null
        }
        // Check whether a later pass consumed the event.
        val finalEvent = awaitSyncCompleted(SyncVariant.Final)
        if (finalEvent.changes.any { it.isConsumed }) {
            return null
        }
    }
}
