/*
 * Starts a purchase for the plan by handing the products and launch generation to launchPurchase,
 * and returns its result unchanged.
 */
package unnamed

import com.torrivo.android.core.network.model.payment.GooglePlayPreflightResponseData

suspend fun GooglePlayBillingManager.preflightPurchaseCoroutine(
    planId: PlanId,
    launchGeneration: GenerationCounter,
    session: BillingSession,
    preflight: GooglePlayPreflightResponseData,
    products: List<*>
): Any? {
    return launchPurchase(planId, products, launchGeneration)
}
