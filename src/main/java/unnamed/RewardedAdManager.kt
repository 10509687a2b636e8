/*
 * Runs Google Mobile Ads interstitial and rewarded ads alongside the UMP consent flow, and allows
 * each show only when feature flags, stored preferences, consent and launch counts permit it.
 * Consent reaches the adState flow through updateConsent. initializeAdsIfAllowed reads that flow
 * before it starts the SDK and preloads an interstitial. Each show path checks eligibility, claims
 * the shared isShowingFullScreenAd flag, drops the cached ad, and then suspends until the
 * full-screen callbacks resume it. Loaded ads are cached in fields with their load times and count
 * as stale after one hour.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import com.torrivo.android.core.network.model.feature.FeatureFlags
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Load and show callbacks write straight into this instance's fields, so every caller of one
 * instance shares the ad cache and the flags.
 */
class RewardedAdManager(
    val context: Context,
    val featureFlags: FeatureFlagManager,
    val consentManager: PurchaseAcknowledger,
    val adConfig: AppPreferences
) {
    /**
     * Cached interstitial; interstitialLoadTime drives isInterstitialExpired, and both are cleared
     * together by clearInterstitial.
     */
    var interstitialAd: InterstitialAd? = null
    var interstitialLoadTime: Long? = null
    /**
     * In-memory time of the last dismissed interstitial, set on dismissal; buildAdDecision takes
     * the later of this and the stored value.
     */
    var lastInterstitialShownAt: Long? = null
    var preloadedAd: PreloadedAd? = null
    var preloadedAdLoadTime: Long? = null
    /**
     * Rewarded ad cached by loadRewardedAdSuspending and consumed (nulled) just before it is
     * shown.
     */
    var rewardedAd: RewardedAd? = null
    var rewardedLoadTime: Long? = null
    // When a rewarded ad was last shown in this process (set by RewardedAdCallback), read beside
    // the stored time.
    @JvmField var fallbackTime: Long? = null

    /**
     * SupervisorJob keeps one failing child from cancelling the others; Main.immediate runs
     * launched work at once when already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Lazy, so the consent store is first touched on the first consent read rather than at
     * construction.
     */
    val consentInformation: ConsentInformation by lazy {
        UserMessagingPlatform.getConsentInformation(context)
    }
    /**
     * Every flag starts false until consent and SDK initialization update it.
     */
    val adState = MutableStateFlow(AdState(false, false, false, false, false, false, false))
    val uiState: StateFlow<AdState> = adState.asStateFlow()

    val isInitializing = AtomicBoolean(false)
    /**
     * Shared by both show paths and claimed with compareAndSet; dismissal, show failure or an
     * exception from show() releases it.
     */
    @JvmField val isShowingFullScreenAd = AtomicBoolean(false)
    val isRewardedLoading = AtomicBoolean(false)

    init {
        // Reads the cached consent at construction, so canRequestAds can already be true before
        // any consent form runs.
        scope.launch(Dispatchers.Default) {
            updateConsent()
        }
    }

    suspend fun canShowAds(): Boolean {
        // Unlike canServeAds, this does not require the SDK to be initialized.
        return isFeatureEnabled() && adState.value.canRequestAds
    }

    suspend fun isInterstitialAllowed(): Boolean {
        if (!canServeAds()) return false
        // When the remote gates are on, the launch-count threshold is skipped; otherwise at least
        // six launches are needed.
        if (checkGates()) return true
        return adConfig.launchCount.first() >= 6
    }

    suspend fun canServeAds(): Boolean {
        val enabled = isFeatureEnabled()
        val roleAllowsAds = consentManager.roleState.allowsAds.value
        val adFree = adConfig.isAdFree.first()
        return enabled && !adFree && roleAllowsAds && adState.value.canRequestAds && adState.value.mobileAdsInit
    }

    fun clearPreloadedAd() {
        preloadedAdLoadTime = null
        preloadedAd = null
        adState.update { it.copy(isPreloadedAdLoading = false, isPreloadedAdLoaded = false) }
    }

    fun clearInterstitial() {
        interstitialLoadTime = null
        interstitialAd = null
        adState.update { it.copy(isInterstitialLoading = false, isInterstitialLoaded = false) }
    }

    suspend fun buildAdDecision(now: Long, forInterstitial: Boolean): AdDecision {
        // Takes the later of the stored and in-memory times: stored 1000 and in-memory 5000 gives
        // 5000; if both are null, the result is null.
        val lastInterstitial = listOfNotNull(adConfig.lastInterstitialShownAt.first(), lastInterstitialShownAt).maxOrNull()
        val lastRewarded = listOfNotNull(adConfig.lastRewardedShownAt.first(), fallbackTime).maxOrNull()
        val launchCount = adConfig.launchCount.first()
        val gatesEnabled = checkGates()
        // With the remote gates on, the launch-count threshold is treated as met
        val effectiveLaunchCount = if (gatesEnabled) maxOf(launchCount, 7) else launchCount
        val adMobEnabled = isFeatureEnabled()
        val adFree = adConfig.isAdFree.first()
        val roleAllowsAds = consentManager.roleState.allowsAds.value
        val canRequestAds = adState.value.canRequestAds
        return AdDecision(
            adMobEnabled,
            adFree,
            roleAllowsAds,
            canRequestAds,
            effectiveLaunchCount,
            lastInterstitial,
            now,
            forInterstitial,
            lastRewarded,
            gatesEnabled
        )
    }

    suspend fun initMobileAds() {
        if (adState.value.mobileAdsInit) {
            Log.d("AdManager", "🎬 [Rewarded] MobileAds already initialized")
            return
        }
        Log.d("AdManager", "🎬 [Rewarded] calling MobileAds.initialize() directly (bypassing pipeline gate)")
        // Suspends until the SDK's initialization-complete callback fires; mobileAdsInit is set
        // only after that.
        suspendCancellableCoroutine<Unit> { continuation ->
            MobileAds.initialize(context) { continuation.resume(Unit) }
        }
        adState.update { it.copy(mobileAdsInit = true) }
    }

    /** True when the feature flag is on or AdMob is enabled by the remote gates. */
    suspend fun isFeatureEnabled(): Boolean {
        // The flag value is read without suspending, while checkGates suspends on the first
        // emission of each preference.
        val flags: FeatureFlags = featureFlags.featureFlags.value
        return flags.enableGoogleAdMob || checkGates()
    }

    fun isInterstitialExpired(now: Long): Boolean {
        val loadTime = interstitialLoadTime
        // Loaded at t=0, the ad is expired from now=3,600,000 (one hour in ms) onward; with no
        // load time it never counts as expired.
        return loadTime != null && now - loadTime >= 3_600_000L
    }

    suspend fun checkGates(): Boolean {
        // Returns true only when both preferences emit true first.
        if (!adConfig.isAdMobKillSwitchEnabled.first()) return false
        return adConfig.isRewardedAdsEnabled.first()
    }

    fun loadInterstitial() {
        // Does nothing while a load is in flight, so repeated calls during a load are no-ops.
        if (!adState.value.isInterstitialLoading) {
            if (interstitialAd == null || isInterstitialExpired(System.currentTimeMillis())) {
                // A stale ad is dropped before reloading, so isInterstitialLoaded never stays true
                // for it.
                if (isInterstitialExpired(System.currentTimeMillis())) {
                    clearInterstitial()
                }
                adState.update { it.copy(isInterstitialLoading = true, isInterstitialLoaded = false) }
                val request = AdRequest.Builder().build()
                InterstitialAd.load(context, INTERSTITIAL_AD_UNIT_ID, request, object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        interstitialAd = ad
                        interstitialLoadTime = System.currentTimeMillis()
                        adState.update { it.copy(isInterstitialLoading = false, isInterstitialLoaded = true) }
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        interstitialAd = null
                        interstitialLoadTime = null
                        adState.update { it.copy(isInterstitialLoading = false, isInterstitialLoaded = false) }
                    }
                })
                return
            }
            // A fresh cached ad already exists, so the state is only marked as loaded.
            adState.update { it.copy(isInterstitialLoading = false, isInterstitialLoaded = true) }
        }
    }

    suspend fun prepareConsentFlow(activity: Activity) {
        val params = ConsentRequestParameters.Builder().build()
        // Resumes from either UMP callback; the isActive checks stop a second resume or a resume
        // after cancellation.
        suspendCancellableCoroutine<Unit> { continuation ->
            consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                {
                    // After a successful info update the form shows only if required; consent is
                    // re-read once the form closes or is skipped.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                        updateConsent()
                        if (continuation.isActive) continuation.resume(Unit)
                    }
                },
                {
                    // On an info-update error, cached consent is still re-read so the caller is
                    // not left suspended.
                    updateConsent()
                    if (continuation.isActive) continuation.resume(Unit)
                }
            )
            // Runs right after the request is sent, so ads can start from cached consent while the
            // update is pending.
            updateConsent()
            initializeAdsIfAllowed()
        }
        // Re-reads consent after the flow completes and starts ads if they are now allowed.
        updateConsent()
        initializeAdsIfAllowed()
    }

    suspend fun showConnectInterstitial(activity: Activity): Boolean {
        val now = System.currentTimeMillis()
        // The reload this starts sets the loading flag, so the loadInterstitial call below on a
        // null ad does nothing.
        if (isInterstitialExpired(now)) {
            clearInterstitial()
            loadInterstitial()
        }
        if (isShowingFullScreenAd.get()) return false

        val decision = buildAdDecision(now, true)
        val ad = interstitialAd
        // With nothing cached, this only starts a load; the interstitial can show on a later call.
        if (ad == null) {
            loadInterstitial()
            return false
        }
        // isAdEligible receives the whole decision; the launch count here is the effective one
        // from buildAdDecision.
        if (decision.forInterstitial && isAdEligible(decision) && decision.launchCount >= 6) {
            val lastShown = decision.lastInterstitialShownAt
            // Ten-minute cooldown: an ad last shown 300,000 ms ago is skipped, while one shown
            // 600,000 ms ago passes.
            if (lastShown != null && decision.now - lastShown < 600_000L) {
                loadInterstitial()
                return false
            }
            // Another show may have claimed the flag since the earlier check; losing the race
            // returns false without showing.
            if (!isShowingFullScreenAd.compareAndSet(false, true)) return false
            // Clears the cache so the ad is not shown twice; the local ad variable still holds it.
            clearInterstitial()
            return suspendCancellableCoroutine { continuation ->
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        isShowingFullScreenAd.set(false)
                        lastInterstitialShownAt = System.currentTimeMillis()
                        loadInterstitial()
                        if (continuation.isActive) continuation.resume(true)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        isShowingFullScreenAd.set(false)
                        loadInterstitial()
                        if (continuation.isActive) continuation.resume(false)
                    }
                }
                // Exceptions from show() are caught so the flag is released and the caller gets
                // false rather than waiting forever.
                val error = runCatching { ad.show(activity) }.exceptionOrNull()
                if (error != null) {
                    Log.w("AdManager", "Connect interstitial threw while showing: ${error.message}")
                    isShowingFullScreenAd.set(false)
                    loadInterstitial()
                    if (continuation.isActive) continuation.resume(false)
                }
            }
        }
        loadInterstitial()
        return false
    }

    suspend fun showRewardedUnlockAd(
        activity: Activity,
        torrivoUserId: String,
        countryCode: String
    ): RewardResult {
        val userId = torrivoUserId
        val customData = countryCode
        Log.d("AdManager", "🎬 [Rewarded] showRewardedUnlockAd: userId=$userId country=$customData")
        Log.d("AdManager", "🎬 [Rewarded] adUnitId=$REWARDED_AD_UNIT_ID")
        val adMobEnabled = isFeatureEnabled()
        Log.d("AdManager", "🎬 [Rewarded] state: adMobEnabled=$adMobEnabled canRequestAds=${adState.value.canRequestAds} mobileAdsInit=${adState.value.mobileAdsInit} showingFullScreen=${isShowingFullScreenAd.get()}")

        // Only the effective AdMob switch is checked here; consent and launch count are not.
        if (!isFeatureEnabled()) {
            Log.w("AdManager", "🎬 [Rewarded] UNAVAILABLE: AdMob not effectively enabled (feature flag off, no QA override)")
            return RewardResult.UNAVAILABLE
        }

        if (isShowingFullScreenAd.get()) {
            Log.w("AdManager", "🎬 [Rewarded] UNAVAILABLE: another full-screen ad already showing")
            return RewardResult.UNAVAILABLE
        }

        Log.d("AdManager", "🎬 [Rewarded] ensuring MobileAds initialized...")
        // Initializes the SDK directly, even when initializeAdsIfAllowed has not run because
        // consent did not allow ads.
        initMobileAds()
        Log.d("AdManager", "🎬 [Rewarded] MobileAds initialized=${adState.value.mobileAdsInit} canRequestAds=${adState.value.canRequestAds}")

        Log.d("AdManager", "🎬 [Rewarded] loading rewarded ad (unit=$REWARDED_AD_UNIT_ID)...")
        // Returns true at once for a cached ad younger than an hour; otherwise suspends on a fresh
        // load.
        val loaded = loadRewardedAdSuspending()
        if (!loaded) {
            Log.w("AdManager", "🎬 [Rewarded] FAILED: ad did not load")
            return RewardResult.FAILED
        }

        val ad = rewardedAd
        if (ad == null) {
            Log.w("AdManager", "🎬 [Rewarded] FAILED: ad null after successful load (race?)")
            return RewardResult.FAILED
        }
        // Claims the full-screen slot only after the load, so a show that started during the load
        // wins.
        if (!isShowingFullScreenAd.compareAndSet(false, true)) {
            Log.w("AdManager", "🎬 [Rewarded] UNAVAILABLE: lost race on isShowingFullScreenAd")
            return RewardResult.UNAVAILABLE
        }

        Log.d("AdManager", "🎬 [Rewarded] setting SSV options: userId=$userId customData=${customData.lowercase()}")
        // The user id and lowercased country code are attached so server-side verification can tie
        // the reward to this user.
        ad.setServerSideVerificationOptions(
            ServerSideVerificationOptions.Builder()
                .setUserId(userId)
                .setCustomData(customData.lowercase())
                .build()
        )

        // The ad is single-use, so the next call loads a fresh one.
        rewardedLoadTime = null
        rewardedAd = null

        Log.d("AdManager", "🎬 [Rewarded] showing ad...")
        return suspendCancellableCoroutine { continuation ->
            val earned = Ref.BooleanRef()
            ad.fullScreenContentCallback = RewardedAdCallback(this, earned, continuation)
            val error = runCatching { ad.show(activity) { earned.element = true } }.exceptionOrNull()
            if (error != null) {
                Log.w("AdManager", "🎬 [Rewarded] threw while showing: ${error.message}")
                isShowingFullScreenAd.set(false)
                if (continuation.isActive) continuation.resume(RewardResult.FAILED)
            }
        }
    }

    fun initializeAdsIfAllowed() {
        scope.launch {
            // Does nothing until consent allows ad requests; otherwise it initializes the SDK and
            // then starts an interstitial load.
            if (adState.value.canRequestAds) {
                initMobileAds()
                loadInterstitial()
            }
        }
    }

    fun updateConsent() {
        // Consent status 3 means consent has been obtained
        val consentObtained = consentInformation.consentStatus == 3
        // Read from the cached consent state; calling this does not refresh it from the network.
        val canRequestAds = consentInformation.canRequestAds()
        val privacyOptionsAvailable = consentInformation.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        adState.update { it.copy(canRequestAds = canRequestAds, consentDone = consentObtained, privacyOptionsAvailable = privacyOptionsAvailable) }
        // The consent handler is notified asynchronously, after the state flow has already been
        // updated.
        scope.launch {
            consentManager.onConsentUpdated(consentObtained)
        }
    }

    /** Stores when a rewarded ad was shown (RewardedAdCallback calls it as the ad shows). */
    fun recordRewardedShown(shownAt: Long) {
        // Runs on the manager's scope, so the calling callback returns before the update finishes.
        scope.launch { ShownAtUpdater(this@RewardedAdManager, shownAt).run() }
    }

    private suspend fun loadRewardedAdSuspending(): Boolean {
        val now = System.currentTimeMillis()
        if (rewardedAd != null && !isRewardedExpired(now)) {
            Log.d("AdManager", "🎬 [Rewarded] using cached rewarded ad")
            return true
        }
        // Clears a stale ad before loading, so a failed load leaves no old ad to reuse.
        rewardedLoadTime = null; rewardedAd = null
        Log.d("AdManager", "🎬 [Rewarded] requesting RewardedAd.load() unit=$REWARDED_AD_UNIT_ID")
        return suspendCancellableCoroutine { continuation ->
            val request = AdRequest.Builder().build()
            RewardedAd.load(context, REWARDED_AD_UNIT_ID, request, object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    rewardedLoadTime = System.currentTimeMillis()
                    // The isActive guard keeps a late callback from resuming a cancelled caller.
                    if (continuation.isActive) continuation.resume(true)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    rewardedAd = null
                    if (continuation.isActive) continuation.resume(false)
                }
            })
        }
    }

    /**
     * A missing load time means not expired, matching isInterstitialExpired's one-hour rule.
     */
    private fun isRewardedExpired(now: Long) = rewardedLoadTime?.let { now - it >= 3_600_000L } ?: false

    companion object {
        /**
         * Ad unit ids used by every interstitial and rewarded load; the two formats use separate
         * units.
         */
        const val INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
        const val REWARDED_AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111"
    }
}
