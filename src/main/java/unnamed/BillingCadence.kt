package unnamed

/**
 * How often a subscription plan renews, with the ISO 8601 period that Google Play reports for
 * its pricing phase (PricingPhase.billingPeriod).
 */
enum class BillingCadence(val iso: String) {
    WEEKLY("P1W"),
    MONTHLY("P1M"),
    YEARLY("P1Y");

    fun isoPeriod(): String = iso
}
