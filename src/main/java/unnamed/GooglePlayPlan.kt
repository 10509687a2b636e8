package unnamed

/**
 * One catalog plan: the Google Play subscription product and base plan that sell it, how often it
 * renews and the tier it grants. The catalog holds no offers, only bare base plans.
 */
data class GooglePlayPlan(
    val entitlement: PlanId,
    val productId: String,
    val basePlanId: String,
    val billingPeriod: BillingCadence,
    val tier: SubscriptionTier,
)
