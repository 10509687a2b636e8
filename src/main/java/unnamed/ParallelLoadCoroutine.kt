/*
 * Starts loading offers and plan details concurrently, then awaits both into a ProviderSelection;
 * await rethrows a failure from either load.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ParallelLoadCoroutine(private val viewModel: YearlyPurchaseViewModel) {
    suspend operator fun CoroutineScope.invoke(): ProviderSelection {
        val offers = async { viewModel.loadOffers() }
        val subscription = async { viewModel.loadPlanDetails() }
        return ProviderSelection(offers.await(), subscription.await())
    }
}
