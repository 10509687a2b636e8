/*
 * Keeps the Google billing recovery state in three SQLite tables through Room: the one-row session
 * table, the one-row launch-claim table and the purchase recovery queue. Each plain query prepares
 * one statement on a connection handed out by performSuspending, binds its arguments by position,
 * steps it and closes it in a finally block; writes report their effect through
 * getTotalChangedRows. The insert and update adapters are built once per instance and shared by
 * all calls, and two companion helpers bind and read the queue's 22 columns so every queue query
 * maps rows the same way. Overrides marked transactional run the base class body inside
 * performInTransactionSuspending, so its queries commit or roll back together.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * The DAO implementation Room generates for [BillingStore]: every query runs on the database's
 * connection pool, and each @Transaction method runs its body inside one transaction.
 */
@Suppress("ktlint:standard:class-naming", "ClassName")
class BillingStore_Impl(__db: RoomDatabase) : BillingStore() {
    /**
     * The database every call runs against; no connection or statement outlives a call, each is
     * prepared and closed inside its own performSuspending block.
     */
    private val __db: RoomDatabase = __db

    /**
     * Launch-claim insert adapter; with OR IGNORE, an insert that clashes with a stored row's key
     * or constraint is skipped and the stored claim stays as it was.
     */
    private val __insertAdapterOfLaunchClaim: EntityInsertAdapter<LaunchClaim> =
        object : EntityInsertAdapter<LaunchClaim>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `google_billing_launch` (`singleton_id`,`launch_id`,`user_scope`,`session_id`,`product_id`,`base_plan_id`,`expected_plan_id`,`expected_tier`,`launched_at`) VALUES (?,?,?,?,?,?,?,?,?)"

            // Parameters are 1-based and follow the column list of createQuery one for one; the
            // Int singletonId widens to Long because SQLite integers are 64-bit.
            protected override fun bind(statement: SQLiteStatement, entity: LaunchClaim) {
                statement.bindLong(1, entity.singletonId.toLong())
                statement.bindText(2, entity.launchId)
                statement.bindText(3, entity.userScope)
                statement.bindText(4, entity.sessionId)
                statement.bindText(5, entity.productId)
                statement.bindText(6, entity.basePlanId)
                statement.bindText(7, entity.expectedPlanId)
                statement.bindText(8, entity.expectedTier)
                statement.bindLong(9, entity.launchedAt)
            }
        }

    /**
     * Queue insert adapter; OR IGNORE leaves an existing row that clashes on queue_id or another
     * constraint untouched, so insertQueueIfAbsentV2 writes nothing in that case.
     */
    private val __insertAdapterOfPurchaseRecord: EntityInsertAdapter<PurchaseRecord> =
        object : EntityInsertAdapter<PurchaseRecord>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `google_purchase_recovery_queue` (`queue_id`,`user_scope`,`session_id`,`product_id`,`base_plan_id`,`purchase_fingerprint`,`request_id`,`client_item_id`,`expected_plan_id`,`expected_tier`,`package_name`,`token_ciphertext`,`token_nonce`,`crypto_key_version`,`purchase_time`,`detected_at`,`retry_count`,`last_error_code`,`support_reference`,`queue_state`,`updated_at`,`retain_until`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Shares bindPurchaseRecord with the update adapter, so both fill parameters 1 to 22
            // in the same column order.
            protected override fun bind(statement: SQLiteStatement, entity: PurchaseRecord) {
                bindPurchaseRecord(statement, entity)
            }
        }

    /**
     * Session insert adapter; OR ABORT makes a clash on singleton_id throw a constraint error and
     * undo the statement, so a stored session is never silently overwritten.
     */
    private val __insertAdapterOfBillingSession: EntityInsertAdapter<BillingSession> =
        object : EntityInsertAdapter<BillingSession>() {
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `google_billing_session` (`singleton_id`,`user_scope`,`session_id`,`ownership_discovery_complete`,`binding_banner_suppressed`,`account_conflict_blocked`,`updated_at`) VALUES (?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: BillingSession) {
                statement.bindLong(1, entity.singletonId.toLong())
                statement.bindText(2, entity.userScope)
                statement.bindText(3, entity.sessionId)
                // Booleans are stored as 1 or 0; getSession turns them back with != 0.
                statement.bindLong(4, if (entity.ownershipDiscoveryComplete) 1L else 0L)
                statement.bindLong(5, if (entity.bindingBannerSuppressed) 1L else 0L)
                statement.bindLong(6, if (entity.accountConflictBlocked) 1L else 0L)
                statement.bindLong(7, entity.updatedAt)
            }
        }

    /**
     * Rewrites every column of the row found by queue_id; the key itself stays the same because
     * queue_id is set to the very value it is matched on.
     */
    private val __updateAdapterOfPurchaseRecord: EntityDeleteOrUpdateAdapter<PurchaseRecord> =
        object : EntityDeleteOrUpdateAdapter<PurchaseRecord>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `google_purchase_recovery_queue` SET `queue_id` = ?,`user_scope` = ?,`session_id` = ?,`product_id` = ?,`base_plan_id` = ?,`purchase_fingerprint` = ?,`request_id` = ?,`client_item_id` = ?,`expected_plan_id` = ?,`expected_tier` = ?,`package_name` = ?,`token_ciphertext` = ?,`token_nonce` = ?,`crypto_key_version` = ?,`purchase_time` = ?,`detected_at` = ?,`retry_count` = ?,`last_error_code` = ?,`support_reference` = ?,`queue_state` = ?,`updated_at` = ?,`retain_until` = ? WHERE `queue_id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: PurchaseRecord) {
                bindPurchaseRecord(statement, entity)
                // Parameter 23 is the WHERE queue_id, bound after the 22 SET values; an entity
                // whose queueId has no stored row changes nothing.
                statement.bindText(23, entity.queueId)
            }
        }

    /**
     * Reads the single session row, or null when the table is empty. The two true flags ask
     * performSuspending for a read-only call run in a transaction.
     */
    override suspend fun getSession(): BillingSession? {
        val _sql = "SELECT * FROM google_billing_session WHERE singleton_id = 1"
        return performSuspending(__db, true, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // Column positions are looked up by name, so the order of SELECT * does not
                // matter; a missing column throws instead of reading the wrong field.
                val _columnIndexOfSingletonId = getColumnIndexOrThrow(_stmt, "singleton_id")
                val _columnIndexOfUserScope = getColumnIndexOrThrow(_stmt, "user_scope")
                val _columnIndexOfSessionId = getColumnIndexOrThrow(_stmt, "session_id")
                val _columnIndexOfOwnershipDiscoveryComplete = getColumnIndexOrThrow(_stmt, "ownership_discovery_complete")
                val _columnIndexOfBindingBannerSuppressed = getColumnIndexOrThrow(_stmt, "binding_banner_suppressed")
                val _columnIndexOfAccountConflictBlocked = getColumnIndexOrThrow(_stmt, "account_conflict_blocked")
                val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_stmt, "updated_at")
                // singleton_id = 1 can match at most one row, so one step is enough.
                if (_stmt.step()) {
                    BillingSession(
                        _stmt.getLong(_columnIndexOfSingletonId).toInt(),
                        _stmt.getText(_columnIndexOfUserScope),
                        _stmt.getText(_columnIndexOfSessionId),
                        _stmt.getLong(_columnIndexOfOwnershipDiscoveryComplete).toInt() != 0,
                        _stmt.getLong(_columnIndexOfBindingBannerSuppressed).toInt() != 0,
                        _stmt.getLong(_columnIndexOfAccountConflictBlocked).toInt() != 0,
                        _stmt.getLong(_columnIndexOfUpdatedAt),
                    )
                } else {
                    null
                }
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes every session row, whatever its singleton_id, and returns nothing.
     */
    override suspend fun deleteAuthenticatedState() {
        val _sql = "DELETE FROM google_billing_session"
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same one-row read as getSession, for the launch claim; null when no launch is claimed.
     */
    override suspend fun getLaunchClaim(): LaunchClaim? {
        val _sql = "SELECT * FROM google_billing_launch WHERE singleton_id = 1"
        return performSuspending(__db, true, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                val _columnIndexOfSingletonId = getColumnIndexOrThrow(_stmt, "singleton_id")
                val _columnIndexOfLaunchId = getColumnIndexOrThrow(_stmt, "launch_id")
                val _columnIndexOfUserScope = getColumnIndexOrThrow(_stmt, "user_scope")
                val _columnIndexOfSessionId = getColumnIndexOrThrow(_stmt, "session_id")
                val _columnIndexOfProductId = getColumnIndexOrThrow(_stmt, "product_id")
                val _columnIndexOfBasePlanId = getColumnIndexOrThrow(_stmt, "base_plan_id")
                val _columnIndexOfExpectedPlanId = getColumnIndexOrThrow(_stmt, "expected_plan_id")
                val _columnIndexOfExpectedTier = getColumnIndexOrThrow(_stmt, "expected_tier")
                val _columnIndexOfLaunchedAt = getColumnIndexOrThrow(_stmt, "launched_at")
                if (_stmt.step()) {
                    LaunchClaim(
                        _stmt.getLong(_columnIndexOfSingletonId).toInt(),
                        _stmt.getText(_columnIndexOfLaunchId),
                        _stmt.getText(_columnIndexOfUserScope),
                        _stmt.getText(_columnIndexOfSessionId),
                        _stmt.getText(_columnIndexOfProductId),
                        _stmt.getText(_columnIndexOfBasePlanId),
                        _stmt.getText(_columnIndexOfExpectedPlanId),
                        _stmt.getText(_columnIndexOfExpectedTier),
                        _stmt.getLong(_columnIndexOfLaunchedAt),
                    )
                } else {
                    null
                }
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the new row id, or -1 when OR IGNORE skipped the insert because a conflicting claim
     * is already stored.
     */
    override suspend fun insertLaunchClaimIfAbsent(launchClaim: LaunchClaim): Long =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfLaunchClaim.insertAndReturnId(_connection, launchClaim)
        }

    /**
     * Deletes the claim only when all three values match the stored row: [sessionId] is compared
     * with launch_id, [profileId] with user_scope and [accountId] with session_id. Returns 1 when
     * it was removed and 0 when no claim is stored or the stored one holds other values.
     */
    override suspend fun deleteLaunchClaim(sessionId: String, profileId: String, accountId: String): Int {
        val _sql = "DELETE FROM google_billing_launch WHERE singleton_id = 1 AND launch_id = ? AND user_scope = ? AND session_id = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, sessionId)
                _stmt.bindText(2, profileId)
                _stmt.bindText(3, accountId)
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * All queue rows of one user_scope across every session; with no ORDER BY the row order is
     * whatever SQLite returns. The flags run it read-only and outside a transaction.
     */
    override suspend fun getSameUserRecoveryQueue(profileId: String): List<PurchaseRecord> {
        val _sql = "SELECT * FROM google_purchase_recovery_queue WHERE user_scope = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, profileId)
                readPurchaseRecords(_stmt, Int.MAX_VALUE)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Builds the IN list with one placeholder per id and binds the ids in list order; for three
     * ids the SQL ends IN (?,?,?), and the result is how many of those rows existed and were
     * deleted.
     */
    override suspend fun deleteRecoveryQueueEntriesV2(queueIds: List<String>): Int {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM google_purchase_recovery_queue WHERE queue_id IN (")
        appendPlaceholders(_stringBuilder, queueIds.size)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        return performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // SQLite parameters are 1-based, so the index starts at 1 and rises with each id.
                var _argIndex = 1
                for (_item in queueIds) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Moves one queue row to the session [accountId] and stamps updated_at; returns 1 when
     * queue_id exists and 0 otherwise. OR ABORT makes a constraint clash throw rather than be
     * skipped.
     */
    override suspend fun rebindRecoveryQueueEntry(accountId: String, updatedAt: Long, queueId: String): Int {
        val _sql = "UPDATE OR ABORT google_purchase_recovery_queue SET session_id = ?, updated_at = ? WHERE queue_id = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, accountId)
                _stmt.bindLong(2, updatedAt)
                _stmt.bindText(3, queueId)
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Empties the whole queue, for every user and every session.
     */
    override suspend fun deleteRecoveryQueueEntries() {
        val _sql = "DELETE FROM google_purchase_recovery_queue"
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Looks a row up by queue_id; the reader stops after one row and firstOrNull turns an empty
     * result into null.
     */
    override suspend fun getRecoveryQueueEntry(queueId: String): PurchaseRecord? {
        val _sql = "SELECT * FROM google_purchase_recovery_queue WHERE queue_id = ?"
        return performSuspending(__db, true, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, queueId)
                readPurchaseRecords(_stmt, 1).firstOrNull()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getRecoveryQueueEntryByToken(
        profileId: String,
        accountId: String,
        storeProductId: String,
        purchaseToken: String?,
        activationAccountId: String?
    ): PurchaseRecord? {
        // base_plan_id is compared with IS, so a null [activationAccountId] finds rows whose base
        // plan is NULL, where = would find none. LIMIT 1 and the reader's limit of 1 both cap the
        // result at one row.
        val _sql = "SELECT * FROM google_purchase_recovery_queue WHERE user_scope = ? AND session_id = ? " +
            "AND product_id = ? AND purchase_fingerprint = ? AND base_plan_id IS ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, profileId)
                _stmt.bindText(2, accountId)
                _stmt.bindText(3, storeProductId)
                // [purchaseToken] is matched against the purchase_fingerprint column.
                if (purchaseToken == null) _stmt.bindNull(4) else _stmt.bindText(4, purchaseToken)
                if (activationAccountId == null) _stmt.bindNull(5) else _stmt.bindText(5, activationAccountId)
                readPurchaseRecords(_stmt, 1).firstOrNull()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the rowid of the new queue row, or -1 when OR IGNORE dropped it because a
     * conflicting row is already queued.
     */
    override suspend fun insertQueueIfAbsentV2(purchaseRecord: PurchaseRecord): Long =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfPurchaseRecord.insertAndReturnId(_connection, purchaseRecord)
        }

    /**
     * Overwrites all columns of the row with the entity's queue_id and returns how many rows
     * changed, 0 when no such row is stored.
     */
    override suspend fun updateQueue(purchaseRecord: PurchaseRecord): Int =
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfPurchaseRecord.handle(_connection, purchaseRecord)
        }

    override suspend fun deleteEntitledQueueEntry(
        queueId: String,
        profileId: String,
        accountId: String,
        activationAccountId: String?
    ): Int {
        // Deletes the row only while its state is 'entitled' and it still belongs to the given
        // scope, session and base plan (IS, so null matches NULL); returns 0 when the row moved to
        // another state or belongs elsewhere.
        val _sql = "DELETE FROM google_purchase_recovery_queue WHERE queue_id = ? AND user_scope = ? " +
            "AND session_id = ? AND base_plan_id IS ? AND queue_state = 'entitled'"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, queueId)
                _stmt.bindText(2, profileId)
                _stmt.bindText(3, accountId)
                if (activationAccountId == null) _stmt.bindNull(4) else _stmt.bindText(4, activationAccountId)
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun markQueueEntryEntitled(
        queueId: String,
        profileId: String,
        accountId: String,
        activationAccountId: String?
    ): Int {
        // Only rows in one of the three actionable states change; a row already 'entitled' or
        // 'terminal' is left alone and the call returns 0, so a repeated call changes the row once
        // at most.
        val _sql = "UPDATE google_purchase_recovery_queue SET queue_state = 'entitled' WHERE queue_id = ? " +
            "AND user_scope = ? AND session_id = ? AND base_plan_id IS ? " +
            "AND queue_state IN ('pending', 'retryable', 'provider_pending')"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, queueId)
                _stmt.bindText(2, profileId)
                _stmt.bindText(3, accountId)
                if (activationAccountId == null) _stmt.bindNull(4) else _stmt.bindText(4, activationAccountId)
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun updateQueueEntryForRetry(
        nextState: String,
        errorCode: String,
        errorMessage: String?,
        updatedAt: Long,
        queueId: String,
        profileId: String,
        accountId: String,
        activationAccountId: String?
    ): Int {
        // Sets the next state, error code, support reference and updated_at without checking the
        // current state, unlike markQueueEntryEntitled; the row is matched on the same four
        // ownership columns.
        val _sql = "UPDATE google_purchase_recovery_queue SET queue_state = ?, last_error_code = ?, " +
            "support_reference = ?, updated_at = ? WHERE queue_id = ? AND user_scope = ? " +
            "AND session_id = ? AND base_plan_id IS ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, nextState)
                _stmt.bindText(2, errorCode)
                // A null [errorMessage] stores NULL in support_reference, clearing any earlier
                // value.
                if (errorMessage == null) _stmt.bindNull(3) else _stmt.bindText(3, errorMessage)
                _stmt.bindLong(4, updatedAt)
                _stmt.bindText(5, queueId)
                _stmt.bindText(6, profileId)
                _stmt.bindText(7, accountId)
                if (activationAccountId == null) _stmt.bindNull(8) else _stmt.bindText(8, activationAccountId)
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun updateQueueEntryToTerminal(
        errorCode: String,
        errorMessage: String?,
        updatedAt: Long,
        expiresAt: Long,
        queueId: String,
        profileId: String,
        accountId: String,
        activationAccountId: String?
    ): Int {
        // Turns the row terminal and nulls token_ciphertext and token_nonce, so the row no longer
        // counts in countRecoveryMaterial; retain_until becomes [expiresAt], after which
        // deleteExpiredQueueEntries removes it.
        val _sql = "UPDATE google_purchase_recovery_queue SET queue_state = 'terminal', " +
            "token_ciphertext = NULL, token_nonce = NULL, last_error_code = ?, support_reference = ?, " +
            "updated_at = ?, retain_until = ? WHERE queue_id = ? AND user_scope = ? " +
            "AND session_id = ? AND base_plan_id IS ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, errorCode)
                if (errorMessage == null) _stmt.bindNull(2) else _stmt.bindText(2, errorMessage)
                _stmt.bindLong(3, updatedAt)
                _stmt.bindLong(4, expiresAt)
                _stmt.bindText(5, queueId)
                _stmt.bindText(6, profileId)
                _stmt.bindText(7, accountId)
                if (activationAccountId == null) _stmt.bindNull(8) else _stmt.bindText(8, activationAccountId)
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Goes through the OR ABORT adapter, so it throws while any session row with the same
     * singleton_id is stored; the stored row has to be removed before a new one can go in.
     */
    override suspend fun insertActiveSessionV2(session: BillingSession) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfBillingSession.insert(_connection, session)
        }
    }

    override suspend fun deleteSession(accountId: String?) {
        // Runs the base class body in one transaction, so all its queries commit together or, if
        // it throws, none of them take effect.
        performInTransactionSuspending(__db) { super.deleteSession(accountId) }
    }

    /**
     * The base body's reads and writes for activating [accountId] share one transaction, so no
     * other writer changes the session between them.
     */
    override suspend fun activateSession(accountId: String, activatedAt: Long): BillingSession =
        performInTransactionSuspending(__db) { super.activateSession(accountId, activatedAt) }

    /**
     * Claiming a launch runs in one transaction the same way, its checks and writes committed
     * together.
     */
    override suspend fun claimLaunch(claim: LaunchClaim): LaunchClaim =
        performInTransactionSuspending(__db) { super.claimLaunch(claim) }

    override suspend fun clearLaunchClaim(claim: LaunchClaim) {
        // Clearing the claim is wrapped in one transaction like the other compound operations.
        performInTransactionSuspending(__db) { super.clearLaunchClaim(claim) }
    }

    override suspend fun deleteEntitledPurchase(record: PurchaseRecord) {
        // Removing an entitled purchase runs its base body in one transaction.
        performInTransactionSuspending(__db) { super.deleteEntitledPurchase(record) }
    }

    override suspend fun markPurchaseRetry(
        record: PurchaseRecord,
        nextState: String,
        errorCode: String,
        errorMessage: String?,
        updatedAt: Long
    ): PurchaseRecord = performInTransactionSuspending(__db) {
        // The retry update and whatever the base body reads around it run in one transaction.
        super.markPurchaseRetry(record, nextState, errorCode, errorMessage, updatedAt)
    }

    override suspend fun markPurchaseTerminal(
        record: PurchaseRecord,
        errorCode: String,
        errorMessage: String?,
        updatedAt: Long,
        expiresAt: Long
    ): PurchaseRecord = performInTransactionSuspending(__db) {
        // The terminal update and the base body's other queries run in one transaction.
        super.markPurchaseTerminal(record, errorCode, errorMessage, updatedAt, expiresAt)
    }

    /**
     * Looking for an existing queued row and inserting when there is none happen in one
     * transaction, so two calls cannot both insert the same purchase between check and write.
     */
    override suspend fun upsertPurchaseQueue(record: PurchaseRecord): PurchaseRecord =
        performInTransactionSuspending(__db) { super.upsertPurchaseQueue(record) }

    override suspend fun countRecoveryMaterial(): Int {
        // Adds three counts in one scalar SELECT: queue rows still holding a sealed token, session
        // rows and launch rows. With 2 sealed rows, 1 session and no launch it returns 3; terminal
        // rows, whose token is cleared, add nothing.
        val _sql = "SELECT (SELECT COUNT(*) FROM google_purchase_recovery_queue\n        WHERE token_ciphertext IS NOT NULL) +\n        (SELECT COUNT(*) FROM google_billing_session) +\n        (SELECT COUNT(*) FROM google_billing_launch)"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // A scalar SELECT yields one row; the 0 covers a step that finds none.
                if (_stmt.step()) _stmt.getLong(0).toInt() else 0
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getSessionRecoveryQueue(userScope: String, sessionId: String): List<PurchaseRecord> {
        // All rows of one session in detection order, with queue_id breaking ties so rows with
        // equal detected_at come back in a stable order.
        val _sql = "SELECT * FROM google_purchase_recovery_queue\n        WHERE user_scope = ? AND session_id = ?\n        ORDER BY detected_at, queue_id"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, userScope)
                _stmt.bindText(2, sessionId)
                readPurchaseRecords(_stmt, Int.MAX_VALUE)
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getActionableRecoveryQueue(userScope: String, sessionId: String): List<PurchaseRecord> {
        // Same order, kept to the three states that still need work; 'entitled' and 'terminal'
        // rows are left out.
        val _sql = "SELECT * FROM google_purchase_recovery_queue\n        WHERE user_scope = ? AND session_id = ?\n          AND queue_state IN ('pending', 'retryable', 'provider_pending')\n        ORDER BY detected_at, queue_id"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, userScope)
                _stmt.bindText(2, sessionId)
                readPurchaseRecords(_stmt, Int.MAX_VALUE)
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteExpiredQueueEntries(now: Long): Int {
        // Removes rows whose retain_until is at or before [now]: retain_until 1000 is deleted at
        // now 1000 and kept at now 999, and rows with NULL retain_until are never deleted here.
        // Returns how many rows went.
        val _sql = "DELETE FROM google_purchase_recovery_queue WHERE retain_until IS NOT NULL AND retain_until <= ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, now)
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun updateOwnershipDiscovery(sessionId: String, complete: Boolean, updatedAt: Long): Int {
        // Sets the discovery flag only when the stored session has [sessionId]; returns 0 when no
        // session is stored or a different one is, and 1 otherwise.
        val _sql = "UPDATE google_billing_session SET ownership_discovery_complete = ?, updated_at = ? WHERE singleton_id = 1 AND session_id = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, if (complete) 1L else 0L)
                _stmt.bindLong(2, updatedAt)
                _stmt.bindText(3, sessionId)
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun updateAccountConflict(sessionId: String, blocked: Boolean, updatedAt: Long): Int {
        // Same guarded update for the account conflict flag; a 0 result means the stored session
        // is gone or has another id.
        val _sql = "UPDATE google_billing_session SET account_conflict_blocked = ?, updated_at = ? WHERE singleton_id = 1 AND session_id = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, if (blocked) 1L else 0L)
                _stmt.bindLong(2, updatedAt)
                _stmt.bindText(3, sessionId)
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs the base body for the discovery flag in one transaction, so its update and any read it
     * makes see the same session.
     */
    override suspend fun updateState(sessionId: String, complete: Boolean, now: Long): BillingSession =
        performInTransactionSuspending(__db) { super.updateState(sessionId, complete, now) }

    /**
     * Runs the base body for the conflict flag in one transaction, in the same way.
     */
    override suspend fun updateBlocked(sessionId: String, blocked: Boolean, now: Long): BillingSession =
        performInTransactionSuspending(__db) { super.updateBlocked(sessionId, blocked, now) }

    private companion object {
        /**
         * Binds the 22 queue columns at parameters 1 to 22 in the INSERT column order; nullable
         * fields bind NULL explicitly when absent and the token fields go in as blobs.
         */
        fun bindPurchaseRecord(statement: SQLiteStatement, entity: PurchaseRecord) {
            statement.bindText(1, entity.queueId)
            statement.bindText(2, entity.userScope)
            statement.bindText(3, entity.sessionId)
            statement.bindText(4, entity.productId)
            entity.basePlanId.let { if (it == null) statement.bindNull(5) else statement.bindText(5, it) }
            statement.bindText(6, entity.purchaseFingerprint)
            statement.bindText(7, entity.requestId)
            statement.bindText(8, entity.clientItemId)
            entity.expectedPlanId.let { if (it == null) statement.bindNull(9) else statement.bindText(9, it) }
            entity.expectedTier.let { if (it == null) statement.bindNull(10) else statement.bindText(10, it) }
            statement.bindText(11, entity.packageName)
            // The sealed token and its nonce are stored as blobs; both become NULL once a row
            // turns terminal.
            entity.tokenCiphertext.let { if (it == null) statement.bindNull(12) else statement.bindBlob(12, it) }
            entity.tokenNonce.let { if (it == null) statement.bindNull(13) else statement.bindBlob(13, it) }
            // cryptoKeyVersion is an Int widened to Long here and narrowed back with toInt when
            // read.
            entity.cryptoKeyVersion.let { if (it == null) statement.bindNull(14) else statement.bindLong(14, it.toLong()) }
            statement.bindLong(15, entity.purchaseTime)
            statement.bindLong(16, entity.detectedAt)
            statement.bindLong(17, entity.retryCount.toLong())
            entity.lastErrorCode.let { if (it == null) statement.bindNull(18) else statement.bindText(18, it) }
            entity.supportReference.let { if (it == null) statement.bindNull(19) else statement.bindText(19, it) }
            statement.bindText(20, entity.queueState)
            statement.bindLong(21, entity.updatedAt)
            // A NULL retain_until keeps the row out of deleteExpiredQueueEntries.
            entity.retainUntil.let { if (it == null) statement.bindNull(22) else statement.bindLong(22, it) }
        }

        /** Reads at most [limit] rows of SELECT * on the recovery queue, columns looked up by name. */
        fun readPurchaseRecords(_stmt: SQLiteStatement, limit: Int): List<PurchaseRecord> {
            // Indexes are resolved by name once for the whole result set, before any row is
            // stepped.
            val _columnIndexOfQueueId = getColumnIndexOrThrow(_stmt, "queue_id")
            val _columnIndexOfUserScope = getColumnIndexOrThrow(_stmt, "user_scope")
            val _columnIndexOfSessionId = getColumnIndexOrThrow(_stmt, "session_id")
            val _columnIndexOfProductId = getColumnIndexOrThrow(_stmt, "product_id")
            val _columnIndexOfBasePlanId = getColumnIndexOrThrow(_stmt, "base_plan_id")
            val _columnIndexOfPurchaseFingerprint = getColumnIndexOrThrow(_stmt, "purchase_fingerprint")
            val _columnIndexOfRequestId = getColumnIndexOrThrow(_stmt, "request_id")
            val _columnIndexOfClientItemId = getColumnIndexOrThrow(_stmt, "client_item_id")
            val _columnIndexOfExpectedPlanId = getColumnIndexOrThrow(_stmt, "expected_plan_id")
            val _columnIndexOfExpectedTier = getColumnIndexOrThrow(_stmt, "expected_tier")
            val _columnIndexOfPackageName = getColumnIndexOrThrow(_stmt, "package_name")
            val _columnIndexOfTokenCiphertext = getColumnIndexOrThrow(_stmt, "token_ciphertext")
            val _columnIndexOfTokenNonce = getColumnIndexOrThrow(_stmt, "token_nonce")
            val _columnIndexOfCryptoKeyVersion = getColumnIndexOrThrow(_stmt, "crypto_key_version")
            val _columnIndexOfPurchaseTime = getColumnIndexOrThrow(_stmt, "purchase_time")
            val _columnIndexOfDetectedAt = getColumnIndexOrThrow(_stmt, "detected_at")
            val _columnIndexOfRetryCount = getColumnIndexOrThrow(_stmt, "retry_count")
            val _columnIndexOfLastErrorCode = getColumnIndexOrThrow(_stmt, "last_error_code")
            val _columnIndexOfSupportReference = getColumnIndexOrThrow(_stmt, "support_reference")
            val _columnIndexOfQueueState = getColumnIndexOrThrow(_stmt, "queue_state")
            val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_stmt, "updated_at")
            val _columnIndexOfRetainUntil = getColumnIndexOrThrow(_stmt, "retain_until")
            val _result = mutableListOf<PurchaseRecord>()
            // The size check comes before step, so once [limit] rows are read no further row is
            // fetched; with limit 1 at most one row is read.
            while (_result.size < limit && _stmt.step()) {
                // Nullable columns are tested with isNull first, so a NULL column yields Kotlin
                // null; non-null columns are read directly.
                _result.add(
                    PurchaseRecord(
                        _stmt.getText(_columnIndexOfQueueId),
                        _stmt.getText(_columnIndexOfUserScope),
                        _stmt.getText(_columnIndexOfSessionId),
                        _stmt.getText(_columnIndexOfProductId),
                        if (_stmt.isNull(_columnIndexOfBasePlanId)) null else _stmt.getText(_columnIndexOfBasePlanId),
                        _stmt.getText(_columnIndexOfPurchaseFingerprint),
                        _stmt.getText(_columnIndexOfRequestId),
                        _stmt.getText(_columnIndexOfClientItemId),
                        if (_stmt.isNull(_columnIndexOfExpectedPlanId)) null else _stmt.getText(_columnIndexOfExpectedPlanId),
                        if (_stmt.isNull(_columnIndexOfExpectedTier)) null else _stmt.getText(_columnIndexOfExpectedTier),
                        _stmt.getText(_columnIndexOfPackageName),
                        if (_stmt.isNull(_columnIndexOfTokenCiphertext)) null else _stmt.getBlob(_columnIndexOfTokenCiphertext),
                        if (_stmt.isNull(_columnIndexOfTokenNonce)) null else _stmt.getBlob(_columnIndexOfTokenNonce),
                        if (_stmt.isNull(_columnIndexOfCryptoKeyVersion)) null else _stmt.getLong(_columnIndexOfCryptoKeyVersion).toInt(),
                        _stmt.getLong(_columnIndexOfPurchaseTime),
                        _stmt.getLong(_columnIndexOfDetectedAt),
                        _stmt.getLong(_columnIndexOfRetryCount).toInt(),
                        if (_stmt.isNull(_columnIndexOfLastErrorCode)) null else _stmt.getText(_columnIndexOfLastErrorCode),
                        if (_stmt.isNull(_columnIndexOfSupportReference)) null else _stmt.getText(_columnIndexOfSupportReference),
                        _stmt.getText(_columnIndexOfQueueState),
                        _stmt.getLong(_columnIndexOfUpdatedAt),
                        if (_stmt.isNull(_columnIndexOfRetainUntil)) null else _stmt.getLong(_columnIndexOfRetainUntil),
                    )
                )
            }
            // An empty list means the query matched no row.
            return _result
        }
    }
}
