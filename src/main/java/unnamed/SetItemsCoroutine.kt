package unnamed

/**
 * Stores the given items in the view model's state.
 */
internal class SetItemsCoroutine(private val viewModel: ConnectViewModel) : suspend (List<*>) -> Unit {

    override suspend operator fun invoke(items: List<*>) {
        val state = viewModel.connectState
        // Retry until the state is replaced without a concurrent change in between
        while (true) {
            val currentState = state.value
            // A failed swap rereads the state, so fields changed concurrently by other writers are
            // kept, not overwritten.
            if (state.compareAndSet(currentState, currentState.copy(items = items))) {
                break
            }
        }
    }
}
