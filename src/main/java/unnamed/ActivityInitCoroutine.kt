package unnamed

import android.app.Activity
import kotlin.coroutines.cancellation.CancellationException
import unnamed.RewardedAdViewModel as AdPresenter

internal suspend fun AdPresenter.ActivityInitCoroutine(onContinue: () -> Unit, activity: Activity) {
    // Any throwable from the ad other than cancellation is swallowed, so onContinue still runs afterwards.
    try {
        adManager.showConnectInterstitial(activity)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // A failed ad still lets the user continue
    }
    onContinue()
}
