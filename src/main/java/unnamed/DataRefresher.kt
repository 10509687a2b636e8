/*
 * Reloads the view model's event bus, cast to VpnConnection, when invoked.
 */
package unnamed

class DataRefresher(
    private val connectViewModel: ConnectViewModel
) {
    suspend operator fun invoke() {
        (connectViewModel.eventBus as VpnConnection).reload()
    }
}
