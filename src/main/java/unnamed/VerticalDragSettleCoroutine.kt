/*
 * Handles one vertical drag gesture. It waits for a press and then for vertical touch slop. It
 * then reports the start, each movement, and whether the drag ended or was cancelled. Slop and
 * drag changes are consumed so other handlers don't act on them too.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

suspend inline fun AwaitPointerEventScope.VerticalDragSettleCoroutine(crossinline onDragStart: (Offset) -> Unit, crossinline onVerticalDrag: (PointerInputChange, Float) -> Unit, crossinline onDragEnd: () -> Unit, crossinline onDragCancel: () -> Unit)
{
    // With requireUnconsumed = false, a press already consumed by another handler can still start
    // the drag.
    val down = awaitFirstDown(requireUnconsumed = false)
    var totalDrag = 0f
    // The lambda receives only the distance beyond slop. Storing it keeps the first reported step
    // from jumping by the slop amount.
    val change = awaitVerticalTouchSlopOrCancellation(down.id) { slopChange, overSlop ->
        slopChange.consume()
        totalDrag = overSlop
    }
    // A null change means the gesture ended or was consumed before passing slop, and then no
    // callback fires.
    if (change == null) return
    onDragStart(change.position)
    // Reports the distance past slop: with 8 px slop, a 12 px move gives 4.
    onVerticalDrag(change, totalDrag)
    // verticalDrag returns true when the pointer lifts normally, and false when the drag is
    // cancelled or consumed elsewhere.
    if (verticalDrag(change.id) {
            onVerticalDrag(it, it.positionChange().y)
            it.consume()
        })
        onDragEnd()
    else
        onDragCancel()
}
