package unnamed

/**
 * One catalog plan: the Google Play subscription product and base plan that sell it, how often it
 * renews and the tier it grants. allowedOfferIds names the offers the plan may also be bought
 * through; this catalog has none, so only bare base plans count.
 */
data class GooglePlayPlan(
    val entitlement: PlanId,
    val productId: String,
    val basePlanId: String,
    val billingPeriod: BillingCadence,
    val tier: SubscriptionTier,
    val allowedOfferIds: Set<String> = emptySet(),
)
