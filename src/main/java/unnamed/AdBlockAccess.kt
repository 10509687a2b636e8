package unnamed

/**
 * What EntitlementChecker.resolveAccess grants a VPN config: whether ad blocking is on, and the
 * installed rule-set file it then uses (null when off).
 */
data class AdBlockAccess(
    val adBlockingEnabled: Boolean,
    val ruleSetPath: String?,
)
