/*
 * Wraps drag detection for a drag node so that cancelling the gesture is reported to the node
 * instead of ending the surrounding coroutine. Cancellation is sent as DragCancelled to the node's
 * channel, if one exists. It is rethrown only when the given scope itself is no longer active;
 * otherwise the function returns normally.
 */
package unnamed

import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Runs drag detection for [node]. A cancelled gesture is reported to the node's
 * channel and only rethrown when [scope] is no longer active.
 */
private suspend inline fun SuspendingPointerInputModifierNode.DragGestureContinuation(
    scope: CoroutineScope,
    node: DragGestureNode,
    noinline onDragStart: (PointerInputChange, PointerInputChange, Offset) -> Unit,
    noinline onDragEnd: (PointerInputChange) -> Unit,
    noinline onDragCancel: () -> Unit,
    noinline shouldAwaitTouchSlop: () -> Boolean,
    noinline onDrag: (PointerInputChange, Offset) -> Unit
) {
    try {
        detectDragGestures(
            orientationLock = node.orientationLock,
            onDragStart = onDragStart,
            onDragEnd = onDragEnd,
            onDragCancel = onDragCancel,
            shouldAwaitTouchSlop = shouldAwaitTouchSlop,
            onDrag = onDrag
        )
    } catch (c: CancellationException) {
        node.channel?.trySend(DragCancelled)
        // If scope is still active, the exception is not propagated and this function returns
        // normally.
        if (!scope.isActive) throw c
    }
}
