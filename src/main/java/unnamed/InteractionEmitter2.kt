/*
 * Holds one interaction and its source, and emits the interaction when invoked. The source is cast
 * to MutableInteractionSource, so a source of another type throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.Interaction

class InteractionEmitter2(
    private val interactionSource: InteractionSource,
    private val interaction: Interaction,
) {
    /**
     * Emits the prepared interaction to the source.
     */
    suspend operator fun invoke() {
        (interactionSource as MutableInteractionSource).emit(interaction)
    }
}
