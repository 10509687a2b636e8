package unnamed

import androidx.compose.foundation.interaction.InteractionSource

suspend fun CollectPressedStateLambda(source: InteractionSource, isPressed: BooleanState) {
    val list = ArrayList<Any?>()
    // Any InteractionSource exposes its interactions flow directly.
    val interactions = source.interactions
    val collector = PressedStateCollector(list, isPressed)
    // never returns: the interactions flow is collected until cancellation
    interactions.collect(collector)
}
