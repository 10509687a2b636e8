/*
 * Queries purchases between two session-generation checks, applies them under the repository's
 * session lock, then returns the same list.
 */
package unnamed

suspend fun GooglePlayBillingManager.loadEntitlements(connectedClient: BillingClientWrapper, launchGeneration: Invokable): List<*> {
    awaitSessionValidation(launchGeneration)
    val purchases = queryPurchases(connectedClient)
    awaitSessionValidation(launchGeneration)
    billingRepository.runInSessionLock(launchGeneration, PurchaseListAction(this, purchases, 2))
    return purchases
}
