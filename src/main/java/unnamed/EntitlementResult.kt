package unnamed

/**
 * Why ad blocking is off for an account (EntitlementCheckContinuation), most important first: the
 * account has no paid role, a signed manifest switched ad blocking off, or no usable rule set is
 * installed; NONE when nothing stands in the way.
 */
enum class AccessState {
    NONE,
    ENTITLEMENT_REQUIRED,
    SIGNED_KILL_SWITCH,
    RULE_SET_UNAVAILABLE,
}

/**
 * The outcome of an ad-block entitlement check: whether its input was signed, whether ad blocking
 * may run (signed and state NONE), the reason when it may not, and the rule set state it judged.
 */
data class EntitlementResult(
    @JvmField val signed: Boolean,
    @JvmField val allowed: Boolean,
    @JvmField val state: AccessState,
    @JvmField val adBlockState: AdBlockState,
)
