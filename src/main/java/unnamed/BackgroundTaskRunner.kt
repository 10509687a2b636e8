/*
 * Awaits sessions from SessionListLoader, handing it a LocaleUpdateCoroutine for the view model.
 */
package unnamed

suspend fun BackgroundTaskRunner(viewModel: YearlyPurchaseViewModel) =
    SessionListLoader.awaitSessions(LocaleUpdateCoroutine(viewModel, null))
