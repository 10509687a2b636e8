/*
 * Suspending wrapper that calls the view model's service once and returns nothing.
 */
package unnamed

internal suspend fun YearlyPurchaseViewModel.ServiceCallCoroutine() {
    service.call()
}
