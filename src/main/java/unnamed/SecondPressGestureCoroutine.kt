/*
 * Wraps the second down event's position in PackedFloats and calls onPress with the press scope
 * and that offset.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun SecondPressGestureCoroutine(onPress: suspend (DensityDelegate?, PackedFloats?) -> Unit, pressScope: DensityDelegate?, secondDown: PointerInputChange) {
    val position = secondDown.position
    val offset = PackedFloats(position)
    onPress.invoke(pressScope, offset)
}
