/*
 * Maps a subscription and the ad-block state to an access state, and decides whether the feature
 * is allowed.
 */
package unnamed

class EntitlementCheckContinuation(private val checker: EntitlementChecker) {
    fun resolve(
        signed: Boolean,
        subscription: String,
        source: AdBlockState,
    ): EntitlementResult {
        val allowed = checker.isPaidTier(subscription)
        // The checks run in priority order: a missing paid tier comes first, then a signed kill
        // switch, then rule-set status. A loaded set with a blank id counts as unavailable.
        val state = when {
            !allowed -> AccessState.ENTITLEMENT_REQUIRED
            source.killSwitchSigned -> AccessState.SIGNED_KILL_SWITCH
            source.ruleSetLoaded -> if (source.ruleSetId.isNullOrBlank()) {
                AccessState.RULE_SET_UNAVAILABLE
            } else {
                AccessState.NONE
            }
            else -> AccessState.RULE_SET_UNAVAILABLE
        }
        // Allowed needs both signed and state NONE, so a paid user who is not signed stays
        // disallowed even though the state is NONE.
        return EntitlementResult(
            signed = signed,
            allowed = signed && state == AccessState.NONE,
            state = state,
            adBlockState = source,
        )
    }
}
