/*
 * Refreshes subscriptions, passing the current enabled setting. On failure it stores the
 * exception's localized message as the settings error, or a fixed text when that message is null.
 */
package unnamed

import kotlinx.coroutines.flow.update

private suspend fun themeUpdateLambda(
    sessionViewModel: SessionViewModel,
    shouldRefresh: Boolean,
) {
    runCatching {
        sessionViewModel.subscriptionRepository.refresh(
            shouldRefresh,
            (sessionViewModel.settingsState.value as SettingsState).enabled,
        )
    }.onFailure { exception ->
        sessionViewModel.settingsState.update { current ->
            (current as SettingsState).copy(
                errorMessage = exception.localizedMessage ?: "Unable to update theme",
            )
        }
    }
}
