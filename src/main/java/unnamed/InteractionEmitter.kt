/*
 * Emits the interaction given at construction into the mutable interaction source, suspending
 * until that emit returns.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.Interaction

import kotlinx.coroutines.CoroutineScope

internal class InteractionEmitter(
    private val interactionSource: MutableInteractionSource,
    private val interaction: Interaction,
) {
    suspend fun emit(scope: CoroutineScope) {
        interactionSource.emit(interaction)
    }
}
