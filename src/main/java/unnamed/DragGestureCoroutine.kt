/*
 * Passes the pointer input scope and a DragStartHandler wrapping the observer to
 * PointerGestures.forEachDragGesture, and suspends for as long as that call runs.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

import kotlinx.coroutines.CoroutineScope

class DragGestureCoroutine(
    private val down: PointerInputScope,
    private val observer: DragObserver,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PointerGestures.forEachDragGesture(down, DragStartHandler(observer))
    }
}
