/*
 * Captures the current session key and resets that session under its lock. It then restores
 * subscription purchases with notification and returns the restore result.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Records the session generation that started the restore, then restores the
 * customer's purchases.
 */
private suspend fun RestoreCustomerContinuation(
    billingManager: GooglePlayBillingManager,
    originatingGeneration: Ref.ObjectRef<CustomerSession?>
): Any? {
    originatingGeneration.element = billingManager.billingRepository.toSessionKey(billingManager.currentSession())

    // checkNotNull throws IllegalStateException if toSessionKey returned null, so no lock or
    // restore happens.
    billingManager.billingRepository.runInSessionLock(checkNotNull(originatingGeneration.element), block = {
        billingManager.billingRepository.resetSession(
            originatingGeneration
        )
    })

    return billingManager.restorePurchases(RestoreReason.CUSTOMER_RESTORE, isSubscription = true, notify = true)
}
