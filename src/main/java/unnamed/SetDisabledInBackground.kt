/*
 * Calls setBoolPreference with the flag on the settings store's dispatcher, suspending until done.
 */
package unnamed

import kotlinx.coroutines.withContext

private suspend fun SetDisabledInBackground(
    settingsViewModel: SettingsViewModel,
    disabled: Boolean,
) {
    withContext(settingsViewModel.settingsStore.dispatcher) {
        setBoolPreference(disabled)
    }
}
