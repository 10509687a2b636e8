/*
 * Starts a fade-in for each layer in list order after a 1.5 second wait, spacing the starts 160 ms
 * apart.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.AnimatedValue as AnimatedLayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class LayerAnimator(
    private val layers: List<AnimatedLayer>,
) {
    suspend fun run(scope: CoroutineScope) {
        delay(1500L)
        for (i in layers) {
            // Each fade runs on its own, so one slow fade does not hold back the next.
            scope.launch(block = {
                LayerFadeInCoroutine(i).run()
            })
            delay(160L)
        }
    }
}
