package unnamed

/**
 * Whether Google Play billing can be used now, for one billing session, as the paywall reads it beside
 * [DevicePlayBillingStatus]: [key] (also [id] and [productId], the names other callers read it by) is the billing
 * session the readiness belongs to, null while there is none; [isReady] is the issue state's readiness (the catalog
 * loaded in full and every plan purchasable).
 */
data class BillingReadiness(@JvmField val key: String?, private val ready: Boolean) {
    @JvmField val id: String? = key
    @JvmField val productId: String? = key

    fun isReady(): Boolean = ready

    companion object {
        /** The readiness that [issue] (GooglePlayBillingManager's issue state) reports. */
        @JvmStatic
        fun of(issue: BillingIssueState): BillingReadiness = BillingReadiness(issue.sessionId, issue.ready)
    }
}
