/*
 * Reacts to the billing status code: a verified entitlement clears the pending yearly gift and
 * plays success haptics, a failed verification plays failure haptics, and other codes do nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.BillingStatusCode as EntitlementState
import unnamed.DevicePlayBillingStatus as BillingStatusValue
import unnamed.HapticController as Haptics

private fun <T> HandleBillingStatus(
    haptic: Haptics,
    billingStatus: State<BillingStatusValue>,
    yearlyPurchaseGift: MutableState<T?>
) {
    when (billingStatus.value.code) {
        EntitlementState.ENTITLEMENT_VERIFIED -> {
            yearlyPurchaseGift.value = null
            haptic.success()
        }

        EntitlementState.VERIFICATION_FAILED -> haptic.failure()
        else                -> Unit
    }
}
