package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

// Invokes the press callback at the down event's position.
internal class PressGestureHandler2(
    private val onPress: suspend DensityDelegate.(PackedFloats) -> Unit,
    private val pressScope: DensityDelegate,
    private val down: PointerInputChange
) {
    suspend operator fun invoke() {
        // Calls onPress with pressScope as receiver and the captured down position.
        pressScope.onPress(down.position)
    }
}
