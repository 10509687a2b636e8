package unnamed

/**
 * Scrolls the scope's state by [scrollAmount].
 */
class ScrollCoroutine(
    private val scrollAmount: Long,
) {
    suspend operator fun invoke(scope: UserScrollScope) {
        val state = scope.state
        // Scrolls through the state's own scrollScope, not through the caller's scope.
        state.dispatchScroll(state.scrollScope, scrollAmount, 1)
    }
}
