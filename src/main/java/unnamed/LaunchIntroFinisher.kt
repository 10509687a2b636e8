package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Waits until the launch-intro completion flag is true, then waits 3 seconds
 * before invoking `onLaunchIntroFinished`.
 */
suspend fun LaunchIntroFinisher(
    hasCompletedLaunchIntro: MutableState<Boolean>,
    latestOnLaunchIntroFinished: State<() -> Unit>,
) {
    // Returns at once if the flag is already true.
    snapshotFlow { hasCompletedLaunchIntro.value }.first { flag -> flag == true }
    delay(3000L)
    // The State is read here, so the newest callback runs.
    latestOnLaunchIntroFinished.value.invoke()
}
