/*
 * Feeds each service status emission to a ConnectionStateCollector, suspending while collection
 * runs.
 */
package unnamed

class LaunchCollector(
    private val connectViewModel: ConnectViewModel
) {
    suspend operator fun invoke() {
        connectViewModel.serviceController.serviceStatus.collect(
            ConnectionStateCollector(connectViewModel)
        )
    }
}
