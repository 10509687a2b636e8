package unnamed

/** A newer attempt (or a forced invalidation) superseded the one in progress. */
class ConcurrentActivationException : IllegalStateException("The activation attempt is no longer current")

/** A persisted session transition did not complete cleanly; [errors] holds every failed step. */
class ActivationException(val errors: List<Throwable>) :
    IllegalStateException("Persisted session transition failed", errors.firstOrNull()) {
    init {
        errors.drop(1).forEach { addSuppressed(it) }
    }
}

/** Clearing the session failed in one or more steps. */
class InvalidationException(val errors: List<Throwable>) :
    IllegalStateException("Session invalidation failed", errors.firstOrNull())

/** Another clear already replaced the session that this one was meant for. */
class StaleSessionException(message: String = "The session was already cleared") : IllegalStateException(message)

/** Carries the final [AuthResult] of a sign-in step out of the session transaction. */
class AuthException(val result: AuthResult) : Exception(result.toString())

class TokenRefreshException(message: String?, cause: Throwable? = null) : Exception(message, cause)

class TempAuthTokenException(message: String?, cause: Throwable? = null) : Exception(message, cause)

class UserUsageException(message: String?, cause: Throwable? = null) : Exception(message, cause)

class UserStatusException(message: String?, cause: Throwable? = null) : Exception(message, cause)

class DeleteAccountException(message: String?, cause: Throwable? = null) : Exception(message, cause)
