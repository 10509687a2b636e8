/*
 * Starts the ad manager. It begins mobile ads initialization on the IO dispatcher, loads the
 * interstitial ad when consent allows it and clears it otherwise, and then deals with the app-open
 * ad. The branch that would load an app-open ad checks that nothing is loading and that no ad from
 * the last 4 hours is still held.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun RewardedAdManager.startup() {
    if (initMobileAds()) {
        // Initialization is launched only when the loading flag changes from false to true, so a
        // second startup call while the flag is set launches nothing.
        if (isLoading.compareAndSet(false, true)) {
            scope.launch(
                Dispatchers.IO,
                block = MobileAdsInitializer(this, null)
            )
        }
    }
    if (updateConsentState()) {
        loadInterstitialAd()
    } else {
        clearInterstitialAd()
    }

    // This condition is always false, so only the clearing branch runs.
    val canShowAppOpenAd = false
    if (canShowAppOpenAd) {
        if (!uiState.value.isLoading) {
            if (appOpenAd != null) {
                val now = System.currentTimeMillis()
                val loadTime = appOpenLoadTime
                // An app-open ad counts as fresh for 4 hours after loading.
                if (loadTime == null || now - loadTime < 14400000L) {
                    uiState.update { it.copy(isLoading = true) }
                    return
                }
            }

            val now = System.currentTimeMillis()
            val loadTime = appOpenLoadTime
            // An app-open ad loaded 4 or more hours ago is cleared before a new one is requested.
            if (loadTime != null && now - loadTime >= 14400000L) {
                clearAppOpenAd()
            }

            uiState.update { it.copy(isLoading = false) }

            // The result of the load goes to an AppOpenLoadCallback bound to this manager.
            AppOpenAdLoader.load(
                context,
                "ca-app-pub-3940256099942544/9257395921",
                AdRequestBuilder().build(),
                AppOpenLoadCallback(this)
            )
        }
    } else {
        clearAppOpenAd()
    }
}
