package unnamed

import com.android.billingclient.api.Purchase

/**
 * The Google Play purchases found before a purchase launch, and the ownership conflict codes that
 * block buying the plan (empty when nothing blocks it).
 */
data class OwnershipResult(
    val purchases: List<Purchase>,
    val conflicts: Set<String>,
)
