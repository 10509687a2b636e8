/*
 * Emits 1f to the fling state when the behaviour is enabled, and 0f otherwise.
 */
package unnamed

class ToggleStateEmitter(
    private val behavior: OverscrollFlingBehavior,
) {
    suspend fun emit() {
        val enabled = if (behavior.isEnabled) 1f else 0f
        behavior.flingConfig.state.emit(enabled)
    }
}
