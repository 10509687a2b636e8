package unnamed

/**
 * The account's subscription as the paywall shows it. hasActiveSubscription is null while not yet
 * known; planMaxItems is the device allowance of the best license the user holds.
 */
data class BillingStatus(
    val hasActiveSubscription: Boolean?,
    val planMaxItems: Int,
)
