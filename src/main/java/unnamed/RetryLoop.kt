/*
 * Advances authentication for one session snapshot. An inactive snapshot that has not expired gets
 * a state update, and an expired one reloads the active session. An active snapshot is validated,
 * and the result decides the next step.
 */
package unnamed

import kotlinx.coroutines.isActive

private suspend fun AuthenticationViewModel.retryLoop() {
    val snapshot = sessionManager.snapshotState()
    val targetSessionId = snapshot.sessionId

    if (snapshot.isActive()) {
        if (!sessionManager.runTransactionFlag(snapshot, true)) return
    } else {
        if (!snapshot.isExpired()) {
            sessionManager.runTransaction(snapshot, StateUpdateCoroutine2(this, null))
            return
        }
        loadActiveSession(snapshot)
        return
    }

    // ACTIVE clears the flag, requests the user id and refreshes the email. INACTIVE and REJECTED
    // reload the session, RECOVERABLE clears state, and SUPERSEDED does nothing.
    when (sessionManager.runWithRevision(snapshot, ValidateSessionCoroutine(2, tokenStore))) {
        ActivationState.ACTIVE -> {
            if (!sessionManager.runTransactionFlag(snapshot, false)) return
            sessionManager.runTransaction(snapshot, UserIdRequestCoroutine(this, targetSessionId, null))
            refreshUserEmail(snapshot)
        }
        ActivationState.INACTIVE, ActivationState.REJECTED -> {
            loadActiveSession(snapshot)
        }
        ActivationState.RECOVERABLE -> {
            sessionManager.runTransaction(snapshot, ClearStateLambda(this, null))
        }
        ActivationState.SUPERSEDED -> Unit
    }
}
