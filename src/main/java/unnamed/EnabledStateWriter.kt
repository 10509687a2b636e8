/*
 * Persists the enabled flag on the settings store's dispatcher and suspends until the write
 * returns.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun SettingsViewModel.writeEnabledState(enabled: Boolean) {
    withContext(settingsStore.dispatcher) { persistEnabledState(enabled) }
}
