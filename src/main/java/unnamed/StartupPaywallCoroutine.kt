/*
 * Decides on each run whether to hide or auto-present the startup paywall sheet, keeping its
 * decisions in shared mutable flags across runs. An offer counts only when its userId equals the
 * signed-in user.
 */
package unnamed

import unnamed.ScreenStates.zf6

class StartupPaywallCoroutine(
    private val giftTakesPriority: Boolean,
    private val startupConditions: StartupConditions,
    private val billingViewModel: YearlyPurchaseViewModel,
    private val startupPaywallEligible: zf6<ReminderState?>,
    private val signedInUserId: String?,
    private val startupPaywallHandled: MutableBoolState,
    private val autoPresentedPaywall: MutableBoolState,
    private val showBillingSheet: MutableBoolState,
) {
    suspend operator fun invoke() {
        val activeOffer =
            startupPaywallEligible.value?.takeIf { offer ->
                offer.userId == signedInUserId
            }
        // A gift taking priority, or a matching offer marked not eligible, counts as handled; a
        // null or mismatched offer alone does not.
        if (giftTakesPriority || activeOffer?.eligible == false) {
            startupPaywallHandled.value = true
        }
        // Closes the sheet only when it was auto-presented and startup is now blocked, clearing
        // the flag so this happens once.
        if (autoPresentedPaywall.value && startupConditions.isBlocked()) {
            SheetStates.setVisible(showBillingSheet, false)
            autoPresentedPaywall.value = false
        }
        if (
            !startupPaywallHandled.value &&
            !startupConditions.isBlocked() &&
            startupConditions.f &&
            startupConditions.g &&
            startupConditions.h &&
            startupConditions.i &&
            startupConditions.j &&
            startupConditions.k
        ) {
            // Handled is set before the visibility check, so an already open sheet still uses up
            // the automatic presentation.
            startupPaywallHandled.value = true
            if (!showBillingSheet.value) {
                autoPresentedPaywall.value = true
                billingViewModel.featureGate.setSource(PaywallSource.OTHER)
                SheetStates.setVisible(showBillingSheet, true)
            }
        }
    }
}
