package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput

/**
 * A pointer-input modifier that runs onPress for each press (with its position) through the
 * tap-gesture detector; onPress can await the release or cancellation on its PressGestureScope.
 */
class PointerInputBlock(onPress: suspend PressGestureScope.(Offset) -> Unit) :
    Modifier by Modifier.pointerInput(onPress, { detectTapGestures(onPress = onPress) })
