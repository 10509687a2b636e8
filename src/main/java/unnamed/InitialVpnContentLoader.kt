/*
 * Runs the first-launch VPN content warm-up only on hub page 0. It waits for CONNECTED, raises the
 * preparation stage to 4 one frame at a time and marks the content prepared. After the launch
 * intro hides and 500 ms pass, it marks the skeleton cycle complete.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import unnamed.ConnectionState as ConnectState

internal suspend fun loadInitialVpnContent(
    initialHubPage: Int,
    hasCompletedInitialVpnSkeletonCycle: MutableState<Boolean>,
    hasPreparedInitialVpnContent: MutableState<Boolean>,
    connectState: State<ConnectState>,
    initialVpnContentPreparationStage: MutableIntState,
    launchIntroVisible: () -> Boolean,
) {
    // Once the cycle is marked complete, later calls return at once.
    if (initialHubPage != 0 || hasCompletedInitialVpnSkeletonCycle.value) return
    // Suspends until the state is CONNECTED, and returns at once if it already is.
    snapshotFlow { connectState.value }.first { it == ConnectState.CONNECTED }

    val shaderSettleSteps = 4

    // Advance one preparation stage per frame, then wait one more frame.
    while (initialVpnContentPreparationStage.intValue < shaderSettleSteps) {
        // Starting from 0, stages 1 to 4 are set on four successive frames, and a stage already at
        // 4 skips the loop.
        initialVpnContentPreparationStage.intValue += 1
        withFrameNanos { }
    }
    withFrameNanos { }

    hasPreparedInitialVpnContent.value = true
    snapshotFlow { launchIntroVisible() }.first { !it }

    val skeletonHandoffDelayMillis = 500L
    delay(skeletonHandoffDelayMillis)
    hasCompletedInitialVpnSkeletonCycle.value = true
}
