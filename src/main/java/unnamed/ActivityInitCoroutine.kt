package unnamed

import android.app.Activity

internal suspend fun AdPresenter.ActivityInitCoroutine(onContinue: () -> Unit, activity: Activity) {
    // Any throwable from the ad is swallowed, so onContinue still runs afterwards.
    try {
        adManager.showInterstitialAd(activity)
    } catch (e: Throwable) {
        // A failed ad still lets the user continue
    }
    onContinue()
}
