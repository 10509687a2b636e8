package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The single stored Google billing session (singleton_id is always 1): whose purchases are being
 * recovered, under which session id, and what the recovery has learnt so far.
 */
@Entity(tableName = "google_billing_session")
data class BillingSession(
    @PrimaryKey @ColumnInfo(name = "singleton_id") @JvmField val singletonId: Int,
    @ColumnInfo(name = "user_scope") @JvmField val userScope: String,
    @ColumnInfo(name = "session_id") @JvmField val sessionId: String,
    @ColumnInfo(name = "ownership_discovery_complete") @JvmField val ownershipDiscoveryComplete: Boolean,
    @ColumnInfo(name = "binding_banner_suppressed") @JvmField val bindingBannerSuppressed: Boolean,
    @ColumnInfo(name = "account_conflict_blocked") @JvmField val accountConflictBlocked: Boolean,
    @ColumnInfo(name = "updated_at") @JvmField val updatedAt: Long,
) {
    /** A session blocked by a Google account conflict takes no background recovery. */
    val isRecoveryClosed: Boolean get() = accountConflictBlocked
}
