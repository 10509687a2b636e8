package unnamed

import java.util.Locale

/**
 * The paid tiers a subscription plan can grant.
 */
enum class SubscriptionTier {
    PREMIUM,
    ULTIMATE;

    companion object {
        /**
         * The stored tier value, matched by name in any case. Null, blank or unknown values (a free
         * account among them) give null, so they never count as paid.
         */
        @JvmStatic
        fun fromValue(value: String?): SubscriptionTier? {
            val name = value?.trim()?.uppercase(Locale.ROOT)?.takeIf { it.isNotEmpty() } ?: return null
            return entries.firstOrNull { it.name == name }
        }
    }
}
