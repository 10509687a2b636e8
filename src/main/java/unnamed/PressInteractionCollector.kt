package unnamed

class PressInteractionCollector(
    private val pressRecord: PressRecord,
    private val interactionSource: InteractionEmitter
) {
    suspend fun collect() {
        // Wraps the press record in an event for the interaction source.
        interactionSource.emit(PressInteractionEvent(pressRecord))
    }
}
