package unnamed

/**
 * A Google Play purchase as found on the device, before it enters the recovery queue. requestId is
 * shared by every purchase recorded in one pass and clientItemId is this purchase's own id. A
 * purchase of a known product without any base plan has no expectedPlanId and a blank
 * expectedTier.
 */
data class PurchaseItem(
    val requestId: String,
    val clientItemId: String,
    val expectedPlanId: String?,
    val purchaseToken: String,
    val packageName: String,
    val productId: String,
    val basePlanId: String?,
    val orderId: String?,
    val purchaseState: Int,
    val acknowledged: Boolean,
    val purchaseTime: Long,
    val detectedAt: Long,
    val expectedTier: String,
)
