package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

internal class TouchStateTracker(
    private val touchGenerationState: MutableItemCount,
    private val contentTouchingState: BooleanState
) {
    suspend operator fun invoke(pointerScope: ScopedDensity) {
        pointerScope.awaitFirstDown(false, PointerEventPass.Initial)
        // The count rises once per gesture, so each new touch differs from the one before.
        touchGenerationState.setCount(touchGenerationState.getCount() + 1)
        contentTouchingState.setValue(true)
        try {
            // Keep waiting while any pointer is still pressed.
            var pointerEvent = pointerScope.withDispatcher(PointerEventPass.Initial)
            while (pointerEvent.changes.any { it.pressed }) {
                pointerEvent = pointerScope.withDispatcher(PointerEventPass.Initial)
            }
        } finally {
            // Also runs on cancellation, so the touching flag never stays true once the gesture
            // ends.
            contentTouchingState.setValue(false)
        }
    }
}
