/*
 * Copies the given flag into adBlockEnabled of the view model's state, leaving the other fields as
 * they are.
 */
package unnamed

internal class ToggleStateContinuation(private val viewModel: ProxySettingsViewModel) {
    suspend operator fun invoke(enabled: Boolean) {
        viewModel.stateFlow.value = viewModel.stateFlow.value.copy(adBlockEnabled = enabled)
    }
}
