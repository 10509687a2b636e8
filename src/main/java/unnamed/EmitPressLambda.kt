package unnamed

import androidx.compose.foundation.interaction.InteractionSource as x84
import androidx.compose.foundation.interaction.MutableInteractionSource as y84
import androidx.compose.foundation.interaction.PressInteraction as n25

import kotlinx.coroutines.CoroutineScope as s31

/**
 * Emits [press] to [interactionSource].
 */
class EmitPressLambda(
    @JvmField
    val interactionSource: x84,
    @JvmField
    val press: n25
) {
    /**
     * Throws ClassCastException unless interactionSource is also a y84.
     */
    suspend operator fun invoke(scope: s31) {
        (interactionSource as y84).emit(press)
    }
}
