package unnamed

/**
 * Whether Google Play billing can be used right now, and if not, why: the session it belongs to,
 * the connection and catalog readiness, the ownership and sign-in checks, pending recovery, and the
 * issue code with its message.
 */
data class BillingIssueState(
    val sessionId: String? = null,
    val connected: Boolean = false,
    val ready: Boolean = false,
    val verified: Boolean = false,
    val authenticated: Boolean = false,
    val recoveryPending: Boolean = false,
    val code: String? = null,
    val message: String? = null,
)
