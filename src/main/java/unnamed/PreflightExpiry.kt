package unnamed

import java.time.Instant
import java.time.format.DateTimeParseException

/**
 * The expiry of a purchase preflight answer, an ISO 8601 instant such as 2026-12-16T19:30:00Z.
 */
object PreflightExpiry {
    /**
     * True only while the instant is still ahead. A blank or unreadable expiry counts as expired.
     */
    @JvmStatic
    fun isValid(expiresAt: String?): Boolean {
        val text = expiresAt?.trim()?.takeIf { it.isNotEmpty() } ?: return false
        val expiry = try {
            Instant.parse(text)
        } catch (_: DateTimeParseException) {
            return false
        }
        return Instant.now().isBefore(expiry)
    }
}
