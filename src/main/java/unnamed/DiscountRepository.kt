package unnamed

import com.torrivo.android.core.network.model.feature.YearlyPurchaseGiftFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The purchase discount that the remote feature flags offer: the yearly purchase gift (bonus months
 * on a yearly plan). It only reads the flags; it grants nothing itself.
 */
class DiscountRepository(val featureFlags: FeatureFlagManager) {
    /** The yearly gift as the flags last gave it; null while none is offered. */
    val yearlyGift: Flow<YearlyPurchaseGiftFeature?> = featureFlags.featureFlags.map { it.yearlyPurchaseGift }

    /** The current yearly gift, or null. */
    fun currentYearlyGift(): YearlyPurchaseGiftFeature? = featureFlags.featureFlags.value.yearlyPurchaseGift

    /** Bonus months a yearly purchase would get now; null when the gift does not apply. */
    fun yearlyBonusMonths(paidAccessEnded: Boolean): Int? =
        currentYearlyGift()?.eligibleBonusMonths(paidAccessEnded)
}
