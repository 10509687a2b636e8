package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

import kotlinx.coroutines.CoroutineScope

/**
 * Emits [press] to [interactionSource].
 */
class EmitPressLambda(
    @JvmField
    val interactionSource: InteractionSource,
    @JvmField
    val press: PressInteraction
) {
    /**
     * Throws ClassCastException unless interactionSource is also a MutableInteractionSource.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        (interactionSource as MutableInteractionSource).emit(press)
    }
}
