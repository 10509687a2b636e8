package unnamed

/** The account state that [AuthenticationViewModel] publishes to the screens. */
sealed interface FeatureFlagsState

/** Nothing is known yet. */
data object InitialAuthState : FeatureFlagsState

/** No session is stored. */
data object SignedOutState : FeatureFlagsState

/** A stored session that the session repository has confirmed, for the account [accountId]. */
data class SignedInState(val accountId: String) : FeatureFlagsState

/** A stored session that is not confirmed yet (it changed or still waits for validation). */
data object UnverifiedState : FeatureFlagsState
