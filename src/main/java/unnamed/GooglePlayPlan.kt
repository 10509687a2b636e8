package unnamed

/**
 * One catalog plan: the Google Play subscription product and base plan that sell it, how often it
 * renews and the tier it grants. allowedOfferIds names the offers the plan may also be bought
 * through; this catalog has none, so only bare base plans count.
 */
data class GooglePlayPlan(
    @JvmField val entitlement: PlanId,
    @JvmField val productId: String,
    @JvmField val basePlanId: String,
    @JvmField val billingPeriod: BillingCadence,
    @JvmField val tier: SubscriptionTier,
    @JvmField val allowedOfferIds: Set<String> = emptySet(),
)
