package unnamed

import androidx.compose.foundation.interaction.InteractionSource as x84
import androidx.compose.foundation.interaction.MutableInteractionSource as y84
import androidx.compose.foundation.interaction.Interaction as nw2

class InteractionEmitter2(
    private val interactionSource: x84,
    private val interaction: nw2,
) {
    /**
     * Emits the prepared interaction to the source.
     */
    suspend operator fun invoke() {
        (interactionSource as y84).emit(interaction)
    }
}
