/*
 * Finishes a pull-to-refresh in one of two ways: it either restarts the proxy rules view model and
 * waits for that job, or it waits until the UI state stops loading. It then plays a success or
 * error haptic depending on the state's error message.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import unnamed.RulesUiState as ProxyRulesUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

class PullRefreshReloadJob(private val shouldRunReload: Boolean,
    private val proxyRulesViewModel: ProxySettingsViewModel, private val haptic: HapticHelper,
    private val latestUiState: ComposeStateGetter<*>, private val isPullRefreshing: BooleanState) {
    suspend fun CoroutineScope.invoke()  {
            try {
                if (shouldRunReload) {
                    proxyRulesViewModel.restart(true).join()
                } else {
                    // Without a reload, wait until the rules state has left its loading phase.
                    snapshotFlow { latestUiState.value }
                        .first { !(it as ProxyRulesUiState).isLoading }
                }
                // The state is read again here, after the reload or the wait, so the haptic
                // reflects the finished result.
                if ((latestUiState.value as ProxyRulesUiState).errorMessage == null) {
                    haptic.playSuccess()
                } else {
                    haptic.playError()
                }
                // Brief pause before the pull-refresh state is cleared.
                delay(180)
            } finally {
                // If the coroutine was cancelled, isActive is false and the refreshing flag is
                // left unchanged.
                if (isActive) {
                    isPullRefreshing.value = false
                }
            }
        }
}
