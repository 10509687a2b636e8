package unnamed

class GenerationGuardCoroutine(
    private val client: g60,
    private val generation: ClientGeneration,
    private val owner: GooglePlayBillingManager,
) {
    suspend operator fun invoke() {
        // Only act while the client this was started for is still the current one
        if (owner.billingClient === client) {
            val repository = owner.billingRepository
            // The work runs under the repository's session lock for the same generation.
            repository.runInSessionLock(generation, GenerationCheckBlock(owner, generation, 6))
        }
    }
}
