package unnamed

/**
 * A start-up paywall offer recorded for an account (StartupPaywallCoroutine's startupPaywallEligible): the account
 * it was recorded for and whether that account may be shown the paywall at start. An offer for another account
 * counts as none; an ineligible one keeps the paywall from opening by itself.
 */
data class ReminderState(@JvmField val userId: String?, @JvmField val eligible: Boolean)
