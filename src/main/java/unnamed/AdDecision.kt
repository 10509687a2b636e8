package unnamed

/**
 * The inputs of one decision whether a full-screen ad may be shown, read at [now]. Times are epoch
 * milliseconds, null when no such ad was shown yet.
 */
data class AdDecision(
    val adMobEnabled: Boolean,
    val adFree: Boolean,
    val roleAllowsAds: Boolean,
    val canRequestAds: Boolean,
    val launchCount: Int,
    val lastInterstitialShownAt: Long?,
    val now: Long,
    val forInterstitial: Boolean,
    val lastRewardedShownAt: Long?,
    val gatesEnabled: Boolean
)

/** AdMob on, no ad-free entitlement, a role that allows ads, and consent that lets ads be requested. */
fun isAdEligible(decision: AdDecision): Boolean =
    decision.adMobEnabled && !decision.adFree && decision.roleAllowsAds && decision.canRequestAds
