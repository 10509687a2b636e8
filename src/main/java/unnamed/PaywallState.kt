package unnamed

import androidx.lifecycle.LifecycleOwner
import com.torrivo.android.core.network.model.user.UserUsageData

/*
 * The paywall's own state types, under the names its two screen files read them by (PaywallScreenKt: TierState,
 * TierSnapshot, TierStatus, CountryListState, UsageInfo, TrialPeriod, LifecycleOwnerRef; PaywallScreen:
 * AccessStatus, AccessStatusHolder, CompareData, UsageSnapshot, YearlyProductUiState, PaywallController).
 */

/** The signed-in account as the paywall sees it: its backend id (blank while none is known) and its role. */
data class TierState(@JvmField val accountId: String?, @JvmField val role: String?)

/** Where the account stands for the paywall: still loading, free, paid, or not to be determined. */
enum class TierStatus { LOADING, FREE, PAID, UNAVAILABLE }

/** The paid tier of an account. */
enum class AccountTier { PREMIUM, ULTIMATE }

/** The account's tier, read once from a [TierState]: its [status] and, for a paid account, its [tier]. */
data class TierSnapshot(@JvmField val status: TierStatus, @JvmField val tier: AccountTier?) {
    /** Only a free account can buy a plan. */
    fun canPurchase(): Boolean = status == TierStatus.FREE
}

object TierSnapshots {
    /** The statuses that leave the account's tier undecided. */
    @JvmField val defaults: Set<TierStatus> = setOf(TierStatus.LOADING, TierStatus.UNAVAILABLE)

    /**
     * LOADING while no account id is known; PAID with its tier when the role names a paid tier (SubscriptionTier's
     * names); FREE otherwise.
     */
    @JvmStatic
    fun from(state: TierState): TierSnapshot {
        if (state.accountId.isNullOrBlank()) return TierSnapshot(TierStatus.LOADING, null)
        return when (SubscriptionTier.fromValue(state.role)) {
            SubscriptionTier.PREMIUM -> TierSnapshot(TierStatus.PAID, AccountTier.PREMIUM)
            SubscriptionTier.ULTIMATE -> TierSnapshot(TierStatus.PAID, AccountTier.ULTIMATE)
            null -> TierSnapshot(TierStatus.FREE, null)
        }
    }
}

/** The account's access, as the sheet reads it: the names of [TierStatus]. */
enum class AccessStatus { LOADING, FREE, PAID, UNAVAILABLE }

/** The account's access for the sheet. */
class AccessStatusHolder(@JvmField val status: AccessStatus) {
    override fun equals(other: Any?): Boolean = other is AccessStatusHolder && other.status == status

    override fun hashCode(): Int = status.hashCode()

    companion object {
        /** The sheet's view of [snapshot]. */
        @JvmStatic
        fun of(snapshot: TierSnapshot): AccessStatusHolder = AccessStatusHolder(AccessStatus.valueOf(snapshot.status.name))
    }
}

/** The location lists the comparison table counts: those of a free account and those of a subscription. */
open class CompareData(@JvmField val freeLocations: List<String>, @JvmField val premiumLocations: List<String>)

/**
 * The country lists for one billing session ([ownerKey]): the free and subscription lists the comparison counts,
 * and the subscription's [countries] that the available-countries sheet lists, with [loading] while they load.
 */
class CountryListState(
    @JvmField val ownerKey: String?,
    freeLocations: List<String>,
    premiumLocations: List<String>,
    @JvmField val loading: Boolean,
) : CompareData(freeLocations, premiumLocations) {
    @JvmField val countries: List<String> = premiumLocations

    /** An empty list for [ownerKey], before anything is loaded (the compiled callers' form with a default mask). */
    constructor(ownerKey: String?, @Suppress("UNUSED_PARAMETER") mask: Int) : this(ownerKey, emptyList(), emptyList(), false)

    override fun equals(other: Any?): Boolean = other is CountryListState && other.ownerKey == ownerKey &&
        other.freeLocations == freeLocations && other.premiumLocations == premiumLocations && other.loading == loading

    override fun hashCode(): Int = listOf(ownerKey, freeLocations, premiumLocations, loading).hashCode()
}

/** The paid view's account line (the account's e-mail) and the usage the backend last reported. */
data class UsageSnapshot(@JvmField val accountLabel: String?, @JvmField val usageData: UserUsageData?)

/** What the paid view's usage card shows: a premium gift's receipt is one ([PremiumGiftReceipt]). */
abstract class UsageInfo

/** A plan card's free trial: [count] of [unit]. */
data class TrialPeriod(@JvmField val count: Int, @JvmField val unit: TrialUnit)

/** The unit of a free trial. */
enum class TrialUnit { YEAR, MONTH, WEEK, DAY }

/** A plan as the sheet hands it to its purchase actions (the current plan, the selected plan). */
data class YearlyProductUiState(@JvmField val plan: GooglePlayPlanUiModel?)

/** The paywall sheet's step, which its actions move on (the redeem page is step 4). */
open class SheetController {
    private var current = 0

    /** The step the sheet is at. */
    fun step(): Int = current

    fun setStep(step: Int) {
        current = step
    }
}

/** The sheet's controller as the sheet reads it. */
open class PaywallController : SheetController()

/** The sheet's controller for the lifecycle owner the paywall is shown in. */
class LifecycleOwnerRef(@JvmField val owner: LifecycleOwner?) : PaywallController()
