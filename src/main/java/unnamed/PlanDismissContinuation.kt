/*
 * Invokes onDismiss only when the purchase UI is hidden and the resolved plan is FREE. Otherwise
 * it does nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import com.torrivo.android.core.network.model.feature.GooglePlayBillingFeatureFlags

suspend fun CoroutineScope.dismissIfFreePlan(
    flags: GooglePlayBillingFeatureFlags,
    planResolution: PlanResolution,
    onDismiss: zf2
) {
    if (!flags.purchaseUiVisible && planResolution.planType == PlanType.FREE) {
        onDismiss.invoke()
    }
}
