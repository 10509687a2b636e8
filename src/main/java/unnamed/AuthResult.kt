package unnamed

/** Outcome of a sign-in attempt, as [GoogleAuthService] hands it to [AuthenticationViewModel]. */
sealed interface AuthResult

/** Signed in: the backend issued [token] and the persisted [session] is the current one. */
data class AuthSuccess(val token: String, val session: Session2) : AuthResult

/** The credentials were handled, but the persisted session changed meanwhile. */
data class SessionChanged(val session: Session2) : AuthResult

/** The backend reports the account as inactive. */
data object SessionInactive : AuthResult

/** No credential was available; the local session was reset. */
data object ResetSuccess : AuthResult

/** The backend does not know the user yet. */
data object NeedsRegistration : AuthResult

/** A failed attempt with the text to show. */
data class AuthError(val message: String) : AuthResult

/** A refusal that carries the backend's own text. */
sealed interface AuthMessage : AuthResult {
    val message: String
}

/** The backend does not accept new registrations for this user. */
data class RegistrationRestricted(override val message: String) : AuthMessage
