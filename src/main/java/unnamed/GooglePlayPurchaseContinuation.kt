/*
 * Runs one Google Play purchase while holding purchaseMutex: it connects a billing session, checks
 * readiness and freshly refreshed authorization, resolves the selected base plan and its offer
 * token, reconciles current purchases, then passes four step objects to ParallelRunner. Session
 * validation is awaited again after each suspending billing call. Any failed check ends the
 * attempt by throwing.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.sync.withLock

internal suspend fun GooglePlayBillingManager.googlePlayPurchaseContinuation(
    originatingGeneration: ErrorHolder,
    planId: PlanId,
    durableLaunch: ErrorHolder,
    providerAccepted: AdGuardGuard,
    activity: Activity,
): PurchaseResult {
    // The mutex covers the whole body, so a second purchase call waits until this one's runSteps
    // returns, and that result becomes the function's result.
    return purchaseMutex.withLock {
        val billingSession = connectSession()
        val sessionKey = billingRepository.toSessionKey(billingSession)
        // The key is stored before any check, so the caller keeps it even when a later require
        // throws.
        originatingGeneration.element = sessionKey
        awaitSessionValidation(sessionKey)
        require(billingStatus.value.isPurchaseReady()) {
            "Google Play billing is not fully ready for purchase."
        }
        // Refreshing with force = true makes the flags read on the next line reflect the latest
        // authorization.
        scheduler.refreshAuthorization(force = true)
        val authorization = scheduler.flagsState.value.googlePlayBilling
        require(
            scheduler.connectionState.value == null &&
                authorization.configVersion == "google-play-billing-config-v1" &&
                authorization.purchaseLaunchEnabled,
        ) { "Google Play purchase authorization is missing, stale, or expired." }

        // Recovery runs only when the pending launch queue is empty.
        if (pendingLaunch.value.queue.isEmpty()) {
            recoverPendingQueue(sessionKey)
        }

        val accountId = billingRepository.resolveAccount(
            sessionKey = sessionKey,
            activeSessionKey = session.activeId(),
        )
        val sessionManager = this
        val plan = catalogCache[planId]
            ?: throw IllegalStateException("Selected Google Play plan is unavailable in this build.")
        // A plan carrying an offerId is rejected, so only the base plan can be bought.
        if (plan.offerId != null) {
            throw IllegalArgumentException("Only the exact Google Play base plan is available.")
        }
        val offerToken = plan.offerToken
            ?: throw IllegalArgumentException("The exact Google Play base plan is missing its offer token.")
        // The session can change during each suspension, so validation is repeated before and
        // after every billing call.
        awaitSessionValidation(sessionKey)
        val launchClient = connectBillingClient(sessionKey)
        awaitSessionValidation(sessionKey)
        val currentPurchases = queryPurchases(launchClient)
        awaitSessionValidation(sessionKey)
        // Reconciling under the session lock keeps it in step with other work on the same session
        // key.
        billingRepository.runInSessionLock(sessionKey) {
            reconcilePurchases(currentPurchases)
        }
        val preflight = PlanValidationStep(
            plan = plan,
            manager = sessionManager,
            sessionKey = sessionKey,
            planId = planId,
        )
        val entitlement = EntitlementStep(
            client = launchClient,
            sessionKey = sessionKey,
            manager = sessionManager,
        )
        val provider = ProviderStep(
            manager = sessionManager,
            planId = planId,
            sessionKey = sessionKey,
        )
        val purchase = PurchaseStep(
            plan = plan,
            offerToken = offerToken,
            accountId = accountId,
            manager = sessionManager,
            originatingSession = billingSession,
            planId = planId,
            sessionKey = sessionKey,
            durableLaunch = durableLaunch,
            providerAccepted = providerAccepted,
            client = launchClient,
            activity = activity,
        )
        ParallelRunner.runSteps(
            planId = planId,
            preflight = preflight,
            entitlement = entitlement,
            provider = provider,
            purchase = purchase,
        )
    }
}
