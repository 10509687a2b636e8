/*
 * Wraps the scope and pointer state in a PointerStateLoop and passes it to the pointer input's
 * handler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PointerStateCollector(
    val pointerInput: MarkerInterface,
    val state: PointerState
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        val loop = PointerStateLoop(
            scope = scope,
            state = state
        )

        pointerInput.handlePointers(loop)
    }
}
