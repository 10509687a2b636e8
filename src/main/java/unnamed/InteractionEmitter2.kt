package unnamed

class InteractionEmitter2(
    private val interactionSource: x84,
    private val interaction: nw2,
) {
    /**
     * Emits the prepared interaction to the source.
     */
    suspend operator fun invoke() {
        (interactionSource as y84).a(interaction)
    }
}
