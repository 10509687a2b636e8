/*
 * Resets the billing sheet to the yearly premium plan with the country list hidden, then suspends
 * until the sheet flow yields a value the checker accepts, and only then clears the restore state.
 * For a free tier with a current session that has a country code, it also launches a catalog
 * reload when the loaded catalog is stale or incomplete.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState

suspend fun BillingPlanInitializer(billingViewModel: YearlyPurchaseViewModel, planResolution: PlanResolution, selectedPlanId: MutableBoolState, showAvailableCountries: MutableBoolState, sheetState: SheetState) {
    selectedPlanId.setValue(PlanId.PremiumYearly)
    showAvailableCountries.setValue(false)
    // Suspend until the sheet state flow yields a value accepted by the checker.
    val sheetFlow = FlowFactory.observe(SheetStateLambda(sheetState, 2))
    CollectionUtils2.awaitFirst(sheetFlow, IsExpandedChecker(2, null))
    // Runs only after awaitFirst returns, so clearing waits for the sheet check.
    billingViewModel.launchUserTask("restore state clear", UpdateSelectedNameLambda(billingViewModel, null))
    // Other tiers skip the catalog reload.
    if (planResolution.tier == PlanTier.FREE) {
        val catalogFlow = billingViewModel.billingStatusFlow
        val value = billingViewModel.stateHolder.sessionStore.currentSession.value as BillingSession?
        if (value != null) {
            val countryCode = value.countryCode
            // Reload when the catalog belongs to another country, or is idle with an empty list.
            if (countryCode != null && ((catalogFlow.value as CountryCatalogState).countryCode != countryCode || !(catalogFlow.value as CountryCatalogState).isLoading && ((catalogFlow.value as CountryCatalogState).countries.isEmpty() || (catalogFlow.value as CountryCatalogState).plans.isEmpty()))) {
                // A catalog for another country reloads even while loading, while the same country
                // reloads only when idle with no countries or no plans.
                billingViewModel.launchUserTask("country catalog load", SessionListLoader(billingViewModel, countryCode, null))
            }
        }
    }
}
