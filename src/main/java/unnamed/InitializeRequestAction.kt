/*
 * Runs the input session block inside coroutineScope, so this call returns only after every child
 * coroutine the block starts has finished.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal class InitializeRequestAction(
    private val initializeRequest: suspend () -> Unit,
    private val owner: TargetTouchProcessorImpl,
    private val node: InputNode,
) : suspend (InputSessionScope) -> Unit {
    override suspend fun invoke(session: InputSessionScope) {
        coroutineScope(InputSessionBlock(session, initializeRequest, owner, node, null))
    }
}
