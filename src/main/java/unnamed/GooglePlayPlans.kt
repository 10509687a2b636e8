package unnamed

/**
 * The local Google Play catalog: one subscription product per plan, each with one auto-renewing
 * base plan. Purchases and preflight answers are matched against it exactly.
 */
object GooglePlayPlans {
    private val PLANS: List<GooglePlayPlan> = listOf(
        GooglePlayPlan(PlanId.PremiumMonthly, "premium_monthly", "monthly", BillingCadence.MONTHLY, SubscriptionTier.PREMIUM),
        GooglePlayPlan(PlanId.PremiumYearly, "premium_yearly", "yearly", BillingCadence.YEARLY, SubscriptionTier.PREMIUM),
    )

    @JvmStatic
    fun all(): List<GooglePlayPlan> = PLANS

    @JvmStatic
    fun productIds(): Set<String> = PLANS.mapTo(LinkedHashSet()) { it.productId }

    /**
     * The plan sold by exactly this product and base plan. The catalog has no offers, so a purchase
     * made through any offer maps to no plan.
     */
    @JvmStatic
    fun find(productId: String, basePlanId: String?, offerId: String?): GooglePlayPlan? {
        if (!offerId.isNullOrBlank()) return null
        return PLANS.firstOrNull { it.productId == productId && it.basePlanId == basePlanId }
    }
}
