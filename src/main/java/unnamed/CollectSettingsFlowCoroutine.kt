/*
 * Hands every settings emission to UpdateLocaleCoroutine, and newer settings cancel handling that
 * is still running.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SettingsViewModel.collectSettingsFlowCoroutine() {
  preferencesRepository.settings.collectLatest { settings -> this.UpdateLocaleCoroutine(settings) }
}
