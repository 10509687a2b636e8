/*
 * Keeps a queue of Google Play purchases waiting for recovery, tied to one authenticated billing
 * session that is held in memory and also stored by the repository. recoverBillingSession sets the
 * session. recordPurchaseRecovery checks a purchase against the local catalog, seals its token and
 * writes a queue row. The submit and commit methods then move exactly one matching row to a new
 * state. After each queue change, refreshQueueStatus recomputes the pending count, the terminal
 * flag and the support summary. Most work first confirms that the in-memory and stored sessions
 * still match the session key captured when the work began; some methods also serialise on one
 * mutex.
 */
package unnamed

import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Each queue row and launch claim is scoped by a user fingerprint and a session id. Any step that
 * finds another pair throws instead of touching the row.
 */
class PurchaseRecoveryManager(
    private val recoveryRepo: BillingRecoveryRepository,
    private val keyDeriver: CartRepositoryHolder,
    private val env: PurchaseAuthorizerHolder,
    private val callback: PurchaseMapperHolder?
) {

    companion object {
        /**
         * The prefix "gp_" followed by 1 to 128 letters, digits, underscores or hyphens. A payment
         * id that fails this is stored and shown as null.
         */
        private val GP_ID_PATTERN = Regex("^gp_[A-Za-z0-9_-]{1,128}$")
        /**
         * An upper-case letter followed by up to 127 upper-case letters, digits or underscores.
         * For example, "GOOGLE_PLAY_SYNC_RETRYABLE" passes, while "timeout" fails and is replaced
         * by a default code.
         */
        private val STABLE_CODE_PATTERN = Regex("^[A-Z][A-Z0-9_]{0,127}$")
        /**
         * The support summary prints an expected plan only when it is one of these ids.
         */
        private val KNOWN_BASE_PLAN_IDS: Set<String> = PlanId.values().map { it.id }.toSet()
        /**
         * A terminal row with one of these codes also sets the blocked state of the whole session
         * through updateState(..., true, ...).
         */
        private val TERMINAL_ERROR_CODES = setOf("GOOGLE_PLAY_TOKEN_ALREADY_BOUND", "GOOGLE_PLAY_ACCOUNT_MISMATCH")

        private fun BillingSession.toSessionKey(): FingerprintKey = FingerprintKey(
            userFingerprint = this.userScope,
            sessionId = this.sessionId
        )

        /**
         * Throws through getActiveSession when no session is active.
         */
        private fun PurchaseRecoveryManager.currentSessionKey(): FingerprintKey {
            return getActiveSession(null).toSessionKey()
        }

        /**
         * The key's own session id is passed as the token, so the token test always holds and only
         * the in-memory and stored sessions are compared.
         */
        private suspend fun PurchaseRecoveryManager.requireSessionGeneration(expected: FingerprintKey) {
            verifySessionGeneration(expected, expected.sessionId)
        }
    }

    /**
     * Serialises the methods that wrap their body in withLock. The lock is not reentrant, so a
     * locked body must not call another locked method of this class.
     */
    private val sessionMutex = Mutex()
    /**
     * Null means no authenticated session. getActiveSession throws while it is null.
     */
    private val _activeSession = MutableStateFlow<BillingSession?>(null)
    val activeSession: StateFlow<BillingSession?> = _activeSession.asStateFlow()

    /**
     * The number of rows in the pending, retryable or provider_pending state, recomputed by
     * refreshQueueStatus and set back to 0 by resetSession.
     */
    private val _pendingCount = MutableStateFlow(0)
    val pendingCount: StateFlow<Int> = _pendingCount.asStateFlow()

    private val _hasTerminal = MutableStateFlow(false)
    /**
     * Whether the stored launch claim belongs to the active session.
     */
    private val _hasTokenMatch = MutableStateFlow(false)
    val hasTokenMatch: StateFlow<Boolean> = _hasTokenMatch.asStateFlow()

    /**
     * Starts as the template with no queue entries, so env must already answer now(), appVersion()
     * and deviceVersion() when the class is built.
     */
    private val _supportSummary = MutableStateFlow(buildTransactionSupportText())
    val supportSummary: String get() = _supportSummary.value

    /**
     * A non-null paymentId must equal the active session id, otherwise getActiveSession throws.
     * The session key captured here is checked again around the write.
     */
    suspend fun recordPurchaseRecovery(purchase: PurchaseItem, paymentId: String?): DecryptedPurchase {
        val session = getActiveSession(paymentId)
        val sessionKey = session.toSessionKey()
        // Looked up only when a base plan is given. Without one, only the provider-only path below
        // can accept the purchase.
        val knownCatalog = purchase.basePlanId?.let { GooglePlayPlans.find(purchase.productId, it, null) }
        // Without plan, expected plan and tier only the product id can be checked.
        val providerOnlyRecovery = purchase.basePlanId == null &&
            purchase.expectedPlanId == null &&
            purchase.expectedTier.isBlank()
        // In the catalog path, a null expectedPlanId never equals the entitlement id, so it is
        // rejected.
        if (providerOnlyRecovery) {
            if (purchase.productId !in GooglePlayPlans.productIds()) {
                throw IllegalArgumentException("Google product-only recovery product is not in the local catalog")
            }
        } else {
            if (knownCatalog == null) {
                throw IllegalArgumentException("Google purchase does not match an exact product/base-plan catalog item")
            }
            if (purchase.expectedPlanId != knownCatalog.entitlement.id) {
                throw IllegalArgumentException("Google purchase expected plan does not match its exact catalog item")
            }
            // The tier name is upper-cased with the US locale before comparison. A catalog tier
            // "pro" becomes "PRO", so an expected tier of "Pro" is rejected while a blank one is
            // not checked.
            val knownPlan = knownCatalog.tier.name.uppercase(Locale.US)
            if (!purchase.expectedTier.isBlank() && purchase.expectedTier != knownPlan) {
                throw IllegalArgumentException("Google purchase expected tier does not match its exact catalog item")
            }
        }
        // This package check applies to both the provider-only path and the catalog path.
        if (purchase.packageName != env.packageName()) {
            throw IllegalArgumentException("Google purchase package does not match this application")
        }

        // The token fingerprint is the row's purchase identity and is later compared with the
        // returned row.
        val fingerprint = keyDeriver.fingerprintToken(purchase.purchaseToken)
        val now = env.now()
        val recordId = UUID.randomUUID().toString()

        // The request id is kept only when it parses as a UUID. Otherwise, for example "" or
        // "abc", a new random UUID is used.
        val candidatePlatformId = purchase.requestId.takeIf {
            it.isNotBlank() && runCatching { UUID.fromString(it) }.isSuccess
        } ?: UUID.randomUUID().toString()

        // The recovery key id follows the same rule and is also sealed into the token draft below.
        // This ties the ciphertext to this user, product, plan, fingerprint and key id.
        val candidateRecoveryKeyId = purchase.clientItemId.takeIf {
            it.isNotBlank() && runCatching { UUID.fromString(it) }.isSuccess
        } ?: UUID.randomUUID().toString()

        val tokenProof = keyDeriver.sealToken(purchase.purchaseToken, RecoveryDraft(
            userFingerprint = session.userScope,
            productId = purchase.productId,
            basePlanId = purchase.basePlanId,
            tokenFingerprint = fingerprint,
            recoveryKeyId = candidateRecoveryKeyId
        ))
        // A purchase state of 0 gives provider_pending, and any other value gives pending.
        val status = if (purchase.purchaseState == 0) "provider_pending" else "pending"

        // A zero or negative detection time falls back to now.
        val paymentTimeMs = purchase.detectedAt.takeIf { it > 0L } ?: now

        // Arguments are positional. A new row has no retries, and a provider-pending row
        // gets a default stable code. The support reference comes later from the backend, so it
        // starts as null.
        val record = PurchaseRecord(
            recordId,
            session.userScope,
            session.sessionId,
            purchase.productId,
            purchase.basePlanId,
            fingerprint,
            candidatePlatformId,
            candidateRecoveryKeyId,
            purchase.expectedPlanId,
            purchase.expectedTier,
            env.packageName(),
            tokenProof.ciphertext,
            tokenProof.nonce,
            tokenProof.keyVersion,
            purchase.purchaseTime,
            paymentTimeMs,
            0,
            null
                ?: if (status == "provider_pending") "GOOGLE_PLAY_PROVIDER_STATE_UNSPECIFIED" else null,
            null,
            status,
            now,
            null
        )

        // This is the last check before the write. If the session ended or changed during the
        // preceding calls, it throws StateViolationException and no row is written.
        verifySessionGeneration(sessionKey, sessionKey.sessionId)
        // The repository returns the stored row, and that row is what gets decrypted and returned,
        // not the local record.
        val inserted = recoveryRepo.removeRecord(record)
        if (inserted.purchaseFingerprint != fingerprint) {
            error("Google purchase queue upsert returned the wrong fingerprint")
        }
        // A second check after the write makes the caller get an error instead of a row from a
        // session that ended during the write.
        requireSessionGeneration(sessionKey)
        refreshQueueStatus(session)
        return BillingUtils.decryptRecoveryRow(inserted, keyDeriver)
    }

    /**
     * The generation check and the block both run while the lock is held. Because block is not a
     * suspend function, it cannot release the lock partway through.
     */
    suspend fun <T> runInSessionLock(expected: FingerprintKey, block: () -> T): T =
        sessionMutex.withLock {
            requireSessionGeneration(expected)
            block()
        }

    /**
     * The trimmed user id is fingerprinted, so " bob " and "bob" give the same scope. If the
     * repository returns a session for another fingerprint, this throws before the in-memory
     * session changes.
     */
    suspend fun recoverBillingSession(userId: String): BillingSession = sessionMutex.withLock {
        if (userId.isBlank()) {
            throw IllegalArgumentException("A signed-in Kestrel user is required for billing recovery")
        }
        // Passes the repository's pending-recovery flag to keyDeriver before any fingerprint is
        // derived.
        keyDeriver.setPendingRecovery(recoveryRepo.hasPendingRecovery())
        val userFp = keyDeriver.fingerprintUser(userId.trim())
        val currentSessionId = _activeSession.value?.sessionId
        val session = recoveryRepo.saveTransaction(userFp, env.now())
        if (session.userScope != userFp) {
            throw IllegalStateException("Billing recovery activated an unexpected user")
        }
        _activeSession.value = session
        // The callback fires only when the session id changes, including from no session to one,
        // and not when the same session is restored again.
        if (currentSessionId != session.sessionId) {
            callback?.onSessionChanged(session.sessionId)
        }
        val token = recoveryRepo.fetchPending()
        _hasTokenMatch.value = token?.sessionId == session.sessionId
        refreshQueueStatus(session)
        checkNotNull(_activeSession.value)
    }

    /**
     * A non-null id that differs from the active session returns false and changes nothing. A null
     * id clears everything, even with no active session.
     */
    suspend fun resetSession(expectedId: String?): Boolean = sessionMutex.withLock {
        if (expectedId != null && _activeSession.value?.sessionId != expectedId) return@withLock false
        recoveryRepo.removeSession(expectedId)
        _activeSession.value = null
        _pendingCount.value = 0
        _hasTerminal.value = false
        _hasTokenMatch.value = false
        _supportSummary.value = buildTransactionSupportText()
        callback?.onSessionChanged(null)
        true
    }

    /**
     * The claim's own user and session must be the current generation. After the claim is deleted,
     * the match flag is true if any pending claim remains.
     */
    suspend fun syncPurchaseToken(purchase: LaunchClaim) {
        sessionMutex.withLock {
            val expectedSession = FingerprintKey(
                userFingerprint = purchase.userScope,
                sessionId = purchase.sessionId
            )
            verifySessionGeneration(expectedSession, expectedSession.sessionId)
            recoveryRepo.deletePurchase(purchase)
            _hasTokenMatch.value = recoveryRepo.fetchPending() != null
        }
    }

    /**
     * A blocked session is passed to updateState with false, the opposite of the true that
     * submitTerminalPurchase passes for terminal account codes. This method does not take the
     * mutex.
     */
    suspend fun refreshSessionState() {
        val session = getActiveSession(null)
        val refreshed = if (session.accountConflictBlocked) {
            recoveryRepo.updateState(session.sessionId, false, env.now())
        } else {
            session
        }
        _activeSession.value = refreshed
        refreshQueueStatus(refreshed)
    }

    /**
     * In the foreground this returns true as soon as a session exists. In the background, a closed
     * session returns false; otherwise stale state is cleared, the result stored, and true
     * returned.
     */
    suspend fun checkRecoveryEligibility(isForeground: Boolean): Boolean {
        val session = getActiveSession(null)
        if (!isForeground) {
            if (session.isRecoveryClosed) return false
            val cleared = recoveryRepo.clearStale(session.sessionId, env.now())
            _activeSession.value = cleared
        }
        return true
    }

    /**
     * Returns the pending claim even when it belongs to another session; only the flag reflects
     * the match.
     */
    suspend fun updateAccountMatch(): LaunchClaim? {
        val token = recoveryRepo.fetchPending()
        _hasTokenMatch.value = token != null && token.sessionId == _activeSession.value?.sessionId
        return token
    }

    /**
     * The claim's session id is checked as the token both before and after markRecovered. The
     * second check rereads the current key, so a session switch during the call throws.
     */
    suspend fun acknowledgePurchase(purchase: LaunchClaim): LaunchClaim? {
        val expectedSession = currentSessionKey()
        verifySessionGeneration(expectedSession, purchase.sessionId)
        val recovered = recoveryRepo.markRecovered(purchase)
        verifySessionGeneration(currentSessionKey(), purchase.sessionId)
        _hasTokenMatch.value = true
        return recovered
    }

    /**
     * The template with no queue entries, used at construction and after resetSession.
     */
    fun buildTransactionSupportText(): String {
        return buildString {
            appendLine("=== Kestrel Transaction Support ===")
            appendLine("Timestamp: ${BillingUtils.formatIsoDate(env.now())}")
            appendLine("App Version: ${env.appVersion()}")
            appendLine("Device Version: ${env.deviceVersion()}")
            append("=== End Transaction Support ===")
        }
    }

    /**
     * An invalid code becomes "GOOGLE_PLAY_SYNC_RETRYABLE" and an invalid payment id becomes null.
     * provPending picks provider_pending instead of retryable.
     */
    suspend fun submitRetryablePurchase(purchase: DecryptedPurchase, errCode: String?, payId: String?, provPending: Boolean) {
        val session = resolveSessionForPurchase(purchase)
        val errorCode = errCode?.takeIf { it.matches(STABLE_CODE_PATTERN) } ?: "GOOGLE_PLAY_SYNC_RETRYABLE"
        val row = findMatchingQueueItem(purchase, session)
        val gpId = payId?.takeIf { it.matches(GP_ID_PATTERN) }
        val statusValue = if (provPending) "provider_pending" else "retryable"
        recoveryRepo.updateRecord(row, errorCode, gpId, statusValue, env.now())
        refreshQueueStatus(session)
    }

    /**
     * The expiry passed with the row is now plus 90 days: 90 × 24 × 60 × 60 × 1000 = 7,776,000,000
     * ms, computed in Long. The two now() calls are separate reads.
     */
    suspend fun submitTerminalPurchase(
        purchase: DecryptedPurchase,
        errCode: String?,
        payId: String?
    ) {
        val session = resolveSessionForPurchase(purchase)
        val errorCode = errCode?.takeIf { it.matches(STABLE_CODE_PATTERN) } ?: "GOOGLE_PLAY_SYNC_TERMINAL"
        val row = findMatchingQueueItem(purchase, session)
        val gpId = payId?.takeIf { it.matches(GP_ID_PATTERN) }
        recoveryRepo.insertEntry(row, errorCode, gpId, env.now(), env.now() + (90L * 24L * 60L * 60L * 1000L))
        // Only these two codes change the stored session. The refresh then uses the session that
        // is current afterwards.
        if (errorCode in TERMINAL_ERROR_CODES) {
            _activeSession.value = recoveryRepo.updateState(session.sessionId, true, env.now())
        }
        refreshQueueStatus(checkNotNull(_activeSession.value))
    }

    suspend fun commitPurchaseRecord(purchase: DecryptedPurchase) {
        val session = resolveSessionForPurchase(purchase)
        val row = findMatchingQueueItem(purchase, session)
        recoveryRepo.insertSubscription(row)
        refreshQueueStatus(session)
    }

    /**
     * A single row from another user or session fails the whole listing rather than being skipped.
     */
    suspend fun listQueueForSession(): List<DecryptedPurchase> {
        val session = getActiveSession(null)
        val rows = recoveryRepo.recordSessionStart(session)
        val result = mutableListOf<DecryptedPurchase>()
        for (row in rows) {
            if (row.userScope != session.userScope || row.sessionId != session.sessionId) {
                error("A prior Kestrel user/session queue item crossed the active session boundary")
            }
            result.add(BillingUtils.decryptRecoveryRow(row, keyDeriver))
        }
        return result
    }

    fun correlateGoogleAccount(expectedSession: FingerprintKey, obfuscatedAccountId: String?): String {
        val current = _activeSession.value
        val obfuscated = obfuscatedAccountId?.takeIf { it.isNotBlank() }
            ?: throw StateViolationException("The authenticated Kestrel session ended before Google Play account correlation")
        val expectedFingerprint = AccountIds.toUserId(obfuscated)
        if (
            current?.userScope != expectedSession.userFingerprint ||
            current?.sessionId != expectedSession.sessionId ||
            keyDeriver.fingerprintUser(expectedFingerprint) != expectedSession.userFingerprint
        ) {
            throw StateViolationException("Google Play account correlation crossed a billing session generation")
        }
        return expectedFingerprint
    }

    /**
     * Compares session ids on both sides. With a null argument and no session in memory or
     * storage, both sides are null and this returns true.
     */
    suspend fun matchesSessionAccount(userId: String?): Boolean {
        val memorySession = _activeSession.value
        val current = recoveryRepo.fetchActive()
        return memorySession?.sessionId == userId && current?.sessionId == userId
    }

    /**
     * Reads only the in-memory session and performs no repository call.
     */
    fun isSessionCurrent(expectedSession: FingerprintKey): Boolean {
        val current = _activeSession.value
        return current !== null &&
            current.userScope == expectedSession.userFingerprint &&
            current.sessionId == expectedSession.sessionId
    }

    /**
     * Does not take the mutex itself; markOwnershipVerified calls it under the lock.
     */
    suspend fun activateSession(hasProblem: Boolean) {
        val session = getActiveSession(null).sessionId
        _activeSession.value = recoveryRepo.transitionState(session, hasProblem, env.now())
        val record = checkNotNull(_activeSession.value)
        refreshQueueStatus(record)
    }

    /**
     * Calls deleteOlderThan with the current time before reading the queue, so the counts and
     * summary reflect the queue after that cleanup.
     */
    private suspend fun refreshQueueStatus(session: BillingSession) {
        recoveryRepo.deleteOlderThan(env.now())
        val queue = recoveryRepo.findSession(session)
        // For example, rows in the pending, retryable and terminal states give a count of 2 and
        // set the terminal flag to true.
        val actionable = queue.count { it.queueState in setOf("pending", "retryable", "provider_pending") }
        _pendingCount.value = actionable
        _hasTerminal.value = queue.any { it.queueState == "terminal" }

        val summaryText = buildString {
            appendLine("=== Kestrel Transaction Support ===")
            // Only rows with a support reference or an error code are listed. Each field is
            // printed only if it passes its pattern or plan check, but every listed row still gets
            // its timestamp and a blank line.
            for (entry in queue.filter { it.supportReference != null || it.lastErrorCode != null }) {
                entry.supportReference?.takeIf { it.matches(GP_ID_PATTERN) }?.let {
                    appendLine("Support Reference: $it")
                }
                entry.lastErrorCode?.takeIf { it.matches(STABLE_CODE_PATTERN) }?.let {
                    appendLine("Stable Code: $it")
                }
                entry.expectedPlanId?.takeIf { it in KNOWN_BASE_PLAN_IDS }?.let {
                    appendLine("Expected Plan: $it")
                }
                appendLine("Timestamp: ${BillingUtils.formatIsoDate(entry.updatedAt)}")
                appendLine()
            }
            appendLine("Timestamp: ${BillingUtils.formatIsoDate(env.now())}")
            appendLine("App Version: ${env.appVersion()}")
            appendLine("Device Version: ${env.deviceVersion()}")
            append("=== End Transaction Support ===")
        }
        _supportSummary.value = summaryText
    }

    /**
     * The generation key of session: its user fingerprint and session id.
     */
    fun sessionKeyOf(session: BillingSession): FingerprintKey = session.toSessionKey()

    /**
     * A null expected id skips the id check, and any session is returned.
     */
    fun getActiveSession(expectedSession: String?): BillingSession {
        val session = _activeSession.value
        if (session === null) {
            error("Google billing recovery has no authenticated session")
        }
        if (expectedSession !== null && session.sessionId != expectedSession) {
            error("Google billing recovery crossed the originating session")
        }
        return session
    }

    /**
     * The account id is trimmed and fingerprinted. expectedSessionId only has to be non-blank, and
     * the generation check uses the key's own session id.
     */
    internal suspend fun verifyGoogleSession(
        expectedScopeKey: FingerprintKey,
        expectedAccountId: String?,
        expectedSessionId: String?
    ) {
        if (expectedAccountId === null || expectedAccountId.isNullOrBlank() || expectedSessionId === null || expectedSessionId.isNullOrBlank()) {
            throw StateViolationException("The authenticated Kestrel session ended during Google billing work")
        }
        val userFingerprint = keyDeriver.fingerprintUser(expectedAccountId.trim())
        if (userFingerprint != expectedScopeKey.userFingerprint) {
            throw StateViolationException("The authenticated Kestrel user changed during Google billing work")
        }
        verifySessionGeneration(expectedScopeKey, expectedScopeKey.sessionId)
    }

    /**
     * All five conditions must hold. For example, if memory holds s1 but storage holds s2, this
     * throws. A null session on either side also fails.
     */
    internal suspend fun verifySessionGeneration(expected: FingerprintKey, token: String?) {
        val memorySession = _activeSession.value
        val persistedSession = recoveryRepo.fetchActive()
        val sameGeneration = token == expected.sessionId &&
            memorySession?.userScope == expected.userFingerprint &&
            memorySession?.sessionId == expected.sessionId &&
            persistedSession?.userScope == expected.userFingerprint &&
            persistedSession?.sessionId == expected.sessionId
        if (!sameGeneration) {
            throw StateViolationException("Google billing work crossed an authenticated session generation")
        }
    }

    /**
     * Changes no state. Under the lock, it only asserts that both the in-memory and the stored
     * session have already been cleared, for example by resetSession, and that the key still has a
     * session id.
     */
    internal suspend fun invalidateSession(expected: FingerprintKey) {
        sessionMutex.withLock {
            val memorySession = _activeSession.value
            val persistedSession = recoveryRepo.fetchActive()
            if (memorySession != null || persistedSession != null) {
                throw StateViolationException("Google billing invalidation did not retire its immutable session generation")
            }
            if (expected.sessionId.isBlank()) {
                throw IllegalStateException("Google billing invalidation lost its originating generation")
            }
        }
    }

    /**
     * Besides the scope match, the purchase must carry a non-blank fingerprint.
     */
    private fun resolveSessionForPurchase(purchase: DecryptedPurchase): BillingSession {
        val active = getActiveSession(null)
        if (purchase.userScope != active.userScope || purchase.sessionId != active.sessionId || purchase.purchaseFingerprint.isBlank()) {
            error("A Google purchase recovery transition crossed user/session scope")
        }
        return active
    }

    private suspend fun findMatchingQueueItem(purchase: DecryptedPurchase, session: BillingSession): PurchaseRecord {
        // Exactly one queued row must carry this purchase's full identity.
        val match = recoveryRepo.findSession(session).singleOrNull {
            it.clientItemId == purchase.clientItemId &&
                it.purchaseFingerprint == purchase.purchaseFingerprint &&
                it.userScope == purchase.userScope &&
                it.sessionId == purchase.sessionId &&
                it.productId == purchase.productId &&
                it.basePlanId == purchase.basePlanId
        }
        // singleOrNull returns null both when no row matches and when two rows match, so
        // duplicates also reach this error.
        return match ?: error("Exact Google purchase queue identity was not found for transition")
    }

    /**
     * Throws when [expected] is no longer the signed-in session: a blank user name or token, another
     * user, or another session generation.
     */
    suspend fun verifySession(expected: FingerprintKey, userName: String?, accessToken: String?) {
        // The user name is checked as the account id against the key's fingerprint, and the key's
        // own session id is used for the generation check.
        if (accessToken.isNullOrBlank()) {
            throw StateViolationException("The authenticated Kestrel session ended during Google billing work")
        }
        verifyGoogleSession(expected, userName, expected.sessionId)
    }

    /** Stores whether Google Play ownership discovery completed for the active session. */
    suspend fun markOwnershipVerified(verified: Boolean) = sessionMutex.withLock {
        // The verified flag is passed on as activateSession's hasProblem argument.
        activateSession(verified)
    }

    /**
     * Google Play reported no owned purchase: the active session's rows still waiting to be sent
     * are dropped. Terminal rows stay for the support summary.
     */
    suspend fun clearStoredPurchases() = sessionMutex.withLock {
        // The delete is skipped for an empty list, but the status is still refreshed.
        val session = getActiveSession(null)
        val ids = recoveryRepo.findActionable(session).map { it.queueId }
        if (ids.isNotEmpty()) recoveryRepo.deleteRecords(ids)
        refreshQueueStatus(session)
    }

    /**
     * After an ownership notice of a run the user started, the launch marker of the active session
     * is dropped. Returns true only when a marker was cleared.
     */
    suspend fun clearBillingMarkersForReconnected(userInitiated: Boolean): Boolean = sessionMutex.withLock {
        // Returns false without a user start, without a claim, or for a claim of another user or
        // session. In those cases the match flag keeps its value.
        if (!userInitiated) return@withLock false
        val session = getActiveSession(null)
        val claim = recoveryRepo.fetchPending() ?: return@withLock false
        if (claim.sessionId != session.sessionId || claim.userScope != session.userScope) return@withLock false
        recoveryRepo.deletePurchase(claim)
        _hasTokenMatch.value = false
        true
    }

    /**
     * Drops the stored session (of [expectedSessionId], or any for null) with its launch marker.
     * Returns false when there was nothing to drop.
     */
    suspend fun pruneDurableState(expectedSessionId: String?): Boolean {
        // Reads here happen outside the mutex, and resetSession then takes it. For example, with
        // expected "s1", nothing stored, a claim of "s2" and "s1" in memory, the claim is kept and
        // the reset returns true.
        val persisted = recoveryRepo.fetchActive()
        val claim = recoveryRepo.fetchPending()
        if (persisted == null && claim == null && _activeSession.value == null) return false
        if (expectedSessionId != null && persisted != null && persisted.sessionId != expectedSessionId) return false
        if (claim != null && (expectedSessionId == null || claim.sessionId == expectedSessionId)) {
            recoveryRepo.deletePurchase(claim)
        }
        return resetSession(expectedSessionId)
    }

    /**
     * The obfuscated account id that purchases of [expectedSession]'s user carry. Throws when the
     * user name does not belong to that session.
     */
    fun queryInflightPurchasesState(expectedSession: FingerprintKey, userName: String?): String {
        val current = _activeSession.value
        val user = userName?.trim()?.takeIf { it.isNotEmpty() }
            ?: throw StateViolationException("The authenticated Kestrel session ended before Google Play account correlation")
        if (
            current?.userScope != expectedSession.userFingerprint ||
            current.sessionId != expectedSession.sessionId ||
            keyDeriver.fingerprintUser(user) != expectedSession.userFingerprint
        ) {
            throw StateViolationException("Google Play account correlation crossed a billing session generation")
        }
        return AccountIds.fromUserId(user)
    }
}
