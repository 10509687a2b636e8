package unnamed

import android.app.Activity
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * View model 1 of SwitchingProvider: the rewarded-ad side for screens, over the app-wide
 * [RewardedAdManager]. Whether an unlock is offered follows the manager's own checks (feature flag,
 * consent, and the account's role through the acknowledger); a paid role never sees ads.
 */
class RewardedAdViewModel(
    val adManager: RewardedAdManager,
    val acknowledger: PurchaseAcknowledger,
    val flagManager: FeatureFlagManager,
    val prefs: AppPreferences,
    val discountRepo: DiscountRepository
) : ViewModel() {
    /** The ad SDK side: consent, loading and loaded flags. */
    val adState: StateFlow<AdState> = adManager.uiState

    /** True when a rewarded unlock may be offered now. */
    suspend fun canOfferUnlock(): Boolean =
        !acknowledger.roleState.isPaid.value && adManager.canShowAds()

    /** Shows the rewarded ad for [countryCode]; the backend verifies the reward for [userId]. */
    suspend fun showUnlockAd(activity: Activity, userId: String, countryCode: String): RewardResult =
        adManager.showRewardedUnlockAd(activity, userId, countryCode)
}
