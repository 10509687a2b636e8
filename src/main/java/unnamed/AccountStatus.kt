package unnamed

/** The plan of the account as the settings' account card shows it: still loading, free, or paid. */
enum class AccountType { LOADING, FREE, PAID }

/**
 * The account as the settings show it (SettingsContent's account card, the DNS group's ad-blocking
 * switch): its plan ([type]) and whether a session is signed in. A signed-in free account needs an
 * upgrade for the paid features, so the card's tap opens the paywall for it.
 */
data class AccountStatus(@JvmField val type: AccountType, private val signedIn: Boolean) : AccessChecker {
    /** True while a session is signed in. */
    fun isActive(): Boolean = signedIn

    override fun needsUpgrade(): Boolean = signedIn && type == AccountType.FREE
}
