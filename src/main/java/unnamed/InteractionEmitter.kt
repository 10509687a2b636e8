package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionHub
import androidx.compose.foundation.interaction.Interaction as InteractionEvent

import kotlinx.coroutines.CoroutineScope

internal class InteractionEmitter(
    private val interactionSource: InteractionHub,
    private val interaction: InteractionEvent,
) {
    /**
     * Sends the same fixed interaction to the hub on every call.
     */
    suspend fun emit(scope: CoroutineScope) {
        interactionSource.emit(interaction)
    }
}
