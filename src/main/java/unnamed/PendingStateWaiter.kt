package unnamed

class PendingStateWaiter(
    private val viewModel: PendingViewModel,
    private val pending: BooleanState
) {
    /**
     * Every event sets pending back to false, whatever the event holds.
     */
    suspend fun await() {
        // Collects for as long as the coroutine lives
        viewModel.source.events.collect { pending.value = false }
    }
}
