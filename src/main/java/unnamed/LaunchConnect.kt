package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/** An activity that offers a connect launcher (MainActivity): what a tap on Connect runs (ResponseHandler case 7). */
interface LauncherHost {
    fun launcher(): ActivityLauncher?
}

/**
 * What a tap on Connect runs before it connects, for its activity: the connect interstitial where the ad
 * rules allow one (the ads' ActivityInitCoroutine).
 */
class ActivityLauncher(val ads: RewardedAdViewModel)

/**
 * The hub's connect tap with the activity's launcher (ResponseHandler case 7 launches it in the screen's scope).
 * A tap while connecting or connected tears the connection down at once; otherwise the connect interstitial
 * shows first, and after it the tap connects only if nothing (such as a second tap) started a connection
 * meanwhile.
 */
class LaunchConnectCoroutine(
    private val launcher: ActivityLauncher,
    private val viewModel: ConnectViewModel,
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ui = viewModel.connectStateFlow.value
        if (isConnecting(ui) || ui.state.isConnected()) {
            viewModel.toggleConnection(activity)
            return
        }
        launcher.ads.ActivityInitCoroutine({
            val now = viewModel.connectStateFlow.value
            if (!isConnecting(now) && !now.state.isConnected()) viewModel.toggleConnection(activity)
        }, activity)
    }
}
