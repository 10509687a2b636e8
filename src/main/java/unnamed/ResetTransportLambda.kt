package unnamed

/**
 * Records the current transport generation and marks [AuthenticationViewModel] as successful.
 */
class ResetTransportLambda(
    @JvmField
    val transportGeneration: ErrorHolder,
    @JvmField
    val this0: AuthenticationViewModel
) {
    suspend operator fun invoke() {
        // Stored first, so the generation is in place once success becomes true.
        transportGeneration.element = this0.transport.generation.current()
        this0.successFlow.value = true
    }
}
