package unnamed

/**
 * A browser sign-in that was opened and waits for its deep link: the random [state] sent to the
 * sign-in page, the [attempt] it belongs to and when it started (elapsed realtime, in ms).
 */
class PendingAuth(
    @JvmField val state: String,
    @JvmField val attempt: ActivationAttempt,
    @JvmField val startedAt: Long,
)

/** Holds the one browser sign-in in progress; a new one replaces it. Guarded by its own monitor. */
class PendingAuthHolder {
    @JvmField
    var current: PendingAuth? = null

    /**
     * Returns and forgets the pending sign-in when [state] is the one it sent, so each state is
     * accepted once. Any other state leaves it waiting.
     */
    @Synchronized
    fun consume(state: String): PendingAuth? {
        val pending = current ?: return null
        val matches = java.security.MessageDigest.isEqual(
            pending.state.toByteArray(Charsets.UTF_8),
            state.toByteArray(Charsets.UTF_8),
        )
        if (!matches) return null
        current = null
        return pending
    }
}
