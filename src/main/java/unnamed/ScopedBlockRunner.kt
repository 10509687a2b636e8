/*
 * Runs the block with the owner's state as read when run is called.
 */
package unnamed

class ScopedBlockRunner(
    private val owner: ScopeOwner,
    private val block: suspend (ScopeState) -> Unit,
) {
    suspend fun run() {
        val state = owner.state
        block(state)
    }
}
