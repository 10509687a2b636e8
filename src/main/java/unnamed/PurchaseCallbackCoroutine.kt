/*
 * Runs a PurchaseCallbackContinuation for the captured claim, callback id, billing result and
 * purchases inside the owner's recovery gate, tagged with RecoveryTrigger.PURCHASE_CALLBACK.
 */
package unnamed

import com.android.billingclient.api.Purchase

class PurchaseCallbackCoroutine(
    private val owner: GooglePlayBillingManager,
    private val capturedClaim: QueryHandlerClaim,
    private val callbackId: String,
    private val billingResult: PurchaseResult,
    private val purchases: List<Purchase>
) {
    suspend fun run() {
        owner.recoveryGate
            .execute(RecoveryTrigger.PURCHASE_CALLBACK) {
                PurchaseCallbackContinuation(
                    owner, capturedClaim, callbackId, billingResult, purchases
                ).run()
            }
    }
}
