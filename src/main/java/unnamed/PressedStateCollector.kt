package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Tracks the presses still held on an interaction source (as compose's collectIsPressedAsState does): a
 * press is added, its release or cancel removes it, and [isPressed] is true while any press is held.
 */
class PressedStateCollector(
    private val pressInteractions: MutableList<Any?>,
    private val isPressed: MutableState<Boolean>,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> pressInteractions.add(value)
            is PressInteraction.Release -> pressInteractions.remove(value.press)
            is PressInteraction.Cancel -> pressInteractions.remove(value.press)
        }
        isPressed.value = pressInteractions.isNotEmpty()
    }
}
