/*
 * Passes a press to onPress together with the gesture scope and the down event's position packed
 * into PackedFloats.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.input.pointer.PointerInputChange

class PressGestureHandler4(
    private val onPress: suspend (PressGestureScope, PackedFloats) -> Unit,
    private val pressScope: PressGestureScope,
    private val down: PointerInputChange
) : suspend () -> Unit {
    override suspend fun invoke() {
        val pv = PackedFloats(down.position)
        onPress(pressScope, pv)
    }
}
