package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The durable marker of one Google Play purchase flow in progress (singleton_id is always 1, so
 * only one launch can be claimed at a time). Every field is required.
 */
@Entity(tableName = "google_billing_launch")
data class LaunchClaim(
    @PrimaryKey @ColumnInfo(name = "singleton_id") @JvmField val singletonId: Int,
    @ColumnInfo(name = "launch_id") @JvmField val launchId: String,
    @ColumnInfo(name = "user_scope") @JvmField val userScope: String,
    @ColumnInfo(name = "session_id") @JvmField val sessionId: String,
    @ColumnInfo(name = "product_id") @JvmField val productId: String,
    @ColumnInfo(name = "base_plan_id") @JvmField val basePlanId: String,
    @ColumnInfo(name = "expected_plan_id") @JvmField val expectedPlanId: String,
    @ColumnInfo(name = "expected_tier") @JvmField val expectedTier: String,
    @ColumnInfo(name = "launched_at") @JvmField val launchedAt: Long,
)
