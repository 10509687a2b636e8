package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import unnamed.UnauthorizedException as UnauthorizedError

/*
 * The session status check, moved unchanged from MiscHelpers.kt (library code under that name, which stays out
 * of the build): SessionRepository2.fetchStatus runs it for UserStatusMonitor's start-up check.
 */

/** How a session check ended ([checkSessionState]); the monitor names it UserStatus. */
enum class SessionState {
    ACTIVE,
    INACTIVE,

    /** Three refusals (401) for the same session. */
    REJECTED,

    /** A failure that says nothing about the session (another error, or refusals across a session change). */
    RECOVERABLE,

    /** The session that the check was for is no longer the current one. */
    SUPERSEDED,
}

/** The HTTP status of a refused Retrofit call. */
private fun HttpException.statusCode(): Int = code()

// Up to three attempts; only authorization failures for the same session id on every attempt count as rejected.
suspend fun checkSessionState(
    isCurrent: () -> Boolean,
    validate: suspend () -> Boolean,
    currentSessionId: () -> Long
): SessionState {
    var failureCount = 0
    var lastSessionId: Long? = null
    var attempt = 0
    while (attempt < 3) {
        if (!isCurrent()) {
            return SessionState.SUPERSEDED
        }
        val sessionId = currentSessionId()
        val failure: Exception = try {
            val active = validate()
            // A result that arrives after the caller stopped being current is discarded as
            // SUPERSEDED.
            if (!isCurrent()) {
                return SessionState.SUPERSEDED
            }
            return if (active) SessionState.ACTIVE else SessionState.INACTIVE
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e
        }
        if (!isCurrent()) {
            return SessionState.SUPERSEDED
        }
        // Only HTTP 401 or UnauthorizedError count toward rejection; any other failure returns
        // RECOVERABLE at once without retrying.
        val unauthorized = failure is HttpException && failure.statusCode() == 401 || failure is UnauthorizedError
        if (!unauthorized) {
            return SessionState.RECOVERABLE
        }
        // The count restarts whenever the session id differs from the one seen on the previous
        // attempt.
        if (lastSessionId == null || lastSessionId != sessionId) {
            failureCount = 0
        }
        lastSessionId = sessionId
        // If the session id changed while validate ran, this attempt counts as zero. Ids 5, 5, 5
        // all failing with 401 give counts 1, 2, 3 and REJECTED; ids 5, 5, 6 give 1, 2, then 1 and
        // RECOVERABLE.
        failureCount = if (sessionId == currentSessionId()) failureCount + 1 else 0
        if (attempt == 2) {
            return if (failureCount == 3) SessionState.REJECTED else SessionState.RECOVERABLE
        }
        // Attempts are 150 ms apart. The third attempt always returns above, so the loop never
        // reaches error().
        delay(150L)
        attempt++
    }
    error("Unreachable session validation result")
}
