/*
 * Loops without end, taking events from the density on the Main target. Code 4 launches a
 * UserInputStateHandler in the scope, and code 5 dispatches on the state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StateCollector(
    private val scope: CoroutineScope,
    private val state: StateSource
) : suspend (ScopedDensity) -> Unit {

    override suspend fun invoke(density: ScopedDensity) {
        while (true) {
            val event = density.withDispatcher(DispatchTarget.Main)
            // Only events whose first item has kind 2 are handled
            if (event.items[0].kind == 2) {
                // Events with any other code are dropped.
                when (event.code) {
                    4 -> scope.launch(block = UserInputStateHandler(state))
                    5 -> (state as StateEffectTarget).dispatch()
                }
            }
        }
    }
}
