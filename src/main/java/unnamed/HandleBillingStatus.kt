package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private fun <T> HandleBillingStatus(
    haptic: Haptics,
    billingStatus: State<BillingStatusValue>,
    yearlyPurchaseGift: MutableState<T?>
) {
    when (billingStatus.value.state) {
        EntitlementState.ENTITLEMENT_VERIFIED -> {
            // The gift is cleared only on verified entitlement; failure leaves it and only signals
            // haptically.
            yearlyPurchaseGift.value = null
            haptic.success()
        }

        EntitlementState.VERIFICATION_FAILED -> haptic.failure()
        else                -> Unit
    }
}
