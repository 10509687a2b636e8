package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal class TouchStateTracker(
    private val touchGenerationState: MutableIntState,
    private val contentTouchingState: BooleanState
) {
    // An extension of the pointer scope: that scope restricts suspension to its own members and extensions.
    suspend operator fun AwaitPointerEventScope.invoke() {
        awaitFirstDown(false, PointerEventPass.Initial)
        // The count rises once per gesture, so each new touch differs from the one before.
        touchGenerationState.intValue = touchGenerationState.intValue + 1
        contentTouchingState.value = true
        try {
            // Keep waiting while any pointer is still pressed.
            var pointerEvent = awaitPointerEvent(PointerEventPass.Initial)
            while (pointerEvent.changes.any { it.pressed }) {
                pointerEvent = awaitPointerEvent(PointerEventPass.Initial)
            }
        } finally {
            // Also runs on cancellation, so the touching flag never stays true once the gesture
            // ends.
            contentTouchingState.value = false
        }
    }
}
