package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects surveyFlow with collectLatest, so each new value cancels the SurveyCollectCoroutine
 * still handling the previous one.
 */
private class ScopedLaunchCoroutine2(private val owner: SettingsViewModel) {
    suspend fun run(scope: CoroutineScope) {
        owner.settingsStore.surveyFlow.collectLatest(SurveyCollectCoroutine(owner, null))
    }
}
