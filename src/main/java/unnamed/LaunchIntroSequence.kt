package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * Waits for the launch intro, pauses for 1.1 seconds and then hands every app control event
 * to the authentication view model.
 */
internal suspend fun runLaunchSequence(
    launchIntroVisible: (Boolean) -> Unit,
    appControlViewModel: AppControlViewModel,
    authenticationViewModel: AuthenticationViewModel,
) {
    awaitLaunchIntro(launchIntroVisible)
    delay(1100)
    // collectLatest cancels a still-running handler when a newer event arrives; this suspends
    // until events completes.
    appControlViewModel.events.collectLatest { event ->
        authenticationViewModel.onAppControlEvent(event)
    }
}
