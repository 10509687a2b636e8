package unnamed

/**
 * The result of one recovery run: why it ran, how many Google Play purchases it saw, what the
 * queue sync answered, and whether a purchase launch or other recovery is still pending.
 */
data class RestoreResult(
    val kind: ConnectionTrigger,
    @JvmField val purchaseCount: Int,
    @JvmField val outcome: SyncOutcome,
    val launchPending: Boolean,
    @JvmField val recoveryPending: Boolean,
)
