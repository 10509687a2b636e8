/*
 * Waits for the initial tree reveal to play out and then clears the drawing order map. It returns
 * at once if the reveal may not start yet or the map is already empty.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TreeRevealLambda(
    private val initialTreeRevealCanStart: MutableState<Boolean>,
    private val initialTreeDrawingOrder: MutableState<Map<*, Int>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        if (!initialTreeRevealCanStart.value) return
        val delegate = initialTreeDrawingOrder
        if (delegate.value.isEmpty()) return
        // The wait scales with the highest order value, and negative or missing values count as 0.
        // For example, a maximum of 3 gives a baseDelay of 720 and a total wait of 2200 ms.
        val order = delegate.value.values.maxOrNull() ?: 0
        val maxOrder = if (order >= 0) order else 0
        val baseDelay = maxOrder.toLong() * 240
        val revealStart = 150L + baseDelay
        delay(baseDelay + 1480L)
        // Once emptied, the map makes later runs return at the empty check.
        delegate.value = emptyMap<Any?, Int>()
    }
}
