/*
 * Each frame, rereads the anchor view's screen location and repositions the popup only if it
 * moved; a FramePolicy in the context ends the watch.
 */
package unnamed

import androidx.compose.ui.window.PopupLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

private suspend fun CoroutineScope.PopupPositionWatcher(popupLayout: PopupLayout) {
    while (isActive) {
        val policy = kotlin.coroutines.coroutineContext[FramePolicy.Key]
        if (policy != null) {
            UnreachableMarker.mark()
            return
        }
        frameClock(kotlin.coroutines.coroutineContext).awaitFrame { }
        // Read before the next call because that call overwrites this same array in place.
        val (oldX, oldY) = popupLayout.position
        popupLayout.anchorView.getLocationOnScreen(popupLayout.position)
        if ((oldX != popupLayout.position[0]) || (oldY != popupLayout.position[1])) {
            popupLayout.updatePosition()
        }
    }
}
