package unnamed

suspend fun GooglePlayBillingManager.loadEntitlements(connectedClient: BillingClientWrapper, launchGeneration: Invokable): List<*> {
    ensureActiveSession(launchGeneration)
    val purchases = queryPurchases(connectedClient)
    // Checked again because querying purchases suspends, and the session may change meanwhile.
    ensureActiveSession(launchGeneration)
    billingRepository.runInSessionLock(launchGeneration, PurchaseListAction(this, purchases, 2))
    return purchases
}
