/*
 * Persists billing state in Room as one session row, one launch claim row and a purchase recovery
 * queue. The open @Transaction methods combine the generated queries and check that the stored
 * session matches the caller's scope before they change queue rows. After each write they read the
 * rows back and throw if the result differs from what was expected, so that whole transaction
 * rolls back. activateSession starts a new session and carries over the same user's queue rows,
 * and deleteSession removes the session and the entire queue. Queue rows move through pending,
 * retryable or provider_pending to either entitled, where they are deleted, or terminal, where the
 * token is cleared and the row is kept until retain_until.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import java.util.UUID

@Dao
abstract class BillingStore {
    /**
     * Throws IllegalStateException unless a session row exists whose userScope equals profileId
     * and whose sessionId equals accountId. It opens no transaction of its own, so callers run it
     * first inside theirs, before touching queue rows. This way a record from a replaced or
     * deleted session cannot change the queue.
     */
    suspend fun assertCurrentSessionEffect(profileId: String, accountId: String) {
        val session = getSession()
        check(session != null && session.userScope == profileId && session.sessionId == accountId) {
            "Google billing persistence refused a stale authenticated session effect"
        }
    }

    @Transaction
    internal open suspend fun deleteSession(accountId: String?) {
        val current = getSession()
        // If accountId is "s1" and no session is stored, current?.sessionId is null and differs
        // from "s1", so nothing is deleted.
        if (accountId != null && current?.sessionId != accountId) return
        deleteAuthenticatedState()
        deleteRecoveryQueueEntries()
        // Reads the singleton back to confirm the delete held inside this transaction.
        check(getSession() == null) {
            "Google billing session deletion lost its committed effect"
        }
    }

    /**
     * Because the filter is singleton_id = 1, at most one session row can ever be returned.
     */
    @Transaction
    @Query("SELECT * FROM google_billing_session WHERE singleton_id = 1")
    abstract suspend fun getSession(): BillingSession?

    @Query("DELETE FROM google_billing_session")
    abstract suspend fun deleteAuthenticatedState()

    /**
     * The launch claim is a singleton row as well, so only one claim can be held at a time.
     */
    @Transaction
    @Query("SELECT * FROM google_billing_launch WHERE singleton_id = 1")
    abstract suspend fun getLaunchClaim(): LaunchClaim?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertLaunchClaimIfAbsent(launchClaim: LaunchClaim): Long

    /**
     * The parameters are bound under shifted names: sessionId goes to launch_id, profileId to
     * user_scope and accountId to session_id. The method returns 1 only when all three columns
     * match the stored claim, and 0 otherwise.
     */
    @Query(
        "DELETE FROM google_billing_launch WHERE singleton_id = 1 AND launch_id = :sessionId " +
            "AND user_scope = :profileId AND session_id = :accountId"
    )
    abstract suspend fun deleteLaunchClaim(
        sessionId: String,
        profileId: String,
        accountId: String
    ): Int

    @Query(
        """
        SELECT * FROM google_purchase_recovery_queue
        WHERE user_scope = :profileId
        """
    )
    /**
     * Matches on user_scope alone, so rows from every session of that profile are returned.
     */
    abstract suspend fun getSameUserRecoveryQueue(profileId: String): List<PurchaseRecord>

    /**
     * Returns the number of rows removed, which activateSession compares with the size of the list
     * it passed.
     */
    @Query(
        """
        DELETE FROM google_purchase_recovery_queue
        WHERE queue_id IN (:queueIds)
        """
    )
    abstract suspend fun deleteRecoveryQueueEntriesV2(queueIds: List<String>): Int

    /**
     * The accountId parameter is written into session_id. Because of OR ABORT, a constraint
     * conflict fails the statement with an exception instead of skipping it. The method returns 1
     * when the queue_id exists and 0 when it does not.
     */
    @Query(
        """
        UPDATE OR ABORT google_purchase_recovery_queue
        SET session_id = :accountId,
            updated_at = :updatedAt
        WHERE queue_id = :queueId
        """
    )
    abstract suspend fun rebindRecoveryQueueEntry(
        accountId: String,
        updatedAt: Long,
        queueId: String
    ): Int

    /**
     * Has no WHERE clause, so every queue row of every user is removed.
     */
    @Query("DELETE FROM google_purchase_recovery_queue")
    abstract suspend fun deleteRecoveryQueueEntries()

    @Transaction
    @Query(
        """
        SELECT * FROM google_purchase_recovery_queue
        WHERE queue_id = :queueId
        """
    )
    /**
     * Used after conditional writes to read a row's final state. It returns null once the row is
     * gone.
     */
    abstract suspend fun getRecoveryQueueEntry(queueId: String): PurchaseRecord?

    @Query(
        """
        SELECT * FROM google_purchase_recovery_queue
        WHERE user_scope = :profileId
            AND session_id = :accountId
            AND product_id = :storeProductId
            AND purchase_fingerprint = :purchaseToken
            AND base_plan_id IS :activationAccountId
        LIMIT 1
        """
    )
    /**
     * base_plan_id is compared with IS, so a null activationAccountId matches a row whose base
     * plan is NULL. The other four columns are compared with plain equality.
     */
    abstract suspend fun getRecoveryQueueEntryByToken(
        profileId: String,
        accountId: String,
        storeProductId: String,
        purchaseToken: String?,
        activationAccountId: String?
    ): PurchaseRecord?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertQueueIfAbsentV2(purchaseRecord: PurchaseRecord): Long

    /**
     * Room matches the row by the entity's primary key and writes every column. It returns the
     * number of rows changed.
     */
    @Update
    abstract suspend fun updateQueue(purchaseRecord: PurchaseRecord): Int

    /**
     * Deletes only a row that is already 'entitled' and still belongs to the same user, session
     * and base plan. In every other case it returns 0.
     */
    @Query(
        """
        DELETE FROM google_purchase_recovery_queue
        WHERE queue_id = :queueId AND user_scope = :profileId
            AND session_id = :accountId
            AND base_plan_id IS :activationAccountId
            AND queue_state = 'entitled'
        """
    )
    abstract suspend fun deleteEntitledQueueEntry(
        queueId: String,
        profileId: String,
        accountId: String,
        activationAccountId: String?
    ): Int

    /**
     * Moves an actionable row (pending, retryable or provider_pending) to 'entitled' once the
     * backend granted its entitlement; a terminal or already removed row is left as it is.
     */
    @Query(
        """
        UPDATE google_purchase_recovery_queue
        SET queue_state = 'entitled'
        WHERE queue_id = :queueId AND user_scope = :profileId
            AND session_id = :accountId
            AND base_plan_id IS :activationAccountId
            AND queue_state IN ('pending', 'retryable', 'provider_pending')
        """
    )
    /**
     * Returns 0 for a row that is missing, terminal or already entitled. deleteEntitledPurchase
     * therefore ignores this count and relies on the delete that follows.
     */
    abstract suspend fun markQueueEntryEntitled(
        queueId: String,
        profileId: String,
        accountId: String,
        activationAccountId: String?
    ): Int

    /**
     * The state is not checked, so any row matching the identity columns gets nextState, whatever
     * state it is in now. errorMessage is stored in support_reference.
     */
    @Query(
        """
        UPDATE google_purchase_recovery_queue
        SET queue_state = :nextState,
            last_error_code = :errorCode,
            support_reference = :errorMessage,
            updated_at = :updatedAt
        WHERE queue_id = :queueId AND user_scope = :profileId
            AND session_id = :accountId
            AND base_plan_id IS :activationAccountId
        """
    )
    abstract suspend fun updateQueueEntryForRetry(
        nextState: String,
        errorCode: String,
        errorMessage: String?,
        updatedAt: Long,
        queueId: String,
        profileId: String,
        accountId: String,
        activationAccountId: String?
    ): Int

    /**
     * Clears token_ciphertext and token_nonce and sets retain_until, which
     * deleteExpiredQueueEntries later compares with its now argument. There is no state filter, so
     * a row that is already terminal is also rewritten and counted.
     */
    @Query(
        """
        UPDATE google_purchase_recovery_queue
        SET queue_state = 'terminal',
            token_ciphertext = NULL, token_nonce = NULL,
            last_error_code = :errorCode,
            support_reference = :errorMessage,
            updated_at = :updatedAt,
            retain_until = :expiresAt
        WHERE queue_id = :queueId AND user_scope = :profileId
            AND session_id = :accountId
            AND base_plan_id IS :activationAccountId
        """
    )
    abstract suspend fun updateQueueEntryToTerminal(
        errorCode: String,
        errorMessage: String?,
        updatedAt: Long,
        expiresAt: Long,
        queueId: String,
        profileId: String,
        accountId: String,
        activationAccountId: String?
    ): Int

    /**
     * With ABORT, a second insert for the same session key throws. activateSession prevents this
     * by deleting the old row first.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    internal abstract suspend fun insertActiveSessionV2(session: BillingSession)

    @Transaction
    internal open suspend fun activateSession(accountId: String, activatedAt: Long): BillingSession {
        // The argument is matched against the stored userScope; when it already owns the session,
        // that session is returned as is and no queue rows are touched.
        getSession()?.takeIf { it.userScope == accountId }?.let { return it }
        // Deleting the previous session row frees the singleton key for insertActiveSessionV2.
        deleteAuthenticatedState()
        // Every activation that does not reuse a session gets a new random session id, so earlier
        // sessions' records fail assertCurrentSessionEffect.
        val sessionId = UUID.randomUUID().toString()
        val queue = getSameUserRecoveryQueue(accountId)
        // Keeps only the oldest row of each purchase; the duplicates are deleted.
        val recoverablePurchases = queue
            .groupBy { Triple(it.productId, it.purchaseFingerprint, it.basePlanId) }
            .values.map { group -> group.minBy { it.updatedAt } }
        // Example: rows A (updatedAt 5) and B (updatedAt 3) share product, fingerprint and base
        // plan, and row C is different. Then B and C are kept and A is deleted.
        val retainedQueueIds = recoverablePurchases.map { it.queueId }.toSet()
        val staleQueueIds = queue
            .map { it.queueId }
            .filterNot { queueId -> queueId in retainedQueueIds }
        // Skips the delete when there are no duplicates, so no query runs with an empty IN list.
        if (staleQueueIds.isNotEmpty()) {
            val deleted = deleteRecoveryQueueEntriesV2(staleQueueIds)
            // A count mismatch means some other writer changed the rows. Throwing here rolls back
            // the session delete as well.
            if (deleted != staleQueueIds.size) {
                error("Failed to atomically deduplicate recoverable Google purchase rows")
            }
        }
        // Moves each kept row to the new session id and stamps it with activatedAt, so the
        // session-scoped queries and assertCurrentSessionEffect accept them under the new session.
        for (purchase in recoverablePurchases) {
            val rebound = rebindRecoveryQueueEntry(
                accountId = sessionId,
                updatedAt = activatedAt,
                queueId = purchase.queueId
            )
            if (rebound != 1) {
                error("Failed to atomically rebind same-user Google recovery work")
            }
        }
        // A new session starts with ownership discovery incomplete and both flags cleared.
        val session = BillingSession(
            singletonId = 1,
            userScope = accountId,
            sessionId = sessionId,
            ownershipDiscoveryComplete = false,
            bindingBannerSuppressed = false,
            accountConflictBlocked = false,
            updatedAt = activatedAt
        )
        insertActiveSessionV2(session)
        // The equality check against the object just inserted confirms that the row Room stored is
        // the one this call built.
        val persisted = checkNotNull(getSession())
        check(persisted == session) {
            "Google billing session activation lost its committed effect"
        }
        return persisted
    }

    @Transaction
    internal open suspend fun claimLaunch(claim: LaunchClaim): LaunchClaim {
        assertCurrentSessionEffect(claim.userScope, claim.sessionId)
        // With IGNORE, Room returns -1 when a row already holds singleton_id 1. This happens even
        // if that row equals claim, so a claim cannot be taken twice.
        if (insertLaunchClaimIfAbsent(claim) == -1L) {
            error("Another Google billing flow already owns the durable launch claim")
        }
        val persisted = checkNotNull(getLaunchClaim())
        check(persisted == claim) {
            "Google billing launch claim lost its committed effect"
        }
        return persisted
    }

    @Transaction
    internal open suspend fun clearLaunchClaim(claim: LaunchClaim) {
        val current = getLaunchClaim() ?: return
        if (current != claim) {
            error("A stale Google billing callback refused to clear a newer launch claim")
        }
        val deleted = deleteLaunchClaim(
            sessionId = claim.launchId,
            profileId = claim.userScope,
            accountId = claim.sessionId
        )
        // Requires exactly one deleted row and an empty singleton afterwards.
        check(deleted == 1 && getLaunchClaim() == null) {
            "Google billing launch claim failed to clear exactly once"
        }
    }

    @Transaction
    open suspend fun deleteEntitledPurchase(record: PurchaseRecord) {
        assertCurrentSessionEffect(record.userScope, record.sessionId)
        markQueueEntryEntitled(
            queueId = record.queueId,
            profileId = record.userScope,
            accountId = record.sessionId,
            activationAccountId = record.basePlanId
        )
        val deleted = deleteEntitledQueueEntry(
            queueId = record.queueId,
            profileId = record.userScope,
            accountId = record.sessionId,
            activationAccountId = record.basePlanId
        )
        // One row deleted means success.
        if (deleted == 1) return
        // Otherwise it succeeds only if the row is already gone. A row that still exists, for
        // example one in terminal state, throws and rolls back the transaction.
        check(getRecoveryQueueEntry(record.queueId) == null) {
            "Google purchase entitled transition lost its expected delete effect"
        }
    }

    @Transaction
    open suspend fun markPurchaseRetry(
        record: PurchaseRecord,
        nextState: String,
        errorCode: String,
        errorMessage: String?,
        updatedAt: Long
    ): PurchaseRecord {
        assertCurrentSessionEffect(record.userScope, record.sessionId)
        val updated = updateQueueEntryForRetry(
            nextState = nextState,
            errorCode = errorCode,
            errorMessage = errorMessage,
            updatedAt = updatedAt,
            queueId = record.queueId,
            profileId = record.userScope,
            accountId = record.sessionId,
            activationAccountId = record.basePlanId
        )
        check(updated == 1) {
            "Google purchase retry transition lost or raced its expected effect"
        }
        return checkNotNull(getRecoveryQueueEntry(record.queueId))
    }

    @Transaction
    open suspend fun markPurchaseTerminal(
        record: PurchaseRecord,
        errorCode: String,
        errorMessage: String?,
        updatedAt: Long,
        expiresAt: Long
    ): PurchaseRecord {
        // A mismatched session throws before any row is touched.
        assertCurrentSessionEffect(record.userScope, record.sessionId)
        val updated = updateQueueEntryToTerminal(
            errorCode = errorCode,
            errorMessage = errorMessage,
            updatedAt = updatedAt,
            expiresAt = expiresAt,
            queueId = record.queueId,
            profileId = record.userScope,
            accountId = record.sessionId,
            activationAccountId = record.basePlanId
        )
        // When a row changed, the code checks that it is now terminal and holds no token
        // ciphertext before returning it.
        if (updated != 0) {
            val terminal = checkNotNull(getRecoveryQueueEntry(record.queueId))
            check(terminal.queueState == "terminal" && terminal.tokenCiphertext == null) {
                "Google purchase terminal transition retained sensitive material"
            }
            return terminal
        }
        // Nothing was updated: the entry must already be terminal.
        val current = getRecoveryQueueEntry(record.queueId)
        if (current != null && current.queueState == "terminal") {
            return current
        }
        error("Google purchase terminal transition lost its expected effect")
    }

    @Transaction
    open suspend fun upsertPurchaseQueue(record: PurchaseRecord): PurchaseRecord {
        assertCurrentSessionEffect(record.userScope, record.sessionId)
        var persisted = getRecoveryQueueEntryByToken(
            profileId = record.userScope,
            accountId = record.sessionId,
            storeProductId = record.productId,
            purchaseToken = record.purchaseFingerprint,
            activationAccountId = record.basePlanId
        )
        if (persisted == null) {
            insertQueueIfAbsentV2(record)
            persisted = getRecoveryQueueEntryByToken(
                profileId = record.userScope,
                accountId = record.sessionId,
                storeProductId = record.productId,
                purchaseToken = record.purchaseFingerprint,
                activationAccountId = record.basePlanId
            )
        }
        checkNotNull(persisted) {
            "Google purchase queue upsert lost its committed effect"
        }
        // A terminal row is overwritten with the new record's fields. Its queueId, requestId and
        // detectedAt are kept, so updateQueue targets the same row and its age is preserved.
        if (persisted.queueState == "terminal") {
            // Reopens a terminal row with the new evidence while keeping its stored identity.
            val reopened = record.copy(
                queueId = persisted.queueId,
                requestId = persisted.requestId,
                detectedAt = persisted.detectedAt
            )
            val updated = updateQueue(reopened)
            if (updated != 1) {
                error("Google purchase queue failed to reopen provider-visible terminal evidence")
            }
            persisted = checkNotNull(getRecoveryQueueEntry(persisted.queueId))
        }
        // Checks that the returned row belongs to the caller's user and session.
        check(
            persisted.userScope == record.userScope &&
                persisted.sessionId == record.sessionId
        ) {
            "Google purchase queue identity crossed an authenticated session"
        }
        return persisted
    }


    /**
     * Anything left to recover: queue rows that still hold a sealed token, plus the session and
     * the launch claim rows.
     */
    @Query(
        """
        SELECT (SELECT COUNT(*) FROM google_purchase_recovery_queue
        WHERE token_ciphertext IS NOT NULL) +
        (SELECT COUNT(*) FROM google_billing_session) +
        (SELECT COUNT(*) FROM google_billing_launch)
        """
    )
    /**
     * A result of 0 means no sealed tokens, session or launch claim remain.
     */
    abstract suspend fun countRecoveryMaterial(): Int

    /**
     * Every queued row of one user and session, oldest detected first; queue_id breaks ties.
     */
    @Query(
        """
        SELECT * FROM google_purchase_recovery_queue
        WHERE user_scope = :userScope AND session_id = :sessionId
        ORDER BY detected_at, queue_id
        """
    )
    abstract suspend fun getSessionRecoveryQueue(userScope: String, sessionId: String): List<PurchaseRecord>

    /**
     * As [getSessionRecoveryQueue], but only the rows still to be sent: pending, retryable or
     * provider_pending.
     */
    @Query(
        """
        SELECT * FROM google_purchase_recovery_queue
        WHERE user_scope = :userScope AND session_id = :sessionId
          AND queue_state IN ('pending', 'retryable', 'provider_pending')
        ORDER BY detected_at, queue_id
        """
    )
    abstract suspend fun getActionableRecoveryQueue(userScope: String, sessionId: String): List<PurchaseRecord>

    /**
     * Drops rows whose retention (set when they turned terminal) has run out by [now].
     */
    @Query("DELETE FROM google_purchase_recovery_queue WHERE retain_until IS NOT NULL AND retain_until <= :now")
    abstract suspend fun deleteExpiredQueueEntries(now: Long): Int

    /**
     * Returns 0 when sessionId is no longer the stored session, which updateState turns into an
     * exception.
     */
    @Query(
        """
        UPDATE google_billing_session
        SET ownership_discovery_complete = :complete, updated_at = :updatedAt
        WHERE singleton_id = 1 AND session_id = :sessionId
        """
    )
    abstract suspend fun updateOwnershipDiscovery(sessionId: String, complete: Boolean, updatedAt: Long): Int

    /**
     * Returns 0 for a session that is no longer stored, in the same way as
     * updateOwnershipDiscovery.
     */
    @Query(
        """
        UPDATE google_billing_session
        SET account_conflict_blocked = :blocked, updated_at = :updatedAt
        WHERE singleton_id = 1 AND session_id = :sessionId
        """
    )
    abstract suspend fun updateAccountConflict(sessionId: String, blocked: Boolean, updatedAt: Long): Int

    /**
     * Records whether Google Play ownership discovery completed for the session [sessionId] and
     * returns the stored session; a session that is no longer the stored one throws.
     */
    @Transaction
    open suspend fun updateState(sessionId: String, complete: Boolean, now: Long): BillingSession {
        check(updateOwnershipDiscovery(sessionId, complete, now) == 1) {
            "Google billing ownership state crossed an authenticated session"
        }
        // After a successful update the singleton is the session that was just changed, so reading
        // it back returns the new flag.
        return checkNotNull(getSession())
    }

    /**
     * Records whether the session [sessionId] is blocked by a Google account conflict and returns
     * the stored session; a session that is no longer the stored one throws.
     */
    @Transaction
    open suspend fun updateBlocked(sessionId: String, blocked: Boolean, now: Long): BillingSession {
        check(updateAccountConflict(sessionId, blocked, now) == 1) {
            "Google billing account conflict state crossed an authenticated session"
        }
        // Reads back the singleton so the caller gets the new flag and updatedAt.
        return checkNotNull(getSession())
    }
}
