/*
 * Runs an authentication-only session-end transaction on the status flow for the given session,
 * and logs the error count if any errors come back.
 */
package unnamed

import android.util.Log

internal suspend fun UserStatusMonitor.sessionCleanupCoroutine(generation: Session2) {
    val transactionResult = statusFlow.runTransaction(generation, ActivationMode.AUTHENTICATION_ONLY, null, SessionReason.SESSION_END)
    val errors = transactionResult.errors

    if (errors.isNotEmpty()) {
        // Only the last error is attached as the log's throwable; the others are only counted.
        Log.e(
            "UserStatusMonitor",
            "Inactive persisted-session cleanup failed closed with " + errors.size + " error(s)",
            CollectionUtils.last(errors) as Throwable
        )
    }
}
