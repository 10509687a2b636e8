package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import kotlinx.coroutines.delay

class SplashGate(
    private val hasPreparedLaunchContent: BooleanState,
    private val hasShownLaunchLogo: BooleanState
) {
    suspend operator fun invoke() {
        flow(LaunchLogoFlow(hasShownLaunchLogo, 4)).first(SplashCollector(2))
        // Launch content is marked ready 8 seconds after the logo wait completes.
        delay(8000L)
        hasPreparedLaunchContent.setValue(true)
    }
}
