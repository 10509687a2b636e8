package unnamed

/**
 * The recovery manager's view of the Google billing recovery database: each call is one DAO
 * method of [dao], the transactional ones checking the stored session themselves.
 */
class BillingRecoveryRepository(val dao: BillingStore) {

    /** True while any sealed token, session or launch claim is stored. */
    suspend fun hasPendingRecovery(): Boolean = dao.countRecoveryMaterial() > 0

    /** Activates (or keeps) the session of the user fingerprint [userScope]. */
    suspend fun saveTransaction(userScope: String, now: Long): BillingSession = dao.activateSession(userScope, now)

    suspend fun fetchActive(): BillingSession? = dao.getSession()

    suspend fun fetchPending(): LaunchClaim? = dao.getLaunchClaim()

    suspend fun markRecovered(claim: LaunchClaim): LaunchClaim = dao.claimLaunch(claim)

    suspend fun deletePurchase(claim: LaunchClaim) = dao.clearLaunchClaim(claim)

    /** A null [sessionId] removes whatever session is stored. */
    suspend fun removeSession(sessionId: String?) = dao.deleteSession(sessionId)

    /** Inserts the record, or returns the row already queued for the same purchase. */
    suspend fun removeRecord(record: PurchaseRecord): PurchaseRecord = dao.upsertPurchaseQueue(record)

    suspend fun updateRecord(
        record: PurchaseRecord,
        errorCode: String,
        supportReference: String?,
        queueState: String,
        now: Long
    ): PurchaseRecord = dao.markPurchaseRetry(record, queueState, errorCode, supportReference, now)

    suspend fun insertEntry(
        record: PurchaseRecord,
        errorCode: String,
        supportReference: String?,
        now: Long,
        retainUntil: Long
    ): PurchaseRecord = dao.markPurchaseTerminal(record, errorCode, supportReference, now, retainUntil)

    suspend fun insertSubscription(record: PurchaseRecord) = dao.deleteEntitledPurchase(record)

    /** Every queued row of the session. */
    suspend fun findSession(session: BillingSession): List<PurchaseRecord> =
        dao.getSessionRecoveryQueue(session.userScope, session.sessionId)

    /** The session's rows still to be sent. */
    suspend fun recordSessionStart(session: BillingSession): List<PurchaseRecord> =
        dao.getActionableRecoveryQueue(session.userScope, session.sessionId)

    suspend fun deleteOlderThan(now: Long): Int = dao.deleteExpiredQueueEntries(now)

    /** Stores whether the session is blocked by a Google account conflict. */
    suspend fun updateState(sessionId: String, blocked: Boolean, now: Long): BillingSession =
        dao.updateBlocked(sessionId, blocked, now)

    /** Stores whether ownership discovery completed for the session. */
    suspend fun transitionState(sessionId: String, complete: Boolean, now: Long): BillingSession =
        SessionUpdater(this, sessionId, complete, now) as BillingSession

    /** Drops the queue rows whose retention ended and reads the session [sessionId] back. */
    suspend fun clearStale(sessionId: String, now: Long): BillingSession {
        dao.deleteExpiredQueueEntries(now)
        return dao.getSession()?.takeIf { it.sessionId == sessionId }
            ?: throw StateViolationException("Google billing session is no longer stored")
    }

    /** The actionable queue rows of [session]. */
    suspend fun findActionable(session: BillingSession): List<PurchaseRecord> =
        dao.getActionableRecoveryQueue(session.userScope, session.sessionId)

    /** Deletes the queue rows [queueIds]. */
    suspend fun deleteRecords(queueIds: List<String>): Int = dao.deleteRecoveryQueueEntriesV2(queueIds)
}
