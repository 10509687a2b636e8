/*
 * Sends the queued, decrypted purchases of the current session to the server in groups keyed by
 * request id, then files each item with the recovery manager according to the answer. runSync
 * reads the queue and syncBatches groups it. validateBatch checks each group, and dispatchSync
 * produces the per-request HTTP result that syncGooglePurchases takes along with the payload.
 * verifyGoogleSession is called again with the expected key, account and session before each write
 * and after each suspension. A transport failure or malformed response marks the whole group
 * retryable; otherwise each item is archived, marked terminal or marked retryable, and reported
 * changes lead to a role refresh.
 */
package unnamed

import com.torrivo.android.core.network.model.payment.GooglePurchaseSyncItemRequest
import com.torrivo.android.core.network.model.payment.GooglePurchaseSyncRequest
import com.torrivo.android.core.network.model.payment.GooglePurchaseSyncResultData
import java.util.concurrent.CancellationException
import okhttp3.HttpUrl.Companion.toHttpUrl

public class PurchaseSyncCoordinator(
    private val syncApi: GooglePlayPurchaseApi,
    private val sessionScope: UserRoleManager,
    private val purchaseStore: PurchaseRecoveryManager,
    private val sessionProvider: DataStore,
    private val httpExecutor: CookieCache
) {
    /**
     * Throws through error unless every item shares one (userScope, sessionId) key whose
     * userFingerprint is not blank and each item has a non-blank purchaseFingerprint. An empty
     * list gives an empty set of size 0, so it throws as well.
     */
    private fun validateBatch(items: List<DecryptedPurchase>) {
        val currencyKeys = items.map { FingerprintKey(it.userScope, it.sessionId) }.toSet()
        if (currencyKeys.size != 1 ||
            currencyKeys.single().userFingerprint.isBlank()
        ) {
            error("Google purchase sync refused a mixed or unscoped Tidewell session batch")
        }
        items.forEach { item ->
            if (item.purchaseFingerprint.isBlank()) {
                error("Google purchase sync refused an item without an exact purchase fingerprint")
            }
        }
    }

    /**
     * Checks the session, reads the session id (failing if it is null or blank) and resolves the
     * sync path against ApiBaseUrl.baseUrl. It runs the call through httpExecutor with the session
     * id header, then checks the session again after the suspension before returning. Resolution
     * is relative: a base path of /api/ yields /api/v1/payment/google/purchases/sync, while /api
     * without the slash yields /v1/payment/google/purchases/sync.
     */
    private suspend fun dispatchSync(cm: FingerprintKey): HttpResult {
        purchaseStore.verifyGoogleSession(
            expectedScopeKey = cm,
            expectedAccountId = sessionProvider.accountId(),
            expectedSessionId = sessionProvider.sessionId()
        )
        val sessionId = sessionProvider.sessionId()
            ?.takeIf { it.isNotBlank() }
            ?: error("The authenticated Tidewell session ended before billing dispatch")
        val endpoint = ApiBaseUrl
            .baseUrl
            .toHttpUrl()
            .resolve("v1/payment/google/purchases/sync")
            ?: error("Google purchase sync endpoint is not a valid first-party URL")
        val request = httpExecutor.execute(endpoint, cm) {
            get()
            addHeader("X-Tidewell-Session-Id", sessionId)
        }
        purchaseStore.verifyGoogleSession(
            expectedScopeKey = cm,
            expectedAccountId = sessionProvider.accountId(),
            expectedSessionId = sessionProvider.sessionId()
        )
        return request
    }

    /**
     * Each group of items sharing a requestId is sent as one request carrying that id, and
     * outcomes, the archived count and the codes accumulate over all groups. A failing group does
     * not stop later groups, because return@forEach only leaves the current group.
     */
    private suspend fun syncBatches(all: List<DecryptedPurchase>): SyncOutcome {
        if (all.isEmpty()) {
            return SyncOutcome()
        }
        // Keeps results in the order the items were processed, keyed by client item id.
        val outcomes = linkedMapOf<String, GooglePurchaseSyncResultData>()
        var archivedCount = 0
        // A set, so a code repeated across items or groups is recorded once.
        val outcomeCodes = mutableSetOf<String>()
        all.groupBy { it.requestId }.forEach { (correlationId, items) ->
            validateBatch(items)
            val first = items.first()
            val cm = FingerprintKey(first.userScope, first.sessionId)
            val response = try {
                val request = dispatchSync(cm)
                syncApi.syncGooglePurchases(
                    GooglePurchaseSyncRequest(
                        requestId = correlationId,
                        purchases = items.map { GooglePurchaseSyncItemRequest(it.clientItemId, it.purchaseToken,
                             it.packageName, it.expectedPlanId, it.productId) }
                    ),
                    request
                )
            } catch (e: Exception) {
                // Rethrown so that coroutine cancellation propagates instead of being filed as a
                // transport error.
                if (e is CancellationException) throw e
                val transportCode = "GOOGLE_PLAY_SYNC_TRANSPORT_ERROR"
                items.forEach {
                    purchaseStore.verifyGoogleSession(
                        expectedScopeKey = cm,
                        expectedAccountId = sessionProvider.accountId(),
                        expectedSessionId = sessionProvider.sessionId()
                    )
                    purchaseStore.submitRetryablePurchase(it, transportCode, null, false)
                }
                outcomeCodes += transportCode
                return@forEach
            }
            purchaseStore.verifyGoogleSession(
                expectedScopeKey = cm,
                expectedAccountId = sessionProvider.accountId(),
                expectedSessionId = sessionProvider.sessionId()
            )
            val data = response.data
            val expectedIds = items.map { it.clientItemId }
            val results = data?.results.orEmpty()
            val returnedIds = results.map { it.clientItemId }
            // The response must echo the request and answer each sent item exactly once
            val validResponse = response.success && data != null &&
                data.contractVersion == 1 &&
                data.requestId == correlationId &&
                expectedIds.toSet().size == expectedIds.size &&
                returnedIds.toSet().size == returnedIds.size &&
                returnedIds.size == expectedIds.size &&
                returnedIds.all(expectedIds::contains)
            // With [a, b] sent, returned [b, a] passes, [a, a] fails the distinct check, [a] fails
            // the size check and [a, c] fails the containment check. Any failure marks every item
            // of the group retryable with one shared code.
            if (!validResponse) {
                val invalidResponseCode = "GOOGLE_PLAY_SYNC_INVALID_RESPONSE"
                items.forEach {
                    purchaseStore.verifyGoogleSession(
                        expectedScopeKey = cm,
                        expectedAccountId = sessionProvider.accountId(),
                        expectedSessionId = sessionProvider.sessionId()
                    )
                    purchaseStore.submitRetryablePurchase(it, invalidResponseCode, null, false)
                }
                outcomeCodes += invalidResponseCode
                return@forEach
            }
            val resultsById = results.associateBy { it.clientItemId }
            items.forEach { item ->
                val result = resultsById[item.clientItemId] ?: run {
                    purchaseStore.verifyGoogleSession(
                        expectedScopeKey = cm,
                        expectedAccountId = sessionProvider.accountId(),
                        expectedSessionId = sessionProvider.sessionId()
                    )
                    val invalidResponseCode = "GOOGLE_PLAY_SYNC_INVALID_RESPONSE"
                    purchaseStore.submitRetryablePurchase(item, invalidResponseCode, null, false)
                    outcomeCodes += invalidResponseCode
                    return@forEach
                }
                // Recorded before classification, so outcomesByClientItemId also holds items that
                // end terminal or retryable.
                outcomes[item.clientItemId] = result
                purchaseStore.verifyGoogleSession(
                    expectedScopeKey = cm,
                    expectedAccountId = sessionProvider.accountId(),
                    expectedSessionId = sessionProvider.sessionId()
                )
                // Only ARCHIVE commits the record and counts toward archivedCount; the other two
                // branches record a code and keep the item for later handling.
                when (SyncResultClassifier.classify(item, result)) {
                    SyncClassification.ARCHIVE -> {
                        purchaseStore.commitPurchaseRecord(item)
                        archivedCount += 1
                    }
                    SyncClassification.TERMINAL -> {
                        // The error code is preferred over the status, and the server's support
                        // reference is passed along with it.
                        val code = result.error?.code ?: result.status
                        outcomeCodes += code
                        purchaseStore.submitTerminalPurchase(item, code, result.supportReference)
                    }
                    SyncClassification.RETRY -> {
                        // A result with status provider_pending and no error records
                        // "provider_pending" and passes provPending = true; every other retry
                        // passes false.
                        val code = result.error?.code ?: result.status
                        outcomeCodes += code
                        purchaseStore.submitRetryablePurchase(item, code, result.supportReference, provPending = result.status == "provider_pending")
                    }
                }
            }
        }
        return SyncOutcome(
            outcomesByClientItemId = outcomes,
            archivedCount = archivedCount,
            outcomeCodes = outcomeCodes
        )
    }

    /**
     * Reads the queue for the current session and syncs it. Only when the outcome reports changes
     * does it refresh the role, between two more session checks. An empty queue returns an empty
     * outcome without any request.
     */
    public suspend fun runSync(): SyncOutcome {
        val queued = purchaseStore.listQueueForSession()
        if (queued.isEmpty()) {
            return SyncOutcome()
        }
        // Validating the whole queue first means a queue spanning two keys throws before any
        // request is sent, even though each group is validated again in syncBatches.
        validateBatch(queued)
        val first = queued.first()
        // The key of the first item stands for the whole queue, since validation has just shown
        // that all items share it.
        val cm = FingerprintKey(first.userScope, first.sessionId)
        val outcome = syncBatches(queued)
        if (!outcome.hasChanges()) return outcome
        purchaseStore.verifyGoogleSession(
            expectedScopeKey = cm,
            expectedAccountId = sessionProvider.accountId(),
            expectedSessionId = sessionProvider.sessionId()
        )
        // The refresh sits between two session checks, so the returned outcome follows a check
        // made after the refresh has finished.
        sessionScope.refreshRole()
        purchaseStore.verifyGoogleSession(
            expectedScopeKey = cm,
            expectedAccountId = sessionProvider.accountId(),
            expectedSessionId = sessionProvider.sessionId()
        )
        return outcome
    }

    /** The signed-in user whose purchases are synced. */
    private fun DataStore.accountId(): String? = userName()

    /** The billing session the synced purchases belong to, sent with the sync request. */
    private fun DataStore.sessionId(): String? = purchaseStore.activeSession.value?.sessionId
}
