package unnamed

import java.time.Instant

/**
 * The stored receipt of a premium gift (one per gift, as JSON under "premiumGift.receipt.<gift id>";
 * giftReceiptState reads it for the hub's banner): how many connections were made of the targetCount the
 * gift asks for, the regions it covers and the ones used lately, the connected time so far
 * (accumulatedConnectionMillis plus the running connection since activeConnectionStartedAtMillis),
 * when it ends (endsAt, an ISO-8601 instant), the sessions it was seen in and whether it still
 * needs activating.
 */
data class PremiumGiftReceipt(
    val connectionCount: Int = 0,
    val targetCount: Int = 0,
    @JvmField val regions: Set<String> = emptySet(),
    val recentRegions: List<String>? = null,
    val accumulatedConnectionMillis: Long? = null,
    val activeConnectionStartedAtMillis: Long? = null,
    val endsAt: String = "",
    val lastSession: String? = null,
    val firstAppSession: String? = null,
    val lastShownLocalDate: String? = null,
    val needsActivation: Boolean = false,
) : UsageInfo() {
    /** Connections made so far. */
    @JvmField
    val count: Int = connectionCount

    /** When the running connection started (epoch millis), or null when none is running. */
    @JvmField
    val startedAt: Long? = activeConnectionStartedAtMillis

    /** The session the receipt was last updated in. */
    @JvmField
    val sessionId: String? = lastSession

    /** Connected time of the finished connections, in millis. */
    @JvmField
    val elapsedMillis: Long? = accumulatedConnectionMillis

    /** Connections still to make; never below 0. */
    fun getRemainingConnections(): Int = (targetCount - connectionCount).coerceAtLeast(0)

    /** The gift's regions as upper-case two-letter codes, each once, invalid entries left out. */
    fun getValidRegions(): List<String> = regions.mapNotNull { MiscUtils.normalizeRegionCode(it) }.distinct()

    /** The valid regions to show, the recently used ones first (most recent first), then the others. */
    fun getRegions(): ArrayList<String> {
        val valid = getValidRegions()
        val recent = recentRegions.orEmpty().mapNotNull { MiscUtils.normalizeRegionCode(it) }.filter { it in valid }.distinct()
        return ArrayList(recent + valid.filter { it !in recent })
    }

    /** now, but not later than endsAt (when endsAt can be read as an instant). */
    fun clampToEndsAt(now: Long): Long {
        val end = runCatching { Instant.parse(endsAt).toEpochMilli() }.getOrNull() ?: return now
        return minOf(now, end)
    }
}
