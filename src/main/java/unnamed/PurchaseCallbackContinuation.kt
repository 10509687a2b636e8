/*
 * Handles a Google Play Billing purchase callback for a pending launch. It drops callbacks whose
 * claim, client token or account no longer match. A user cancel finalizes the launch and resyncs
 * entitlements under purchaseMutex. Otherwise it takes purchases from the callback or from a fresh
 * provider query and records them under the session lock. It then either records a recovery
 * failure or finalizes and publishes a new entitlement snapshot. Session validation is awaited
 * again before each later stage that uses fingerprintKey.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.sync.withLock

private suspend fun GooglePlayBillingManager.runPurchaseCallback(
    callbackClaim: PendingClaim,
    callbackClientToken: String,
    purchaseResult: PurchaseResult,
    callbackPurchases: List<Purchase>,
) {
    val claim = pendingLaunch.get()
    // The claim and its callback id must both still match, so a callback from an earlier launch or
    // a replaced client returns silently.
    if (claim != callbackClaim || claim.callbackId != callbackClientToken) return

    val account = recoveryManager.updateAccountMatch()
    if (account != claim.launch) return

    val fingerprintKey = FingerprintKey(account.fingerprintScope, account.fingerprintId)
    awaitSessionValidation(fingerprintKey)
    val debounceKey: List<Purchase>
    if (purchaseResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
        finalizeLaunch(account, claim)
        purchaseMutex.withLock { syncEntitlements(fingerprintKey) }
        return
    } else {
        val callbackPurchasesOwned = callbackPurchases.any { purchase -> matchesLaunch(purchase, account) }
        // The first clause is always true here, since USER_CANCELED returned above. For example,
        // OK with an owned purchase gives false, so the callback list is used as is; any other
        // code gives true, so the provider is queried.
        val canDeferValidation = purchaseResult.responseCode != BillingClient.BillingResponseCode.USER_CANCELED &&
            (purchaseResult.responseCode != BillingClient.BillingResponseCode.OK || !callbackPurchasesOwned)
        when (canDeferValidation) {
            true ->
                // The provider is asked only while this callback's claim and client are still current.
                debounceKey = purchaseMutex.withLock {
                    if (pendingLaunch.get() != claim) {
                        // Throwing out of withLock releases purchaseMutex and aborts the whole
                        // callback instead of using a stale query.
                        throw IllegalArgumentException("Google Play callback claim changed before provider query")
                    }
                    val client = billingClient.takeIf { billingClientId == callbackClientToken }
                        ?: throw IllegalStateException("Google Play callback client is no longer authoritative")
                    queryProviderPurchases(client)
                }
            else -> debounceKey = callbackPurchases
        }

        val expectedFinalPurchases = debounceKey
        awaitSessionValidation(fingerprintKey)
        val providerPurchasesOwned = expectedFinalPurchases.any { purchase -> matchesLaunch(purchase, account) }
        val conflicts =
            if (expectedFinalPurchases.isEmpty()) {
                emptyList()
            } else {
                recoveryManager.runInSessionLock(fingerprintKey) {
                    recordProviderPurchases(expectedFinalPurchases, providerPurchasesOwned, fingerprintKey)
                }
                val currentPurchases =
                    expectedFinalPurchases.filter {
                            purchase ->
                        when (purchase.purchaseState) {
                            Purchase.PurchaseState.PURCHASED,
                            Purchase.PurchaseState.PENDING,
                            Purchase.PurchaseState.UNSPECIFIED_STATE, -> true
                            else -> false
                        }
                    }
                buildPurchaseRecords(currentPurchases, account, queryProvider = false, expectedFinish = null, fingerprintKey)
            }

        val conflictsOwned = conflicts.any { record -> matchesRecord(record, account) }
        // Unlike the filter above, UNSPECIFIED_STATE does not count here; at least one purchased
        // or pending purchase must match the launch.
        val activePurchaseOwned =
            expectedFinalPurchases.any { purchase ->
                (purchase.purchaseState == Purchase.PurchaseState.PURCHASED ||
                    purchase.purchaseState == Purchase.PurchaseState.PENDING) &&
                    matchesLaunch(purchase, account)
            }
        // All three checks must hold; any miss records a failure and skips finalization.
        if (!providerPurchasesOwned || !conflictsOwned || !activePurchaseOwned) {
            recoveryManager.runInSessionLock(fingerprintKey) { recordRecoveryFailure(purchaseResult, fingerprintKey) }
            return
        }
    }

    finalizeLaunch(account, claim)
    val snapshot = entitlementSource.loadSnapshot()
    awaitSessionValidation(fingerprintKey)
    reconcileSnapshot(snapshot, fingerprintKey)
    publishSnapshot(snapshot, true, fingerprintKey)
    recoveryManager.runInSessionLock(fingerprintKey) { updateRecoveryState(snapshot, fingerprintKey) }
}
