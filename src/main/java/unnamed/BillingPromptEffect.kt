/*
 * Reconciles a direct-purchase prompt with the current billing status each time this suspend
 * effect runs, and does nothing while directPurchasePrompt is null. When the entitlement is
 * verified, the purchase is acknowledged at most once per prompt, guarded by
 * directPurchaseAcknowledged. A status branch then updates the shared launch and in-flight flags.
 * On a billing issue, or on a return to IDLE after a launch, the prompt may be cleared and the
 * acknowledgement flag reset.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class BillingPromptEffect(
    private val debugExpiryPrompt: GiftState?,
    private val viewModel: PurchaseAcknowledgementManager,
    private val notificationViewModel: NotificationViewModel,
    private val billingIssueMessage: String,
    private val billingIssueTitle: String,
    private val billingViewModel: YearlyPurchaseViewModel,
    private val directPurchasePrompt: MutableBoolState,
    private val billingStatus: zf6,
    private val directPurchaseAcknowledged: MutableBoolState,
    private val debugExpiryDismissed: MutableBoolState,
    private val directPurchaseHasLaunched: MutableBoolState,
    private val giftActionInFlight: MutableBoolState,
    private val giftPrompt: zf6
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = this.directPurchasePrompt.value as GiftState?
        if (state != null) {
            val id = state.id
            val bStatus = billingStatus.value as BillingStatusState
            val statusCode = bStatus.code
            if (statusCode == BillingStatusCode.ENTITLEMENT_VERIFIED) {
                val acked = this.directPurchaseAcknowledged.value as Boolean
                if (!acked) {
                    // Set before acknowledging, so a rerun of this effect while the status stays
                    // ENTITLEMENT_VERIFIED does not acknowledge the same prompt again.
                    directPurchaseAcknowledged.value = true

                    val first = debugExpiryPrompt
                    val shouldDismiss = first?.id == id
                    // If the prompt has the same id as debugExpiryPrompt, it is only marked
                    // dismissed locally and the acknowledgement manager is not called.
                    if (shouldDismiss) {
                        debugExpiryDismissed.value = true
                    } else {
                        val callback = CallbackGroup(26)
                        val acknowledgedState = directPurchaseAcknowledged
                        viewModel.acknowledge(id, callback, StateUpdateAction(acknowledgedState, 3))
                    }
                }
            }

            // Every status from PURCHASE_LAUNCHED through PENDING means a purchase flow has
            // started, so it records the launch and ends the in-flight gift action.
            when ((billingStatus.value as BillingStatusState).code) {
                BillingStatusCode.PURCHASE_LAUNCHED,
                BillingStatusCode.PURCHASE_DETECTED,
                BillingStatusCode.SYNC_IN_PROGRESS,
                BillingStatusCode.VERIFYING_ENTITLEMENT_UPDATE,
                BillingStatusCode.ENTITLEMENT_VERIFIED,
                BillingStatusCode.VERIFICATION_FAILED,
                BillingStatusCode.PENDING -> {
                    directPurchaseHasLaunched.value = true
                    giftActionInFlight.value = false
                }

                BillingStatusCode.BILLING_ISSUE -> {
                    giftActionInFlight.value = false
                    // Shows the error notification and resets the yearly billing view model before
                    // the prompt state is touched.
                    notificationViewModel.show(
                        NotificationType.ERROR,
                        billingIssueMessage,
                        billingIssueTitle
                    )
                    billingViewModel.reset()

                    val acked2 = directPurchaseAcknowledged.value as Boolean
                    val promptHasId = (this.giftPrompt.value as GiftState?) != null
                    // The prompt is cleared only if it was already acknowledged or a gift prompt
                    // exists. Otherwise it stays, while the launch flag below is still reset.
                    if (acked2 || promptHasId) {
                        directPurchasePrompt.value = null
                        directPurchaseAcknowledged.value = false
                    }
                    directPurchaseHasLaunched.value = false
                }

                BillingStatusCode.IDLE -> {
                    // IDLE acts only after a launch was recorded, so an idle status seen before
                    // any purchase leaves the prompt intact.
                    val hasLaunched = this.directPurchaseHasLaunched.value as Boolean
                    if (hasLaunched) {
                        giftActionInFlight.value = false
                        val promptHasId2 = (this.giftPrompt.value as GiftState?) != null
                        if (promptHasId2) {
                            directPurchasePrompt.value = null
                            directPurchaseAcknowledged.value = false
                        }
                        directPurchaseHasLaunched.value = false
                    }
                }

                BillingStatusCode.LOADING_CATALOG,
                BillingStatusCode.INACTIVE -> {
                    // no-op
                }

                else -> {
                    // Thrown for any status code not listed in the branches above.
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
