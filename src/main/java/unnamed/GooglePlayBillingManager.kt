/*
 * Drives Google Play subscription billing for the signed-in session: it keeps one BillingClient
 * connected on demand, finds the subscriptions Play reports as owned, records them through the
 * repository, syncs them with the backend and turns each outcome into the status, sync and issue
 * flows. The recovery, restore and launch entry points run inside coordinator.execute, resolve the
 * session with requireSession and re-run ensureActiveSession between later steps, so a sign-out or
 * session switch mid-run throws instead of writing state. A purchase launch stores a launch claim
 * and leaves launchInProgress set until a later recovery matches the returned purchase to that
 * claim and calls completeLaunch. Many session-bound writes go through
 * repository.runInSessionLock. invalidateSession and purgeStaleState wipe this state, and a failed
 * cleanup sets cleanupRequired or cleanupBlocked, which makes requireSession refuse billing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.torrivo.android.core.network.model.payment.GooglePaymentErrorResponse
import com.torrivo.android.core.network.model.payment.GooglePlayPreflightRequest
import com.torrivo.android.core.network.model.payment.GooglePlayPreflightResponseData
import com.squareup.moshi.Moshi as JsonConverter
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject
import unnamed.BillingStatusCode as BillingStatusKind
import unnamed.DevicePlayBillingStatus as BillingStatus
import unnamed.FingerprintKey as SessionKey
import retrofit2.HttpException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GooglePlayBillingManager(
    private val context: Context,
    private val applicationContext: Context,
    private val authStore: DataStore,
    private val repository: PurchaseRecoveryManager,
    private val api: PurchaseSyncCoordinator,
    private val googleApi: GooglePlayPurchaseApi,
    private val coordinator: BillingRecoveryGate,
    private val billingCache: PurchaseMapperHolder,
    private val cookieFactory: CookieCache,
    private val identityStore: FeatureFlagManager,
    private val moshi: JsonConverter,
) {
    /**
     * Background scope for the recoveries started by the client's purchase listener. With
     * SupervisorJob, one failed child does not cancel the scope, so later purchase updates can
     * still launch recoveries.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Held for the whole of connectedClient, including the wait for setup, and by
     * resetBillingClient. A client is therefore not closed by a reset while another caller is
     * connecting it, and a second caller waits and then finds the client ready.
     */
    private val connectionMutex = Mutex()
    /**
     * Serializes the owned-purchase query in recover, so concurrent recovery passes do not query
     * Play at the same time. launchPurchase runs its own query without this lock.
     */
    private val ownershipMutex = Mutex()
    /**
     * The one-launch gate. launchPurchase sets it with compareAndSet and refuses a second launch
     * with BillingBusyException. After a successful flow it stays set until completeLaunch,
     * resetState or a session switch in requireSession clears it.
     */
    private val launchInProgress = AtomicBoolean(false)
    /**
     * Holds the claim of the flow now on screen, wrapped in VmClient. It is cleared only by
     * compareAndSet against the wrapper that was read, so a newer claim stored in the meantime is
     * not dropped.
     */
    private val pendingLaunch = AtomicReference<VmClient?>(null)
    /**
     * Set when a purge or invalidation ends with errors. While it is set, requireSession retries
     * purgeStaleState once and refuses billing if the flag is still set afterwards.
     */
    private val cleanupRequired = AtomicBoolean(false)
    /**
     * Set by markCleanupFailed. requireSession then refuses at once without retrying cleanup, and
     * no method in this class sets it back to false.
     */
    private val cleanupBlocked = AtomicBoolean(false)

    private val _syncState = MutableStateFlow(PurchaseSyncState())
    val syncState: StateFlow<PurchaseSyncState> = _syncState.asStateFlow()
    /**
     * Status shown for billing: loading, pending, issue, verification failed, verified or the
     * default. Written from statusFor results, failure reports and catalog loading, and reset by
     * resetState.
     */
    private val _status = cg6(BillingStatus())
    val status: StateFlow<BillingStatus> = _status.asStateFlow()
    /** The same status, as the restore's failure step (ResponseHandler case 20) writes it. */
    @JvmField val billingIssueState: cg6<BillingStatus> = _status
    /**
     * Readiness summary, rebuilt by updateIssue and reset by resetState. Its sessionId acts as the
     * current session filter for reportBillingIssue, recordRecoveryFailure and clearStatus.
     */
    private val _issueState = MutableStateFlow(BillingIssueState())
    val issueState: StateFlow<BillingIssueState> = _issueState.asStateFlow()
    private val _catalogState = cg6(CatalogState())
    /** The last "restore purchases" run (ResponseHandler cases 19 and 20 write its outcome). */
    @JvmField val catalogState: cg6<CatalogState> = _catalogState

    private var billingClient: BillingClient? = null
    /**
     * A fresh id per created client. Each client's listener compares its own id with this field,
     * so purchase updates from a closed or replaced client start no recovery.
     */
    private var billingClientId: String? = null
    /**
     * Purchases from the last discovery. When recover skips discovery, it reports this list's size
     * as the purchase count.
     */
    internal var ownedPurchases: List<Purchase> = emptyList()
    /** The plans the backend reported entitled in this session's syncs. */
    internal var activePlanIds: Set<PlanId> = emptySet()
    /**
     * Client item ids of sync outcomes that no longer await acknowledgement. They accumulate
     * across syncs until resetState.
     */
    private var processedTokens: Set<String> = emptySet()
    /**
     * Offers by plan from the last successful catalog load, replaced as a whole. Its size,
     * compared with GooglePlayPlans.all(), decides readiness, and startBillingFlow takes the offer
     * to sell from it.
     */
    private val catalogPlans = LinkedHashMap<PlanId, BasePlanOffer>()

    /**
     * Recomputes readiness with the repository's token-match flag as the launch-recovery signal. A
     * pending token match therefore reports GOOGLE_PLAY_LAUNCH_RECOVERY_PENDING unless an account
     * conflict outranks it.
     */
    private fun refreshOwnershipIssue() {
        updateReadiness(repository.hasTokenMatch.value)
    }

    /**
     * Turns the callback-based subscription query into a suspend call. A non-OK response becomes
     * BillingResponseException carrying the response code, which withBillingClient checks against
     * RETRYABLE_RESPONSE_CODES to decide on a retry.
     */
    private suspend fun queryOwnedPurchases(client: BillingClient): List<Purchase> {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        return suspendCancellableCoroutine { continuation ->
            client.queryPurchasesAsync(params) { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    continuation.resume(purchases)
                } else {
                    continuation.resumeWithException(BillingResponseException(result.responseCode, result.debugMessage))
                }
            }
        }
    }

    /**
     * One recovery pass: an optional discovery of owned subscriptions, then a backend sync, then
     * readiness and the pending flags for the caller. ensureActiveSession runs again between the
     * steps, so a session that ends mid-pass throws before its results land in another session's
     * state.
     */
    private suspend fun recover(kind: ConnectionTrigger, forceDiscovery: Boolean, userInitiated: Boolean): RestoreResult {
        val account = requireSession()
        val sessionKey = repository.sessionKeyOf(account)
        ensureActiveSession(sessionKey)
        // Only a launch claim from this same session counts here. A claim left by another session
        // is ignored for discovery and for matching.
        val marker = repository.updateAccountMatch()?.takeIf { it.sessionId == sessionKey.sessionId }
        // A verified session without a pending launch can skip querying Google Play
        val discover = forceDiscovery || !account.ownershipDiscoveryComplete || account.accountConflictBlocked || marker != null
        // Without discovery, the count is whatever the last discovery stored. For example, it
        // stays 2 from an earlier run even if Play now holds 3.
        var purchaseCount = ownedPurchases.size
        if (discover) {
            val purchases = try {
                ownershipMutex.withLock {
                    ensureActiveSession(sessionKey)
                    withBillingClient("discover owned Google Play purchases", sessionKey) { client ->
                        queryOwnedPurchases(client)
                    }
                }
            } catch (error: Throwable) {
                // Cancellation passes through untouched. Any other failure marks ownership as
                // unverified, reports GOOGLE_PLAY_OWNERSHIP_NOT_READY with the error message and
                // rethrows to the caller's failure handling.
                if (error is CancellationException) throw error
                ensureActiveSession(sessionKey)
                repository.markOwnershipVerified(false)
                reportIssue("GOOGLE_PLAY_OWNERSHIP_NOT_READY", error.message ?: "Unable to discover Google Play purchases")
                throw error
            }
            ensureActiveSession(sessionKey)
            repository.runInSessionLock(sessionKey) { ownedPurchases = purchases }
            purchaseCount = purchases.size
            val records = if (purchases.isNotEmpty()) {
                // Purchases in states 0, 1 and 2 are recorded. A purchase in any other state stays
                // in ownedPurchases but is left out of the records.
                val candidates = purchases.filter {
                    it.purchaseState == 1 || it.purchaseState == 2 || it.purchaseState == 0
                }
                recordPurchases(candidates, marker, false, null, sessionKey)
            } else {
                // When Play reports no purchases at all, whatever the repository stored from
                // earlier discoveries is cleared.
                ensureActiveSession(sessionKey)
                repository.clearStoredPurchases()
                emptyList()
            }
            // A launch completes only when Play returned a purchase in state 1 or 2 that matches
            // the claim, and one of the new records carries the claim's exact identity. Otherwise
            // the claim stays stored and the launch gate stays closed.
            if (marker != null) {
                val launched = purchases.firstOrNull {
                    (it.purchaseState == 1 || it.purchaseState == 2) && purchaseMatchesMarker(it, marker)
                }
                if (launched != null && records.any { recordMatchesMarker(it, marker) }) {
                    ensureActiveSession(sessionKey)
                    val pending = pendingLaunch.get()?.takeIf { it.marker == marker }
                    completeLaunch(marker, pending)
                }
            }
            ensureActiveSession(sessionKey)
            repository.markOwnershipVerified(true)
            checkNotNull(repository.activeSession.value)
        }
        ensureActiveSession(sessionKey)
        // The backend sync runs on every pass, whether or not discovery ran.
        val result = api.runSync()
        ensureActiveSession(sessionKey)
        recordProcessedTokens(result, sessionKey)
        handleOwnershipConflicts(result, userInitiated, sessionKey)
        ensureActiveSession(sessionKey)
        // The claim is read again after the sync. A launch counts as pending only if the claim
        // belongs to this user fingerprint and this session.
        val currentMarker = repository.updateAccountMatch()
        val launchPending = currentMarker != null &&
            currentMarker.userScope == sessionKey.userFingerprint &&
            currentMarker.sessionId == sessionKey.sessionId
        // Recovery is pending for a pending launch, a provider_pending outcome, any pending
        // repository item or an account conflict. statusFor shows PENDING for it unless outcome
        // codes or a kept VERIFICATION_FAILED come first.
        val recoveryPending = launchPending ||
            result.outcomeCodes.contains("provider_pending") ||
            repository.pendingCount.value > 0 ||
            repository.activeSession.value?.accountConflictBlocked == true
        ensureActiveSession(sessionKey)
        repository.runInSessionLock(sessionKey) { updateReadiness(launchPending) }
        return RestoreResult(kind, purchaseCount, result, launchPending, recoveryPending)
    }

    /**
     * Asks the backend whether this plan may be bought now, then checks that the answer belongs to
     * this request and matches the local catalog plan field by field. HTTP errors become
     * PreflightException with the body's error code, or with a code chosen from the HTTP status.
     * Other exceptions propagate unchanged.
     */
    internal suspend fun preflight(
        plan: PlanId,
        catalogPlan: GooglePlayPlan,
        sessionKey: SessionKey,
    ): GooglePlayPreflightResponseData {
        // A fresh id for each call. The response must echo it, so an answer meant for another
        // request is refused.
        val requestId = UUID.randomUUID().toString()
        ensureActiveSession(sessionKey)
        val call = preflightCall(sessionKey)
        val response = try {
            googleApi.preflightGooglePlay(GooglePlayPreflightRequest(requestId = requestId, planId = plan.key), call)
        } catch (error: HttpException) {
            val body = runCatching { error.response()?.errorBody()?.string() }.getOrNull()
            val errorResponse = body?.let {
                runCatching { moshi.adapter(GooglePaymentErrorResponse::class.java).fromJson(it) }.getOrNull()
            }
            // An unreadable body, JSON that does not parse or a blank code all fall back to the
            // HTTP status. For example, a 429 without a usable body gives rate_limited, and a 500
            // gives GOOGLE_PLAY_PURCHASES_DISABLED.
            val code = errorResponse?.error?.code?.takeIf { it.isNotBlank() } ?: when (error.code()) {
                409 -> "GOOGLE_PLAY_PURCHASE_CONFLICT"
                429 -> "rate_limited"
                else -> "GOOGLE_PLAY_PURCHASES_DISABLED"
            }
            throw PreflightException(code, error.code())
        }
        ensureActiveSession(sessionKey)
        val data = response.data
        // A refused or empty answer throws IllegalArgumentException. The require checks below
        // throw the same type, each with its own message.
        if (!response.success || data == null || !data.allowed) {
            throw IllegalArgumentException("Google Play purchases are not available.")
        }
        require(data.contractVersion == 1) { "Google Play preflight contract mismatch." }
        require(data.requestId == requestId) { "Google Play preflight response mismatch." }
        require(data.configVersion == "google-play-billing-config-v1") { "Google Play preflight configuration mismatch." }
        val details = data.plan
        // Cadence and tier are compared as enum names lowercased with Locale.ROOT, so the backend
        // must send them in lowercase. Any allowed offer id in the answer fails the check.
        require(
            details.planId == plan.key &&
                details.productId == catalogPlan.productId &&
                details.basePlanId == catalogPlan.basePlanId &&
                details.cadence == catalogPlan.billingPeriod.name.lowercase(Locale.ROOT) &&
                details.tier == catalogPlan.tier.name.lowercase(Locale.ROOT) &&
                details.allowedOfferIds.isEmpty()
        ) { "Google Play preflight plan mismatch." }
        require(PreflightExpiry.isValid(data.expiresAt)) { "Google Play preflight expired." }
        return data
    }

    /**
     * Final ownership check before a launch. Active purchases (states 1 and 2) are recorded
     * strictly against the plan to buy, then synced and checked for ownership conflicts. With none
     * active, nothing is recorded or synced and the result carries no conflicts. An active
     * purchase that maps to no catalog plan throws UnmappedPlanException from recordPurchases.
     */
    private suspend fun reconcileOwnedPurchases(
        plan: PlanId,
        purchases: List<Purchase>,
        sessionKey: SessionKey,
    ): OwnershipResult {
        val active = purchases.filter { it.purchaseState == 1 || it.purchaseState == 2 }
        if (active.isEmpty()) return OwnershipResult(purchases, emptySet())
        val records = recordPurchases(active, null, true, plan, sessionKey)
        ensureActiveSession(sessionKey)
        val result = api.runSync()
        ensureActiveSession(sessionKey)
        recordProcessedTokens(result, sessionKey)
        handleOwnershipConflicts(result, true, sessionKey)
        repository.runInSessionLock(sessionKey) { refreshOwnershipIssue() }
        return OwnershipResult(purchases, OwnershipConflicts.codesFor(plan, records, result))
    }

    /**
     * Replaces the code and message while keeping the current ready flag.
     */
    private fun reportIssue(code: String?, message: String?) {
        updateIssue(code, message, _issueState.value.ready)
    }

    /**
     * An account conflict outranks a pending launch recovery; with neither, the issue code is
     * cleared, and the null message clears any earlier one. Ready needs as many catalog offers and
     * as many available products as GooglePlayPlans.all() has plans. For example, with 4 plans and
     * only 3 offers loaded, ready is false.
     */
    private fun updateReadiness(launchRecoveryPending: Boolean) {
        val account = repository.activeSession.value
        val code = when {
            account != null && account.accountConflictBlocked -> "GOOGLE_PLAY_ACCOUNT_MISMATCH"
            launchRecoveryPending -> "GOOGLE_PLAY_LAUNCH_RECOVERY_PENDING"
            else -> null
        }
        val planCount = GooglePlayPlans.all().size
        val products = _syncState.value.products
        val ready = catalogPlans.size == planCount &&
            products.size == planCount &&
            products.all { it.isAvailable }
        updateIssue(code, null, ready)
    }

    /**
     * Closes a launch claim: the repository syncs its token, the pending wrapper is dropped if
     * unchanged, and the launch gate reopens. The client is recreated only when this manager still
     * held the flow's wrapper.
     */
    private suspend fun completeLaunch(marker: LaunchClaim, pending: VmClient?) {
        ensureActiveSession(SessionKey(marker.userScope, marker.sessionId))
        repository.syncPurchaseToken(marker)
        if (pending != null) pendingLaunch.compareAndSet(pending, null)
        launchInProgress.set(false)
        if (pending != null) resetBillingClient(SessionKey(marker.userScope, marker.sessionId))
    }

    /**
     * Returns false and changes nothing when the repository holds a different claim than the one
     * given; launchPurchase then leaves the gate closed. A null claim returns true. A matching
     * stored claim is completed first, and when the repository holds no claim, only the pending
     * wrapper is dropped.
     */
    private suspend fun releaseLaunch(marker: LaunchClaim?): Boolean {
        if (marker == null) return true
        val current = repository.updateAccountMatch()
        if (current != null && current != marker) return false
        val pending = pendingLaunch.get()?.takeIf { it.marker == marker }
        if (current == marker) completeLaunch(marker, pending)
        if (pending != null) pendingLaunch.compareAndSet(pending, null)
        return true
    }

    /** Drops the reported billing status, back to idle, so the next status report starts afresh. */
    fun resetBillingStatusCache() {
        _status.value = BillingStatus()
    }

    /**
     * Ignores a report for any session other than the one in the issue state. A null session id
     * uses the current one.
     */
    fun reportBillingIssue(message: String?, sessionId: String?) {
        if (sessionId != null && sessionId != _issueState.value.sessionId) return
        _status.value = BillingStatus(
            BillingStatusKind.BILLING_ISSUE,
            message,
            sessionId ?: _issueState.value.sessionId
        )
    }

    /**
     * Uses the same session filter as reportBillingIssue. An error thrown by logging is swallowed,
     * so the status and the issue are still written. KeyUnavailableException gets its own issue
     * code; every other error reports a coordination error, with ready cleared.
     */
    fun recordRecoveryFailure(kind: ConnectionTrigger, error: Throwable, sessionId: String?) {
        if (sessionId != null && sessionId != _issueState.value.sessionId) return
        try {
            Log.e(
                "GooglePlayBilling",
                "Google Play ${kind.name.lowercase(Locale.ROOT)} recovery failed: ${error.message}",
                error
            )
        } catch (_: Throwable) {
        }
        _status.value = BillingStatus(BillingStatusKind.BILLING_ISSUE, error.message, _issueState.value.sessionId)
        val code = if (error is KeyUnavailableException) {
            "GOOGLE_PLAY_RECOVERY_KEY_UNAVAILABLE"
        } else {
            "GOOGLE_PLAY_RECOVERY_COORDINATION_ERROR"
        }
        updateIssue(code, error.message ?: "Google Play recovery failed", false)
    }

    /**
     * With no key, the failure came before a session was resolved. It is recorded only if no
     * session is attached to the issue state, so it cannot overwrite a live session's report. With
     * a key, it is recorded under that session's lock, and a SessionEndedException from that lock
     * is dropped. The original error is never rethrown from here.
     */
    private suspend fun handleRecoveryFailure(kind: ConnectionTrigger, error: Throwable, sessionKey: SessionKey?) {
        if (sessionKey == null) {
            if (_issueState.value.sessionId != null) return
            recordRecoveryFailure(kind, error, null)
            return
        }
        val failure = runCatching {
            repository.runInSessionLock(sessionKey) { recordRecoveryFailure(kind, error, sessionKey.sessionId) }
        }.exceptionOrNull()
        if (failure != null && failure !is SessionEndedException) throw failure
    }

    /**
     * Throws IllegalStateException while the auth store's pendingSessionValidation flag is set.
     * Otherwise it asks the repository to verify the key against the stored user name and token.
     * Callers treat any exception from here as a session that is no longer active.
     */
    suspend fun ensureActiveSession(sessionKey: SessionKey) {
        check(!authStore.preferences().getBoolean("pendingSessionValidation", false)) {
            "The Acme session is awaiting backend validation."
        }
        repository.verifySession(sessionKey, authStore.userName(), authStore.accessToken())
    }

    /**
     * Takes connectionMutex, so a client being connected is not closed under its caller. A null
     * key, as passed by resetState, skips the session check, so cleanup still works when no
     * session is left.
     */
    private suspend fun resetBillingClient(sessionKey: SessionKey?) {
        connectionMutex.withLock {
            if (sessionKey != null) ensureActiveSession(sessionKey)
            closeClient(billingClient)
        }
    }

    /**
     * Runs forced, user-initiated discovery and shows an explicit status. The key is captured
     * inside the coordinator block so the catch knows which session failed. Failures before the
     * key is known, or after the session ended, are dropped.
     * Once the key is known, DispatchLambda case 19 marks the run in progress in [catalogState] and
     * the billing status as syncing (it reads the key from a holder, as the compiled code's captured
     * var). The run's report goes to [catalogState]: ResponseHandler case 19 for a result, 20 for a failure.
     */
    suspend fun restorePurchases() {
        // Set inside the coordinator block once the session is resolved. If the coordinator fails
        // before that, it stays null and the catch drops the failure.
        var sessionKey: SessionKey? = null
        try {
            val result = coordinator.execute(ConnectionTrigger.CUSTOMER_RESTORE) {
                val key = repository.sessionKeyOf(requireSession())
                sessionKey = key
                val started = ErrorHolder().apply { element = key }
                repository.runInSessionLock(key) { DispatchLambda(19, this, started, false).invoke() }
                recover(ConnectionTrigger.CUSTOMER_RESTORE, true, true)
            }
            val key = checkNotNull(sessionKey)
            repository.runInSessionLock(key) { ResponseHandler(this, result, key, 19).invoke() }
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            val key = sessionKey ?: return
            // A failure after the session ended is dropped rather than written over a newer
            // session's state.
            if (!isSessionActive(key)) return
            repository.runInSessionLock(key) { ResponseHandler(this, error, key, 20).invoke() }
        }
    }

    /**
     * Failures while closing the client or clearing the purchase cache are collected, not thrown,
     * so every in-memory field and flow below is still reset. The caller decides what the
     * collected errors mean. Clearing the launch gate and pending claim first lets a new launch be
     * accepted afterwards.
     */
    private suspend fun resetState(cleanupErrors: MutableList<Throwable>) {
        pendingLaunch.set(null)
        launchInProgress.set(false)
        runCatching { resetBillingClient(null) }.exceptionOrNull()?.let { cleanupErrors.add(it) }
        runCatching { billingCache.clear(null) }.exceptionOrNull()?.let { cleanupErrors.add(it) }
        ownedPurchases = emptyList()
        activePlanIds = emptySet()
        processedTokens = emptySet()
        catalogPlans.clear()
        _syncState.value = PurchaseSyncState()
        _status.value = BillingStatus()
        _catalogState.value = CatalogState()
        _issueState.value = BillingIssueState()
    }

    /**
     * Runs block against a connected client, retrying once after recreating the client when the
     * first try loses its connection. Trace: try 1 fails with "Billing service disconnected", the
     * client is closed and attempt becomes 2. If try 2 fails too, retryable is false and that
     * second error is thrown. Any other first failure is thrown at once.
     */
    private suspend fun <T> withBillingClient(
        operation: String,
        sessionKey: SessionKey,
        block: suspend (BillingClient) -> T,
    ): T {
        var attempt = 1
        var lastError: Throwable? = null
        while (true) {
            if (attempt >= 3) throw lastError ?: IllegalStateException("$operation failed")
            try {
                ensureActiveSession(sessionKey)
                val client = connectedClient(sessionKey)
                return block(client)
            } catch (error: Throwable) {
                if (error is CancellationException) throw error
                // A null message matches none of the texts, so only the response-code test can
                // make such an error retryable.
                val message = error.message ?: ""
                // Only the first attempt is retried, and only for a lost connection
                val retryable = attempt < 2 && (
                    message.contains("Service connection is disconnected", ignoreCase = true) ||
                        message.contains("already in the process of connecting", ignoreCase = true) ||
                        message.contains("Billing service disconnected", ignoreCase = true) ||
                        (error is BillingResponseException && error.responseCode in RETRYABLE_RESPONSE_CODES)
                    )
                if (!retryable) throw error
                Log.w(
                    "GooglePlayBilling",
                    "$operation failed after BillingClient disconnected; recreating client and retrying.",
                    error
                )
                resetBillingClient(sessionKey)
                lastError = error
                attempt++
            }
        }
    }

    /**
     * activePlanIds only grows across syncs until resetState. An outcome counts toward
     * processedTokens only when acknowledgementPending is exactly false, so a null value is left
     * out.
     */
    private suspend fun recordProcessedTokens(result: SyncOutcome, sessionKey: SessionKey) {
        // An entitled answer (BillingPurchaseResultMapper 10) counts with the catalog plan its Google Play
        // entitlement maps to (11).
        activePlanIds = activePlanIds + result.outcomesByClientItemId.values
            .filter { BillingPurchaseResultMapper(10).invoke(it) == true }
            .mapNotNull { BillingPurchaseResultMapper(11).invoke(it) as PlanId? }
        val tokens = result.outcomesByClientItemId.values.asSequence()
            .filter { it.acknowledgementPending == false }
            .map { it.clientItemId }
            .toSet()
        // With no such token, the method returns without refreshing readiness; activePlanIds has
        // already been updated by then.
        if (tokens.isEmpty()) return
        ensureActiveSession(sessionKey)
        processedTokens = processedTokens + tokens
        repository.runInSessionLock(sessionKey) { refreshOwnershipIssue() }
    }

    /**
     * Acts only on an owner-conflict code for the session that produced it; an active session with
     * another id throws IllegalStateException. Other codes, such as UNMAPPED_GOOGLE_PLAY_PLAN from
     * launchPurchase, return after the session checks. The status is reset only when the
     * repository reports that it cleared the billing markers.
     */
    private suspend fun handleOwnershipNotice(code: String, userInitiated: Boolean, sessionKey: SessionKey) {
        ensureActiveSession(sessionKey)
        val account = checkNotNull(repository.activeSession.value) {
            "A billing ownership notice requires its originating session"
        }
        check(account.sessionId == sessionKey.sessionId) {
            "A billing ownership notice crossed its originating session"
        }
        val sessionId = account.sessionId
        if (code !in ownerConflictCodes) return
        if (!repository.clearBillingMarkersForReconnected(userInitiated)) return
        ensureActiveSession(sessionKey)
        repository.runInSessionLock(sessionKey) { clearStatus(sessionId) }
    }

    /**
     * Picks the status in this order: a pending launch, then sync outcome codes, then a kept
     * VERIFICATION_FAILED, then pending recovery, then the archive count. Codes that are all
     * transient and include provider_pending give PENDING. Any other non-empty set gives
     * BILLING_ISSUE with the smallest code by string order. For example, {provider_pending,
     * GOOGLE_PLAY_TOKEN_ALREADY_BOUND} yields GOOGLE_PLAY_TOKEN_ALREADY_BOUND, because capitals
     * sort before lowercase.
     */
    private fun statusFor(
        result: SyncOutcome,
        explicit: Boolean,
        sessionId: String?,
        launchPending: Boolean,
        recoveryPending: Boolean,
    ): BillingStatus {
        if (launchPending) return BillingStatus(BillingStatusKind.PENDING, sessionId = sessionId)

        val codes = result.outcomeCodes
        if (codes.isNotEmpty()) {
            if (codes.all(::isTransientError) && codes.contains("provider_pending")) {
                return BillingStatus(BillingStatusKind.PENDING, sessionId = sessionId)
            }
            return BillingStatus(BillingStatusKind.BILLING_ISSUE, codes.sorted().first(), sessionId)
        }

        // A silent run keeps an earlier VERIFICATION_FAILED for the same or an unset session,
        // re-stamped with this session id, instead of clearing it.
        if (!explicit) {
            val current = _status.value
            if (current.code == BillingStatusKind.VERIFICATION_FAILED &&
                (current.sessionId == null || current.sessionId == sessionId)
            ) {
                return BillingStatus(current.code, current.message, sessionId)
            }
        }

        if (recoveryPending) return BillingStatus(BillingStatusKind.PENDING, sessionId = sessionId)
        // With nothing archived, an explicit run reports VERIFICATION_FAILED and a silent run
        // falls back to the default status. Only an explicit run with archived items reports
        // ENTITLEMENT_VERIFIED.
        if (result.archivedCount == 0) {
            return if (explicit) {
                BillingStatus(BillingStatusKind.VERIFICATION_FAILED, sessionId = sessionId)
            } else {
                BillingStatus(sessionId = sessionId)
            }
        }

        return if (explicit) {
            BillingStatus(BillingStatusKind.ENTITLEMENT_VERIFIED, sessionId = sessionId)
        } else {
            BillingStatus(sessionId = sessionId)
        }
    }

    /**
     * Silent recovery for the given trigger; the client's purchase listener also starts it.
     * Failures other than cancellation go to handleRecoveryFailure and reach the caller only if
     * recording them fails.
     */
    suspend fun runRecovery(kind: ConnectionTrigger) {
        var sessionKey: SessionKey? = null
        try {
            coordinator.execute(kind) {
                val key = repository.sessionKeyOf(requireSession())
                sessionKey = key
                val outcome = recover(kind, false, false)
                repository.runInSessionLock(key) { applyEntitlementResult(outcome, false, key.sessionId) }
            }
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            handleRecoveryFailure(kind, error, sessionKey)
        }
    }

    /**
     * Builds the authenticated preflight call. The path is relative and is resolved against
     * ApiBaseUrl.baseUrl by standard URL resolution: a base path ending in a slash keeps its last
     * segment, while one without a trailing slash has that segment replaced. An invalid base URL
     * throws from toHttpUrl before resolve runs.
     */
    private suspend fun preflightCall(sessionKey: SessionKey): HttpResult {
        ensureActiveSession(sessionKey)
        val token = authStore.accessToken()?.takeIf { it.isNotBlank() }
            ?: error("The authenticated Acme session ended before billing dispatch")
        val url = ApiBaseUrl.baseUrl.toHttpUrl().resolve("v1/payment/google/preflight")
            ?: error("Google Play preflight endpoint is not a valid first-party URL")
        // The lambda returns the token read above; it does not read the auth store again.
        val call = cookieFactory.create(url, sessionKey) { token }
        ensureActiveSession(sessionKey)
        return call
    }

    /**
     * Prunes persisted billing state for any session. If pruning removed something or failed,
     * in-memory state is reset as well. It returns false with nothing reset when pruning removed
     * nothing and did not fail. Errors set cleanupRequired and are thrown together as
     * DependencyException; a clean purge clears the flag and returns true.
     */
    suspend fun purgeStaleState(): Boolean {
        val cleanupErrors = ArrayList<Throwable>()
        val pruned = try {
            repository.pruneDurableState(null)
        } catch (error: Throwable) {
            cleanupErrors.add(error)
            false
        }
        if (!pruned && cleanupErrors.isEmpty()) return false

        resetState(cleanupErrors)
        if (cleanupErrors.isNotEmpty()) {
            cleanupRequired.set(true)
            throw DependencyException(cleanupErrors.toList())
        }
        cleanupRequired.set(false)
        return true
    }

    /**
     * Uses the same session filter as the report methods and writes the default status stamped
     * with the session id.
     */
    private fun clearStatus(sessionId: String?) {
        if (sessionId != null && sessionId != _issueState.value.sessionId) return
        _status.value = BillingStatus(sessionId = sessionId)
    }

    /**
     * A failure to end the connection is only logged. Fields and flows change only when the client
     * is still the current one, so closing an already replaced client leaves the newer client's
     * state alone. Clearing billingClientId also silences the closed client's listener.
     */
    private fun closeClient(client: BillingClient?) {
        if (client == null) return
        runCatching { client.endConnection() }.exceptionOrNull()?.let {
            Log.w("GooglePlayBilling", "Failed to close BillingClient: ${it.message}")
        }
        if (billingClient === client) {
            billingClient = null
            billingClientId = null
            _syncState.value = _syncState.value.copy(
                connection = ConnectionState.DISCONNECTED,
                sessionId = _issueState.value.sessionId
            )
            updateIssue("GOOGLE_PLAY_CATALOG_NOT_READY", "Google Play billing connection closed", false)
        }
    }

    /**
     * Records each purchase through the repository under one batch id and returns the non-null
     * records it got back. The launch claim's plan takes precedence over the plan read from the
     * purchase JSON. In strict mode an unmapped purchase throws UnmappedPlanException for the
     * plan. Otherwise it is skipped, unless it belongs to a known product and has no base plan at
     * all.
     */
    private suspend fun recordPurchases(
        purchases: List<Purchase>,
        marker: LaunchClaim?,
        strict: Boolean,
        plan: PlanId?,
        sessionKey: SessionKey,
    ): List<DecryptedPurchase> {
        ensureActiveSession(sessionKey)
        val batchId = UUID.randomUUID().toString()
        val records = ArrayList<DecryptedPurchase>()
        for (purchase in purchases) {
            ensureActiveSession(sessionKey)
            // A purchase with no product id gets an empty one, and planOf maps such a purchase to
            // no plan.
            val productId = purchase.products.firstOrNull() ?: ""
            val markerMatches = marker != null && purchaseMatchesMarker(purchase, marker)
            val markerPlan = if (marker != null && markerMatches) {
                GooglePlayPlans.find(marker.productId, marker.basePlanId, null)
            } else {
                null
            }
            val purchasePlan = planOf(purchase)
            val record = if (purchasePlan == null && markerPlan == null) {
                if (strict) {
                    throw UnmappedPlanException("UNMAPPED_GOOGLE_PLAY_PLAN", requireNotNull(plan))
                }
                // JSON that fails to parse counts as having no base plan, so a known product is
                // still recorded without a plan identity.
                val json = runCatching { JSONObject(purchase.originalJson) }.getOrNull()
                val offerDetails = json?.optJSONObject("offerDetails")
                val basePlanIds = listOf(
                    json?.optString("basePlanId") ?: "",
                    offerDetails?.optString("basePlanId") ?: ""
                )
                // Known products without any base plan are kept without a plan identity
                if (basePlanIds.all { it.isBlank() } && productId in GooglePlayPlans.productIds()) {
                    // Recorded with a null plan id, a null base plan and an empty tier.
                    val item = PurchaseItem(
                        batchId,
                        UUID.randomUUID().toString(),
                        null,
                        purchase.purchaseToken,
                        context.packageName,
                        productId,
                        null,
                        purchase.orderId,
                        purchase.purchaseState,
                        purchase.isAcknowledged,
                        purchase.purchaseTime,
                        System.currentTimeMillis(),
                        ""
                    )
                    ensureActiveSession(sessionKey)
                    repository.recordPurchaseRecovery(item, sessionKey.sessionId)
                } else {
                    null
                }
            } else {
                // Never null here, because this branch is reached only when at least one of the
                // two plans exists.
                val resolved = checkNotNull(markerPlan ?: purchasePlan)
                if (markerMatches) {
                    // A purchase matched to the marker must agree with the marker's exact product,
                    // base plan, expected plan and tier, or recording fails.
                    val launchMarker = checkNotNull(marker)
                    check(
                        launchMarker.productId == resolved.productId &&
                            launchMarker.basePlanId == resolved.basePlanId &&
                            launchMarker.expectedPlanId == resolved.entitlement.id
                    ) { "Google Play launch marker did not match the exact catalog identity" }
                    check(launchMarker.expectedTier == resolved.tier.name.uppercase(Locale.US)) {
                        "Google Play launch marker did not match the exact catalog identity"
                    }
                }
                val item = PurchaseItem(
                    batchId,
                    UUID.randomUUID().toString(),
                    resolved.entitlement.id,
                    purchase.purchaseToken,
                    context.packageName,
                    resolved.productId,
                    resolved.basePlanId,
                    purchase.orderId,
                    purchase.purchaseState,
                    purchase.isAcknowledged,
                    purchase.purchaseTime,
                    System.currentTimeMillis(),
                    resolved.tier.name.uppercase(Locale.US)
                )
                // A claim from another session throws IllegalArgumentException before anything is
                // written, whether or not it matched the purchase.
                require(marker == null || marker.sessionId == sessionKey.sessionId) {
                    "A Google Play launch marker crossed its originating session"
                }
                ensureActiveSession(sessionKey)
                repository.recordPurchaseRecovery(item, sessionKey.sessionId)
            }
            if (record != null) records.add(record)
        }
        return records
    }

    /**
     * Resolves the billing session for the signed-in user and refuses while cleanup is blocked or
     * still required. Trace: with cleanupRequired set, purgeStaleState runs. If it prunes nothing,
     * it returns false, the flag stays set and the error below fires; if it throws, that exception
     * propagates.
     */
    private suspend fun requireSession(): BillingSession {
        if (cleanupBlocked.get()) {
            error("Google Play billing remains blocked until persisted session cleanup succeeds.")
        }
        if (cleanupRequired.get()) purgeStaleState()
        if (cleanupRequired.get()) {
            error("Google Play billing remains blocked until persisted session cleanup succeeds.")
        }

        val userName = authStore.userName()?.trim().orEmpty()
        val token = authStore.accessToken()?.trim().orEmpty()
        require(userName.isNotEmpty() && token.isNotEmpty()) {
            "An authenticated Acme session is required for Google Play billing."
        }

        val account = repository.recoverBillingSession(userName)
        val sessionKey = repository.sessionKeyOf(account)
        ensureActiveSession(sessionKey)
        // A session other than the one the issue state last saw drops any pending launch and
        // closes the client. Nothing connected or launched for the previous session carries over.
        val currentSessionId = _issueState.value.sessionId
        if (currentSessionId != null && currentSessionId != account.sessionId) {
            pendingLaunch.set(null)
            launchInProgress.set(false)
            resetBillingClient(sessionKey)
        }
        repository.runInSessionLock(sessionKey) { refreshOwnershipIssue() }
        return account
    }

    /**
     * Returns the current client once setup has finished, creating it on first use. The whole
     * connect runs under connectionMutex. Any failure, including cancellation during the wait,
     * closes this client before rethrowing, so the next call builds a new one.
     */
    private suspend fun connectedClient(sessionKey: SessionKey): BillingClient {
        ensureActiveSession(sessionKey)
        return connectionMutex.withLock {
            val client = billingClient ?: run {
                val clientId = UUID.randomUUID().toString()
                // The listener ignores updates once billingClientId no longer holds its own id.
                // Each accepted update starts a silent recovery in the background scope instead of
                // handling the purchases it was given.
                val created = BillingClient.newBuilder(context)
                    .setListener { _, _ ->
                        if (clientId == billingClientId) {
                            scope.launch { runRecovery(ConnectionTrigger.FOREGROUND) }
                        }
                    }
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build()
                billingClientId = clientId
                billingClient = created
                created
            }
            if (client.isReady) {
                repository.runInSessionLock(sessionKey) {
                    _syncState.value = _syncState.value.copy(
                        connection = ConnectionState.CONNECTED,
                        sessionId = sessionKey.sessionId
                    )
                }
                return@withLock client
            }
            repository.runInSessionLock(sessionKey) {
                _syncState.value = _syncState.value.copy(
                    connection = ConnectionState.CONNECTING,
                    sessionId = sessionKey.sessionId
                )
            }
            try {
                // Play may report a setup result and later a disconnect, or the coroutine may be
                // cancelled first. The settled flag makes sure the continuation is resumed at most
                // once and never after cancellation.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val settled = AtomicBoolean(false)
                    continuation.invokeOnCancellation { settled.set(true) }
                    // If startConnection itself throws, the wait fails through failOnce in the
                    // same way.
                    runCatching {
                        client.startConnection(object : BillingClientStateListener {
                            override fun onBillingSetupFinished(result: BillingResult) {
                                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                                    if (settled.compareAndSet(false, true) && continuation.isActive) {
                                        continuation.resume(Unit)
                                    }
                                } else {
                                    failOnce(
                                        settled,
                                        continuation,
                                        BillingResponseException(result.responseCode, result.debugMessage)
                                    )
                                }
                            }

                            override fun onBillingServiceDisconnected() {
                                failOnce(settled, continuation, IllegalStateException("Billing service disconnected"))
                            }
                        })
                    }.exceptionOrNull()?.let { failOnce(settled, continuation, it) }
                }
                // The session is checked again after the wait, before CONNECTED is published.
                ensureActiveSession(sessionKey)
                repository.runInSessionLock(sessionKey) {
                    _syncState.value = _syncState.value.copy(
                        connection = ConnectionState.CONNECTED,
                        sessionId = sessionKey.sessionId
                    )
                }
            } catch (error: Throwable) {
                closeClient(client)
                throw error
            }
            client
        }
    }

    /**
     * Any owner-conflict outcome, whether a bound token or an account mismatch, is handled as
     * GOOGLE_PLAY_ACCOUNT_MISMATCH.
     */
    private suspend fun handleOwnershipConflicts(result: SyncOutcome, userInitiated: Boolean, sessionKey: SessionKey) {
        ensureActiveSession(sessionKey)
        if (result.outcomeCodes.any { it in ownerConflictCodes }) {
            handleOwnershipNotice("GOOGLE_PLAY_ACCOUNT_MISMATCH", userInitiated, sessionKey)
        }
    }

    /**
     * Any throwable from ensureActiveSession counts as an inactive session.
     */
    private suspend fun isSessionActive(sessionKey: SessionKey): Boolean {
        return runCatching { ensureActiveSession(sessionKey) }.isSuccess
    }

    /**
     * An empty list changes nothing. Otherwise billing stays refused in this instance, because
     * requireSession rejects a blocked cleanup without retrying it.
     */
    fun markCleanupFailed(cleanupErrors: List<Throwable>) {
        if (cleanupErrors.isEmpty()) return
        cleanupBlocked.set(true)
        cleanupRequired.set(true)
    }

    /**
     * Opens Google Play's purchase screen for [plan] once ownership reconciliation let it through:
     * no ownership conflict and no earlier launch claim still held, a catalog offer that still sells
     * the catalog's plan, and a backend preflight that allows it (ValidatePlanAndLaunch). A launch
     * claim is stored first, so the purchase that comes back (through the client's listener and the
     * next recovery) is matched to this session by its obfuscated account id; the backend then
     * decides the entitlement. When any step fails or Play refuses the flow, the claim is cleared
     * and the launch released before the error is thrown. (The first commit's own launch,
     * GooglePlayPurchaseContinuation with PlayPurchaseLaunch, is written against an older manager
     * whose launch steps exist nowhere; see the README.)
     */
    private suspend fun startBillingFlow(
        activity: Activity,
        plan: PlanId,
        ownership: OwnershipResult,
        heldClaim: LaunchClaim?,
        sessionKey: SessionKey,
    ) {
        // Set only after the repository has stored the claim, so the catch releases a claim only
        // when one exists. On success the launch gate stays closed until a recovery matches the
        // returned purchase to the claim and calls completeLaunch.
        var claim: LaunchClaim? = null
        try {
            require(ownership.conflicts.isEmpty()) { "An existing Google Play purchase must be resolved before starting another purchase." }
            check(heldClaim == null) { "An earlier Google Play purchase launch is still being resolved." }
            val offer = repository.runInSessionLock(sessionKey) { catalogPlans[plan] }
                ?: error("The Google Play catalog has no offer for the selected plan.")
            // The offer must still sell the production catalog's plan; then the backend preflight.
            offer.ValidatePlanAndLaunch(this, sessionKey, plan, GooglePlayPlans.all().first { it.entitlement == plan })
            // The account id computed for this session and user goes into the flow params.
            // purchaseMatchesMarker later compares a returned purchase against the same value.
            val accountId = repository.queryInflightPurchasesState(sessionKey, authStore.userName())
            val stored = repository.acknowledgePurchase(
                LaunchClaim(
                    singletonId = 1,
                    launchId = UUID.randomUUID().toString(),
                    userScope = sessionKey.userFingerprint,
                    sessionId = sessionKey.sessionId,
                    productId = offer.plan.productId,
                    basePlanId = offer.plan.basePlanId,
                    expectedPlanId = offer.plan.entitlement.id,
                    expectedTier = offer.plan.tier.name.uppercase(Locale.US),
                    launchedAt = System.currentTimeMillis(),
                )
            ) ?: error("Google billing launch claim was not stored.")
            claim = stored
            // Published before the flow opens, so a recovery started by a purchase update can find
            // this claim's wrapper and complete it.
            pendingLaunch.set(VmClient(stored))
            val params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(offer.productDetails)
                            .setOfferToken(offer.offerToken)
                            .build()
                    )
                )
                .setObfuscatedAccountId(accountId)
                .build()
            val client = connectedClient(sessionKey)
            ensureActiveSession(sessionKey)
            // Play opens its screen from the main thread.
            val result = withContext(Dispatchers.Main) { client.launchBillingFlow(activity, params) }
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                throw BillingResponseException(result.responseCode, result.debugMessage)
            }
        } catch (error: Throwable) {
            // A failure after the claim was stored completes it, which also reopens the gate and
            // recreates the client. Any error from that step is swallowed, so the original error
            // is the one thrown.
            claim?.let { stored ->
                runCatching { completeLaunch(stored, pendingLaunch.get()?.takeIf { it.marker == stored }) }
            }
            launchInProgress.set(false)
            throw error
        }
    }

    /**
     * Failures of clearing the signed-in session, as [SessionRepository2] reports them: each is
     * logged, and billing stays refused from then on. A stale session (another clear already ended
     * it) is no failure.
     */
    fun reportErrors(errors: List<Throwable>) {
        val failures = errors.filter { it !is StaleSessionException }
        for (error in failures) {
            Log.e("GooglePlayBilling", "Session cleanup failed: ${error.message}", error)
        }
        markCleanupFailed(failures)
    }

    /**
     * Ends the signed-in session together with the billing state bound to it. Nothing happens and
     * false is returned when [isCurrent] finds that the session to end is no longer the stored one.
     * A [billingSessionId] (the billing session that asked for the end; null for any) that is no
     * longer the active billing session means another clear already ended it: StaleSessionException,
     * and nothing is cleared. Otherwise [clearSession] clears the stored session and returns the
     * steps that failed, the persisted billing session is pruned and the in-memory billing state
     * reset, and [isCleared] must then find nothing of the session left. Every failure is collected
     * and thrown together as InvalidationException, leaving a cleanup pending.
     */
    suspend fun invalidateSession(
        isCurrent: () -> Boolean,
        billingSessionId: String?,
        clearSession: suspend () -> List<Throwable>,
        isCleared: suspend () -> Boolean,
    ): Boolean {
        if (!isCurrent()) return false
        if (billingSessionId != null && repository.activeSession.value?.sessionId != billingSessionId) {
            throw InvalidationException(listOf(StaleSessionException()))
        }
        // The failures reported by clearSession start the list; pruning, resetState and the check
        // still run after them.
        val cleanupErrors = ArrayList<Throwable>(clearSession())
        try {
            repository.pruneDurableState(billingSessionId)
        } catch (error: Throwable) {
            cleanupErrors.add(error)
        }
        resetState(cleanupErrors)
        // An isCleared that throws counts as cleared here. Its exception is then the only error
        // recorded for this step, with no second "not fully cleared" error added.
        val cleared = try {
            isCleared()
        } catch (error: Throwable) {
            cleanupErrors.add(error)
            true
        }
        if (!cleared) cleanupErrors.add(IllegalStateException("The signed-in session was not fully cleared"))
        if (cleanupErrors.isNotEmpty()) {
            cleanupRequired.set(true)
            throw InvalidationException(cleanupErrors.toList())
        }
        cleanupRequired.set(false)
        return true
    }

    /**
     * Launches a purchase for the plan behind the one-launch gate, inside the coordinator's final
     * ownership check. flowStarted is set just before startBillingFlow, which releases its claim
     * and the gate itself on failure; the catches here release only after earlier failures. An
     * UnmappedPlanException is also passed to handleOwnershipNotice while the session is active,
     * then rethrown.
     */
    suspend fun launchPurchase(activity: Activity, plan: PlanId): OwnershipResult {
        if (!launchInProgress.compareAndSet(false, true)) throw BillingBusyException()
        var marker: LaunchClaim? = null
        var sessionKey: SessionKey? = null
        var flowStarted = false
        try {
            return coordinator.execute(ConnectionTrigger.FINAL_OWNERSHIP_CHECK) {
                val key = repository.sessionKeyOf(requireSession())
                sessionKey = key
                // Queries Play without taking ownershipMutex, unlike recover.
                val owned = withBillingClient("discover owned Google Play purchases", key) { client ->
                    queryOwnedPurchases(client)
                }
                val ownership = reconcileOwnedPurchases(plan, owned, key)
                // The stored claim is read after the sync, and startBillingFlow refuses to launch
                // while one is held.
                marker = repository.updateAccountMatch()
                flowStarted = true
                startBillingFlow(activity, plan, ownership, marker, key)
                ownership
            }
        } catch (error: UnmappedPlanException) {
            if (!flowStarted && releaseLaunch(marker)) launchInProgress.set(false)
            val key = sessionKey ?: throw error
            if (isSessionActive(key)) handleOwnershipNotice(error.code, true, key)
            throw error
        } catch (error: Throwable) {
            if (flowStarted) throw error
            if (releaseLaunch(marker)) launchInProgress.set(false)
            throw error
        }
    }

    /**
     * Runs a silent FOREGROUND recovery and handles its failures the way runRecovery does.
     */
    suspend fun recoverOnForeground(explicit: Boolean) {
        var sessionKey: SessionKey? = null
        try {
            coordinator.execute(ConnectionTrigger.FOREGROUND) {
                val key = repository.sessionKeyOf(requireSession())
                sessionKey = key
                val outcome = recover(ConnectionTrigger.FOREGROUND, false, false)
                repository.runInSessionLock(key) { applyEntitlementResult(outcome, false, key.sessionId) }
            }
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            handleRecoveryFailure(ConnectionTrigger.FOREGROUND, error, sessionKey)
        }
    }

    /**
     * Loads Play product details for the catalog and publishes them for the session key. With
     * refresh, loading is marked first, and showLoading also drives the status flow. If loading
     * fails while the session is still active, loading stops with the error message, a status
     * issue is shown only with showLoading, and the error is not rethrown. If the session has
     * ended, the error propagates.
     */
    suspend fun loadCatalog(refresh: Boolean = true, showLoading: Boolean = true, sessionKey: SessionKey) {
        if (refresh) {
            repository.runInSessionLock(sessionKey) { markCatalogLoading(sessionKey, showLoading) }
        }
        val loaded = try {
            ensureActiveSession(sessionKey)
            withBillingClient("load Google Play catalog", sessionKey) { client ->
                ProductDetailsQuery(this, sessionKey).invoke(client)
            }
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            if (!isSessionActive(sessionKey)) throw error
            repository.runInSessionLock(sessionKey) {
                _syncState.value = _syncState.value.copy(loading = false, error = error.message)
                if (showLoading) reportBillingIssue(error.message, sessionKey.sessionId)
            }
            return
        }
        val (catalog, plans) = loaded
        ensureActiveSession(sessionKey)
        // The plan map is replaced as a whole, so a plan missing from this load is dropped.
        // Readiness is then recomputed from the new counts.
        repository.runInSessionLock(sessionKey) {
            catalogPlans.clear()
            catalogPlans.putAll(plans)
            _syncState.value = catalog
            if (showLoading) clearStatus(sessionKey.sessionId)
            refreshOwnershipIssue()
        }
    }

    /**
     * A connected client stays CONNECTED; any other state shows as CONNECTING, because loading
     * connects first. The issue stays GOOGLE_PLAY_CATALOG_NOT_READY until a successful loadCatalog
     * recomputes readiness.
     */
    private fun markCatalogLoading(sessionKey: SessionKey, showLoading: Boolean) {
        val current = _syncState.value
        _syncState.value = current.copy(
            loading = true,
            connection = if (current.connection != ConnectionState.CONNECTED) {
                ConnectionState.CONNECTING
            } else {
                ConnectionState.CONNECTED
            },
            error = null,
            sessionId = sessionKey.sessionId
        )
        if (showLoading) {
            _status.value = BillingStatus(BillingStatusKind.LOADING_CATALOG, sessionId = sessionKey.sessionId)
        }
        updateIssue("GOOGLE_PLAY_CATALOG_NOT_READY", null, false)
    }

    /**
     * Publishes the status statusFor picks. For a BILLING_ISSUE, the smallest outcome code, the
     * same one statusFor chose, is also reported as both the issue code and the message.
     */
    fun applyEntitlementResult(outcome: RestoreResult, explicit: Boolean, sessionId: String?) {
        val status = statusFor(
            outcome.outcome,
            explicit,
            sessionId,
            outcome.launchPending,
            outcome.recoveryPending
        )
        _status.value = status
        if (status.code == BillingStatusKind.BILLING_ISSUE) {
            val code = outcome.outcome.outcomeCodes.sorted().firstOrNull()
            reportIssue(code, code)
        }
    }

    /**
     * The account id is recomputed for the claim's own session, and no purchase matches if that
     * throws. A match needs the claim's product, a purchase time not before the launch and the
     * same account id. For example, with launchedAt 1000, a purchase of the same product at time
     * 999 is rejected.
     */
    private fun purchaseMatchesMarker(purchase: Purchase, marker: LaunchClaim): Boolean {
        val sessionKey = SessionKey(marker.userScope, marker.sessionId)
        val accountId = runCatching {
            repository.queryInflightPurchasesState(sessionKey, authStore.userName())
        }.getOrNull() ?: return false
        if (marker.productId !in purchase.products || purchase.purchaseTime < marker.launchedAt) return false
        return purchase.accountIdentifiers?.obfuscatedAccountId == accountId
    }

    /**
     * Rebuilds the issue state from live sources. The session id, verification and pending
     * recovery come from the repository; the connection comes from the sync state; authentication
     * comes from the stored credentials. The eight values are passed to copy by position, so they
     * must stay in the order of BillingIssueState's constructor.
     */
    private fun updateIssue(code: String?, message: String?, ready: Boolean) {
        val account = repository.activeSession.value
        val current = _issueState.value
        val sessionId = account?.sessionId
        val connected = _syncState.value.connection == ConnectionState.CONNECTED
        val verified = account != null && account.ownershipDiscoveryComplete
        val authenticated = account != null &&
            !authStore.userName().isNullOrBlank() &&
            !authStore.accessToken().isNullOrBlank()
        val recoveryPending = account?.accountConflictBlocked == true ||
            repository.pendingCount.value > 0 ||
            repository.hasTokenMatch.value
        _issueState.value = current.copy(
            sessionId,
            connected,
            ready,
            verified,
            authenticated,
            recoveryPending,
            code,
            message
        )
    }

    companion object {
        /**
         * Outcome codes that make handleOwnershipConflicts run the ownership-notice handling after
         * a sync.
         */
        @JvmField
        val ownerConflictCodes: Set<String> = setOf("GOOGLE_PLAY_TOKEN_ALREADY_BOUND", "GOOGLE_PLAY_ACCOUNT_MISMATCH")
        /**
         * Response codes for which withBillingClient recreates the client and retries once.
         */
        val RETRYABLE_RESPONSE_CODES: Set<Int> = setOf(-1, 2, -3, 6, 12)

        /** Reports an issue [code] with its [message] on [manager] (its reportIssue), as ResponseHandler case 20 calls it. */
        @JvmStatic
        fun emitBillingIssue(manager: GooglePlayBillingManager, code: String?, message: String?) {
            manager.reportIssue(code, message)
        }

        /**
         * Reads the base plan and offer id from the purchase JSON, top level first, then
         * offerDetails. optString returns an empty string for a missing key, so blank values are
         * skipped. No product, unparseable JSON or no base plan gives null. For example, a blank
         * top-level basePlanId and an offerDetails basePlanId of b1 looks up b1.
         */
        internal fun planOf(purchase: Purchase): GooglePlayPlan? {
            val productId = purchase.products.firstOrNull() ?: return null
            val json = runCatching { JSONObject(purchase.originalJson) }.getOrNull()
            val offerDetails = json?.optJSONObject("offerDetails")
            val basePlanId = listOf(
                json?.optString("basePlanId") ?: "",
                offerDetails?.optString("basePlanId") ?: ""
            ).firstOrNull { it.isNotBlank() }
            val offerId = listOf(
                json?.optString("offerId") ?: "",
                offerDetails?.optString("offerId") ?: ""
            ).firstOrNull { it.isNotBlank() }
            return if (basePlanId != null) GooglePlayPlans.find(productId, basePlanId, offerId) else null
        }

        /**
         * Resumes with the error only if nothing has settled the continuation yet and it is still
         * active.
         */
        private fun <T> failOnce(settled: AtomicBoolean, continuation: CancellableContinuation<T>, error: Throwable) {
            if (settled.compareAndSet(false, true) && continuation.isActive) {
                continuation.resumeWithException(error)
            }
        }

        /**
         * Requires the exact catalog identity and a purchase time not before the launch. recover
         * uses it with purchaseMatchesMarker to decide whether a launch may complete.
         */
        private fun recordMatchesMarker(record: DecryptedPurchase, marker: LaunchClaim): Boolean {
            return record.productId == marker.productId &&
                record.basePlanId == marker.basePlanId &&
                record.expectedPlanId == marker.expectedPlanId &&
                record.expectedTier == marker.expectedTier &&
                record.purchaseTime >= marker.launchedAt
        }

        @JvmStatic
        fun isTransientError(code: String): Boolean {
            return code == "GOOGLE_PLAY_SYNC_TRANSPORT_ERROR" ||
                code == "GOOGLE_PLAY_SYNC_INVALID_RESPONSE" ||
                code == "provider_pending" ||
                code == "GOOGLE_PLAY_VERIFICATION_RETRYABLE" ||
                code == "GOOGLE_PLAY_RECOVERY_COORDINATION_ERROR" ||
                code == "GOOGLE_PLAY_LAUNCH_RECOVERY_PENDING"
        }
    }
}
