/*
 * Passes each loading flag to LoadingStateUpdater, and a newer flag cancels any unfinished
 * handling.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SettingsViewModel.collectLoadingStateCoroutine() {
  loadingRepository.isLoading.collectLatest { loading -> this.LoadingStateUpdater(loading) }
}
