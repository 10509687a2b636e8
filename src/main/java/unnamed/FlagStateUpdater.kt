/*
 * Writes the given flag into the view model's settings state as isVpnEnabled, through an atomic
 * flow update.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal class FlagStateUpdater(
    private val settingsViewModel: SettingsViewModel
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(enabled: Boolean) {
        settingsViewModel.settingsState.update { it.copy(isVpnEnabled = enabled) }
    }
}
