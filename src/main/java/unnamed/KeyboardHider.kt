/*
 * Waits one frame on the frame clock of the current coroutine context, then hands the owner's
 * current view to a CallbackAdapter bound to the input method manager.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class KeyboardHider(
    private val owner: KeyboardOwner,
    private val inputMethodManager: InputMethodManagerRef,
) {
    suspend fun run() {
        val frame = FrameAction(10)
        FrameClocks.clockOf(coroutineContext).withFrame(FrameCallback(frame, 1))
        // If there is no current view, run ends without collecting.
        val currentView = owner.getCurrentView() ?: return
        CurrentViewFlow.collect(currentView as CurrentViewFlow, CallbackAdapter(0, inputMethodManager))
    }
}
