package unnamed

/**
 * Run it in a scope whose cancellation should end the collection.
 */
internal class ViewModelLaunchContinuation(private val viewModel: YearlyPurchaseViewModel) {
    // Collects until cancelled; never returns normally.
    suspend operator fun invoke(): Unit = viewModel.config.launchState.events.collect(
        EventCollector(1, viewModel),
    )
}
