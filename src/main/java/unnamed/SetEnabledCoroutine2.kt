/*
 * Asks the view model's billing manager to recover on foreground, passing true.
 */
package unnamed

private suspend fun SetEnabledCoroutine2(viewModel: YearlyPurchaseViewModel) {
    viewModel.billingManager.recoverOnForeground(true)
}
