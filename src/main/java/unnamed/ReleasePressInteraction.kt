/*
 * Ends the press stored in pressedInteraction. It emits Release when success is true and Cancel
 * otherwise, then clears the state. With no stored press it returns without emitting anything;
 * with a null source the state is still cleared.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

public class ReleasePressInteraction(private val pressedInteraction: MutableState<PressInteraction.Press?>,
        private val success: Boolean, private val interactionSource: MutableInteractionSource?) : suspend (CoroutineScope) -> Unit {
    public operator override suspend fun invoke(scope: CoroutineScope) {
        val activePress: PressInteraction.Press = pressedInteraction.value ?: return
        val interaction: Interaction = if (success) {
            PressInteraction.Release(press = activePress)
        } else {
            PressInteraction.Cancel(press = activePress)
        }
        interactionSource?.emit(interaction)
        // The state is cleared only after the emit, so the press stays visible until its end event
        // has been sent.
        pressedInteraction.value = null
    }
}
