package unnamed

/**
 * The subscription plans the app sells. id is the plan's stable identifier, sent as the plan key
 * in a purchase preflight and stored as the expected plan of a recovered purchase.
 */
enum class PlanId(val id: String) {
    PremiumMonthly("premium_monthly"),
    PremiumYearly("premium_yearly");

    val key: String get() = id
}
