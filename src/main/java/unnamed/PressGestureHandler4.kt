package unnamed

import androidx.compose.foundation.gestures.PressGestureScope as PressScope
import androidx.compose.ui.input.pointer.PointerInputChange as PointerDown

class PressGestureHandler4(
    private val onPress: suspend (PressScope, PackedFloats) -> Unit,
    private val pressScope: PressScope,
    private val down: PointerDown
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Wraps the down position before handing it to onPress.
        val pv = PackedFloats(down.position)
        onPress(pressScope, pv)
    }
}
