package unnamed

/**
 * Where the Google Play billing flow stands, as the paywall shows it.
 */
enum class BillingStatusCode {
    IDLE,
    INACTIVE,
    LOADING_CATALOG,
    PURCHASE_LAUNCHED,
    PURCHASE_DETECTED,
    SYNC_IN_PROGRESS,
    VERIFYING_ENTITLEMENT_UPDATE,
    ENTITLEMENT_VERIFIED,
    VERIFICATION_FAILED,
    PENDING,
    BILLING_ISSUE,
}
