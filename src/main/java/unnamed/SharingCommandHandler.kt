/*
 * Handles a state by its ordinal: 0 collects upstream into the shared buffer, 1 does nothing, and
 * 2 resets the buffer.
 */
package unnamed

class SharingCommandHandler(
    private val upstream: DerivedStateFlow,
    private val shared: ReplayBuffer,
    private val initialValue: Any?
) {
    suspend operator fun invoke(state: SheetStateValue) {
        when (state.ordinal) {
            0 -> upstream.collect(shared)
            1 -> Unit
            2 -> {
                val o1 = initialValue
                // The NONE sentinel clears the replay, and any other initial value is offered
                // instead.
                if (o1 === PreferenceKey.NONE) {
                    shared.clearReplay()
                } else {
                    shared.offer(o1)
                }
            }

            else -> WhenGuards.noBranch()
        }
    }
}
