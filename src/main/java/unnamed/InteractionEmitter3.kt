package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.CoroutineScope

/** Collects every interaction of [interactionSource] into [interactions]; never completes. */
internal fun collectInteractions(
    interactionSource: InteractionSource,
    interactions: MutableList<Interaction>
): suspend CoroutineScope.() -> Unit = {
    interactionSource.interactions.collect(InteractionListCollector(2, interactions))
}
