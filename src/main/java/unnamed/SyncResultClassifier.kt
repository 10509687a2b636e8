package unnamed

import com.torrivo.android.core.network.model.payment.GooglePurchaseSyncResultData

/** Sorts a backend sync answer for one queue item into archive, retry or terminal. */
object SyncResultClassifier {
    /**
     * Archived only when the answer carries no error and an entitled provider entitlement for the
     * item's own product (and base plan, where the item has one). A retryable answer or a
     * provider_pending status is retried; anything else is terminal.
     */
    fun classify(item: DecryptedPurchase, result: GooglePurchaseSyncResultData): SyncClassification {
        val entitlement = result.providerEntitlement
        val entitled = result.error == null &&
            entitlement != null &&
            entitlement.entitled &&
            entitlement.productId == item.productId &&
            (item.basePlanId == null || entitlement.basePlanId == item.basePlanId)
        return when {
            entitled -> SyncClassification.ARCHIVE
            result.retryable || result.status == "provider_pending" -> SyncClassification.RETRY
            else -> SyncClassification.TERMINAL
        }
    }
}
