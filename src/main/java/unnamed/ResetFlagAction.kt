/*
 * Ignores the selection result and calls the view model's restart with false.
 */
package unnamed

private class ResetFlagAction(
    private val viewModel: ProxySettingsViewModel
) {
    suspend operator fun invoke(result: ProviderSelection) {
        viewModel.restart(false)
    }
}
