package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sites screen's refresh callback (FilterBarKt.showPullToRefresh, kind 1), called when the
 * list is pulled past the threshold: unless a refresh already runs, it closes the keyboard, shows
 * the refreshing indicator (refreshing) and loads the rules again (ProxySettingsViewModel.restart),
 * hiding the indicator once that load has ended. uiState is the collected rules state and
 * loadingState whether those rules are loading.
 */
class StateCallback(
    @JvmField val controller: LocalController,
    @JvmField val scope: CoroutineScope,
    @JvmField val refreshing: State<Boolean>,
    @JvmField val uiState: State<RulesUiState>,
    @JvmField val viewModel: ProxySettingsViewModel,
    @JvmField val loadingState: MutableState<Boolean>,
    @JvmField val kind: Int,
) : Invokable {
    override fun invoke(): Any {
        val shown = refreshing as MutableState<Boolean>
        if (shown.value) return Unit
        controller.hide()
        shown.value = true
        scope.launch {
            try {
                viewModel.restart(false).join()
            } finally {
                shown.value = false
            }
        }
        return Unit
    }
}
