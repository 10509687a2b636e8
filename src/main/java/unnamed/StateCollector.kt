@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.BasicTooltipState as StateSource
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as ScopedDensity
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType

internal class StateCollector(
    private val scope: CoroutineScope,
    private val state: StateSource
) : suspend (ScopedDensity) -> Unit {

    override suspend fun invoke(density: ScopedDensity) {
        // Never returns normally; it ends only when an exception or cancellation propagates.
        while (true) {
            val event = density.awaitPointerEvent(PointerEventPass.Main)
            // Only events whose first item has kind 2 are handled
            if (event.changes[0].type == PointerType.Mouse) {
                when (event.type) {
                    // Code 4 is launched in scope so the loop keeps reading, and code 5 runs
                    // inline. Other codes are ignored.
                    PointerEventType.Enter -> scope.launch { UserInputStateHandler(state)() }
                    PointerEventType.Exit -> (state as StateEffectTarget).dispatch()
                }
            }
        }
    }
}
