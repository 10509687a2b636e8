package unnamed

/**
 * What RewardedAdManager knows about its ads and consent: the loads in flight or done, whether
 * consent lets ads be requested (and whether it was obtained), whether MobileAds has been
 * initialized, and whether the consent SDK offers privacy options.
 */
data class AdState(
    val isPreloadedAdLoading: Boolean,
    val isPreloadedAdLoaded: Boolean,
    val isInterstitialLoading: Boolean,
    val isInterstitialLoaded: Boolean,
    val canRequestAds: Boolean,
    val consentDone: Boolean,
    val mobileAdsInit: Boolean,
    val privacyOptionsAvailable: Boolean = false
)
