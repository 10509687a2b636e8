/*
 * Starts a new press at the given position, first cancelling any press still held in the state so
 * the source never has two open presses.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.PressInteraction.Cancel
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

private suspend fun EmitPressInteraction(
    pressedInteraction: MutableState<PressInteraction.Press?>,
    position: Offset,
    source: MutableInteractionSource?
) {
    pressedInteraction.value?.let { existing ->
        val end = Cancel(existing)
        source?.emit(end)
        pressedInteraction.value = null
    }

    val press = PressInteraction.Press(position)
    source?.emit(press)
    // Keeping the press here lets the next call cancel it.
    pressedInteraction.value = press
}
