/*
 * Moves onboarding from Pending to Tutorial. It calls r14.k on launchIntroVisible. Then, if the
 * stored phase is still Pending and no tutorial job exists or its e() is false, it sets Tutorial,
 * notifies the callbacks and launches OnboardingTutorialTask as tutorialJob.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.reference(
    launchIntroVisible: zf2,
    onboardingViewModel: OnboardingViewModel,
    onboardingPhase: zf6<OnboardingPhase>
) {
    // Returns at once unless the caller's phase is Pending.
    if (onboardingPhase.value != OnboardingPhase.Pending) return
    r14.k(launchIntroVisible)
    val viewModel = onboardingViewModel
    val store = viewModel.phaseStore
    val value = store.phase.c.value
    val pending = OnboardingPhase.Pending
    // Start the tutorial only if it is still pending and not already running
    if (value == pending) {
        val job = viewModel.tutorialJob
        if (job == null || !job.e()) {
            val mutablePhase = store.mutablePhase
            if (mutablePhase.value == pending) {
                mutablePhase.l(OnboardingPhase.Tutorial)
            }
            viewModel.tutorialCallbacks.onTutorialStarted()
            viewModel.tutorialJob = g53.S(
                r14.z(viewModel),
                null, null,
                OnboardingTutorialTask(viewModel, null),
                3
            )
        }
    }
}
