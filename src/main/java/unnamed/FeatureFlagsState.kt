package unnamed

/** The account state that [AuthenticationViewModel] publishes to the screens. */
sealed interface AuthState

/** The account state under the name AuthenticationViewModel declares its state flow with. */
typealias FeatureFlagsState = AuthState

/** Nothing is known yet. */
data object InitialAuthState : AuthState

/** No session is stored. */
data object SignedOutState : AuthState

/** A stored session that the session repository has confirmed, for the account [accountId]. */
data class SignedInState(val accountId: String) : AuthState

/** A stored session that is not confirmed yet (it changed or still waits for validation). */
data object UnverifiedState : AuthState
