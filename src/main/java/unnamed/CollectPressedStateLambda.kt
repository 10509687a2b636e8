package unnamed

import androidx.compose.foundation.interaction.InteractionSource as InteractionEventSource

suspend fun CollectPressedStateLambda(source: InteractionEventSource, isPressed: BooleanState) {
    val list = ArrayList<Any?>()
    // Any InteractionEventSource exposes its interactions flow directly.
    val interactions = source.interactions
    val collector = PressedStateCollector(list, isPressed)
    // never returns: the interactions flow is collected until cancellation
    interactions.collect(collector)
}
