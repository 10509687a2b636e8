package unnamed

/** A rewarded unlock of one country, valid until [expiresAt] (epoch milliseconds). */
data class ActiveUnlock(
    val countryCode: String,
    val expiresAt: Long,
)
