package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The account's subscription as the screens read it, taken from the role that the backend granted
 * (see [PurchaseAcknowledger]). Only PREMIUM and ULTIMATE roles count as subscribed.
 */
class SubscriptionRepository(
    val preferences: AppPreferences,
    val acknowledger: PurchaseAcknowledger,
) {
    /** The paid tier of the stored role; null for a free, blank or unknown role. */
    val tier: Flow<SubscriptionTier?> = acknowledger.savedRole.map { SubscriptionTier.fromValue(it) }

    /** True only while the stored role is a paid tier. */
    val isSubscribed: Flow<Boolean> = tier.map { it != null }

    /** The stored subscription status (premium_status); false while unset. */
    val status: Flow<Boolean> = preferences.dataStore.data.map { it[PreferencesKeys.PREMIUM_STATUS] ?: false }

    /**
     * Stores the subscription status that the billing side reports. It is kept on only while the
     * backend's stored role is a paid tier, so no report from the device alone marks the account
     * subscribed.
     */
    suspend fun updateState(state: Boolean) {
        val paid = SubscriptionTier.fromValue(acknowledger.savedRole.first()) != null
        preferences.dataStore.edit { it[PreferencesKeys.PREMIUM_STATUS] = state && paid }
    }
}
