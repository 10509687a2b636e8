package unnamed

/**
 * A recovery queue row with its purchase token opened. It carries the row's identity unchanged, so
 * a transition written back for it finds exactly that row.
 */
data class DecryptedPurchase(
    val queueId: String,
    val userScope: String,
    val sessionId: String,
    val productId: String,
    val basePlanId: String?,
    val purchaseFingerprint: String,
    val requestId: String,
    val clientItemId: String,
    val expectedPlanId: String?,
    val expectedTier: String?,
    val packageName: String,
    val purchaseToken: String,
    val purchaseTime: Long,
    val detectedAt: Long,
    val retryCount: Int,
    val lastErrorCode: String?,
    val supportReference: String?,
    val queueState: String,
    val updatedAt: Long,
)
