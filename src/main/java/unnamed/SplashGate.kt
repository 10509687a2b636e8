/*
 * Waits until the launch logo flag turns true, then eight more seconds, before setting the
 * prepared-content flag; cancellation in between leaves it unset.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.delay

class SplashGate(
    private val hasPreparedLaunchContent: BooleanState,
    private val hasShownLaunchLogo: BooleanState
) {
    suspend operator fun invoke() {
        snapshotFlow { hasShownLaunchLogo.value }.first { it }
        delay(8000L)
        hasPreparedLaunchContent.value = true
    }
}
