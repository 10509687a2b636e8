package unnamed

/**
 * One sign-in or session-changing attempt, numbered by [SessionRepository2.createRequest]. A later
 * attempt has a higher sequence and makes every earlier one stale.
 */
data class ActivationAttempt(val sequence: Long)
