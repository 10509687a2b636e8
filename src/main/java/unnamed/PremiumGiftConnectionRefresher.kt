package unnamed

import kotlinx.coroutines.flow.update

/**
 * Refreshes the connection after a gift activation, optionally recording that the premium
 * gift flow completed a connection. Marks the state as reconnecting while it runs.
 */
internal suspend fun ConnectViewModel.PremiumGiftConnectionRefresher(recordsPremiumGiftConnection: Boolean) {
    _uiState.update { it.copy(isReconnecting = true) }
    try {
        runConnect(
            isReconnect = true,
            auditReason = _uiState.value.isAgencyAccess,
            showVerificationPrompt = false,
            recordPremiumGiftConnection = recordsPremiumGiftConnection,
        )
    } finally {
        // Reset in finally so a failed or cancelled connect never leaves the state stuck
        // reconnecting.
        _uiState.update { it.copy(isReconnecting = false) }
    }
}
