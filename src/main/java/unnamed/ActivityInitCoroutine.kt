package unnamed

import android.app.Activity
import unnamed.RewardedAdViewModel as AdPresenter

internal suspend fun AdPresenter.ActivityInitCoroutine(onContinue: () -> Unit, activity: Activity) {
    // Any throwable from the ad is swallowed, so onContinue still runs afterwards.
    try {
        adManager.showConnectInterstitial(activity)
    } catch (e: Throwable) {
        // A failed ad still lets the user continue
    }
    onContinue()
}
