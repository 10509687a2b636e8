/*
 * Room maps each instance to one row of google_purchase_recovery_queue, keyed by queue_id, with
 * every property in the column its annotation names; @JvmField exposes them to Java as plain
 * fields. The columns fall into three groups. The first identifies the purchase: product, plan,
 * fingerprint, and the request and item ids taken from PurchaseItem. The second is the sealed
 * token, whose ciphertext, nonce and key version may each be null. The third follows the row
 * through the queue: retries, last error, state, support reference, update time and retention
 * bound.
 */
package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the Google purchase recovery queue: a purchase seen on Google Play that still has to
 * reach the backend. The token itself is kept only sealed (ciphertext, nonce, key version).
 */
@Entity(tableName = "google_purchase_recovery_queue")
data class PurchaseRecord(
    @PrimaryKey @ColumnInfo(name = "queue_id") @JvmField val queueId: String,
    @ColumnInfo(name = "user_scope") @JvmField val userScope: String,
    @ColumnInfo(name = "session_id") @JvmField val sessionId: String,
    @ColumnInfo(name = "product_id") @JvmField val productId: String,
    @ColumnInfo(name = "base_plan_id") @JvmField val basePlanId: String?,
    @ColumnInfo(name = "purchase_fingerprint") @JvmField val purchaseFingerprint: String,
    @ColumnInfo(name = "request_id") @JvmField val requestId: String,
    @ColumnInfo(name = "client_item_id") @JvmField val clientItemId: String,
    @ColumnInfo(name = "expected_plan_id") @JvmField val expectedPlanId: String?,
    @ColumnInfo(name = "expected_tier") @JvmField val expectedTier: String?,
    @ColumnInfo(name = "package_name") @JvmField val packageName: String,
    @ColumnInfo(name = "token_ciphertext") @JvmField val tokenCiphertext: ByteArray?,
    @ColumnInfo(name = "token_nonce") @JvmField val tokenNonce: ByteArray?,
    @ColumnInfo(name = "crypto_key_version") @JvmField val cryptoKeyVersion: Int?,
    @ColumnInfo(name = "purchase_time") @JvmField val purchaseTime: Long,
    @ColumnInfo(name = "detected_at") @JvmField val detectedAt: Long,
    @ColumnInfo(name = "retry_count") @JvmField val retryCount: Int,
    @ColumnInfo(name = "last_error_code") @JvmField val lastErrorCode: String?,
    @ColumnInfo(name = "support_reference") @JvmField val supportReference: String?,
    @ColumnInfo(name = "queue_state") @JvmField val queueState: String,
    @ColumnInfo(name = "updated_at") @JvmField val updatedAt: Long,
    @ColumnInfo(name = "retain_until") @JvmField val retainUntil: Long?,
) {
    // The sealed token is compared by content, so two reads of the same row are equal.
    override fun equals(other: Any?): Boolean {
        // The same instance is equal at once; null or any other type is never equal.
        if (this === other) return true
        if (other !is PurchaseRecord) return false
        // Every column takes part. The two byte arrays go through contentEquals, which counts two
        // nulls as equal and a null against an array as unequal. Nullable fields compare with ==,
        // so null matches only null.
        return queueId == other.queueId &&
            userScope == other.userScope &&
            sessionId == other.sessionId &&
            productId == other.productId &&
            basePlanId == other.basePlanId &&
            purchaseFingerprint == other.purchaseFingerprint &&
            requestId == other.requestId &&
            clientItemId == other.clientItemId &&
            expectedPlanId == other.expectedPlanId &&
            expectedTier == other.expectedTier &&
            packageName == other.packageName &&
            tokenCiphertext.contentEquals(other.tokenCiphertext) &&
            tokenNonce.contentEquals(other.tokenNonce) &&
            cryptoKeyVersion == other.cryptoKeyVersion &&
            purchaseTime == other.purchaseTime &&
            detectedAt == other.detectedAt &&
            retryCount == other.retryCount &&
            lastErrorCode == other.lastErrorCode &&
            supportReference == other.supportReference &&
            queueState == other.queueState &&
            updatedAt == other.updatedAt &&
            retainUntil == other.retainUntil
    }

    // Only seven of the fields that equals compares feed the hash. Equal records agree on all
    // seven, so they still hash alike; records that differ only in the other columns just collide.
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before it adds the next field's hash, so
        // field order changes the result; Int overflow wraps silently.
        var result = queueId.hashCode()
        result = 31 * result + userScope.hashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + purchaseFingerprint.hashCode()
        // The ciphertext is hashed by content, to match contentEquals in equals. A row with no
        // sealed token adds 0, so this step is just result = 31 * result.
        result = 31 * result + (tokenCiphertext?.contentHashCode() ?: 0)
        result = 31 * result + queueState.hashCode()
        // Long.hashCode folds the high and low 32 bits together, so two times that differ only
        // above bit 31 can still hash differently.
        result = 31 * result + updatedAt.hashCode()
        return result
    }
}
