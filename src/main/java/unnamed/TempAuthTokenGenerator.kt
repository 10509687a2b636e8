/*
 * Clears the old token and raises the generating flag, runs the request, then lowers the flag on
 * both the success and the failure path.
 */
package unnamed

import kotlinx.coroutines.flow.update

/** Requests a temporary cross-platform auth token and stores it, or the error, in the settings state. */
suspend fun SessionViewModel.TempAuthTokenGenerator() {
    // Clearing the token first means a failed request leaves no stale token behind.
    settingsState.update {
        it.copy(
            isGeneratingTempAuth = true,
            token = null,
        )
    }

    runCatching {
        userRepository.requestWithSession("generateTempAuthToken") { bearer ->
            TempAuthTokenFetcher(userRepository.api).fetch(emptyMap())
        }
    }.onSuccess { token ->
        settingsState.update {
            // Only `first` of the fetched result is stored as the token.
            it.copy(
                isGeneratingTempAuth = false,
                token = token.first,
            )
        }

    }.onFailure { error ->
        settingsState.update {
            it.copy(
                isGeneratingTempAuth = false,
                errorMessage = error.localizedMessage
                    ?: "Failed to generate cross-platform token",
            )
        }
    }
}
