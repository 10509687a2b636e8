/*
 * Collects the holder's updates into an ObserverAction for the host; Nothing means it never
 * returns normally.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ObserverStartAction(
    private val host: YearlyPurchaseViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        val g = host.controller.holder
        g.updates.collect(ObserverAction(1, host))
    }
}
