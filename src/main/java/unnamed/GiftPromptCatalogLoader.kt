/*
 * When a gift prompt is showing or a debug expiry prompt was given, this clears the in-flight flag
 * and starts a catalog load task on the view model; otherwise it does nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class GiftPromptCatalogLoader(
    private val debugExpiryPrompt: GiftState?,
    private val billingViewModel: YearlyPurchaseViewModel,
    private val giftPrompt: MutableState<GiftState?>,
    private val giftActionInFlight: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (giftPrompt.value != null || debugExpiryPrompt != null) {
            giftActionInFlight.value = false
            billingViewModel.launchUserTask(
                taskName = "catalog load",
                action = SetEnabledCoroutine2(billingViewModel, null),
            )
        }
    }
}
