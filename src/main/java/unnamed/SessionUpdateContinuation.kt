package unnamed

/**
 * Stores whether the session is blocked, stamped with [now].
 */
private suspend fun BillingRecoveryRepository.SessionUpdateContinuation(
    sessionId: String,
    blocked: Boolean,
    now: Long
) = dao.updateBlocked(sessionId, blocked, now)
