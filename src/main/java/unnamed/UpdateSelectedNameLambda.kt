/*
 * Resets the catalog selection, carrying the session id, when there is no billing session or when
 * the session's id equals the billing readiness id. Otherwise nothing changes.
 */
package unnamed

suspend fun UpdateSelectedNameLambda(viewModel: YearlyPurchaseViewModel) {
    val config = viewModel.config
    val value = viewModel.stateHolder.billing.sessionFlow.value as BillingSession?
    val id = value?.id
    if (id == null || id == (config.billingStatus.value as BillingReadiness).id) {
        val catalogState = config.catalogState
        val selection = CatalogSelection(null, 0, null, id, 7)
        catalogState.updateState(null, selection)
    }
}
