package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The picked-for-you card's launched effect, keyed on its interaction source: collects the
 * source's interactions until cancelled and keeps [isPressed] true while a press is held.
 */
class PressInteractionCollector(
    private val interactionSource: MutableInteractionSource,
    private val isPressed: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : HubEffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        interactionSource.interactions.collect(PressedStateCollector(ArrayList(), isPressed))
    }
}
