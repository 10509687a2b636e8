/*
 * Drives the onboarding overlay from the current phase. Verifying shows the overlay and then
 * completes onboarding, Activated hides a visible overlay after 80 ms, and any other phase hides
 * it right away.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun runOnboardingTransition(
    onboardingViewModel: OnboardingViewModel,
    onboardingPhase: State<OnboardingPhase>,
    transitionOverlayVisible: MutableState<Boolean>,
) {
    when (onboardingPhase.value) {
        OnboardingPhase.Verifying -> delay(200)
        OnboardingPhase.Activated -> {
            if (!transitionOverlayVisible.value) return
            delay(80)
            transitionOverlayVisible.value = false
            return
        }
        else -> {
            transitionOverlayVisible.value = false
            return
        }
    }
    // Only Verifying gets here: the overlay shows 200 ms after the call, and completion follows
    // 850 ms later.
    transitionOverlayVisible.value = true
    delay(850)

    // Mark onboarding as completed once, then finish the remaining work in the controller's scope.
    val controller = onboardingViewModel.controller
    if (controller.phase.value != OnboardingPhase.Completed) {
        controller.phase.value = OnboardingPhase.Completed
        controller.onboardingActive.value = false
        // The launched job belongs to the controller's scope rather than this coroutine, so
        // cancelling this function does not cancel the save.
        controller.scope.launch { controller.persistCompletion() }
    }
}
