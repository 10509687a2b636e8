package unnamed

suspend fun CollectPressedStateLambda(source: InteractionEventSource, isPressed: BooleanState) {
    val list = ArrayList<Any?>()
    // The cast throws ClassCastException unless the source is a MutableInteractionHolder.
    val interactions = (source as MutableInteractionHolder).interactions
    val collector = PressedStateCollector(list, isPressed)
    // never returns: the interactions flow is collected until cancellation
    interactions.collect(collector)
}
