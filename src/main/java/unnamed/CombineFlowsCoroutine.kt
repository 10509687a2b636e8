/*
 * Merges account, session and settings-store flows into one AccountUiState and passes each new
 * value to onStateChanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

private suspend fun CoroutineScope.CombineFlowsCoroutine(viewModel: AccountViewModel) {
    val settingsStore = viewModel.settingsStore
    // The fifth source is itself combined from two store flows.
    val pairFlow = combine(settingsStore.primaryFlow, settingsStore.secondaryFlow) { primary, secondary ->
        primary to secondary
    }

    // Nothing is emitted until each source has emitted once; afterwards any source's emission
    // rebuilds the state from the latest values.
    combine(
        viewModel.accountRepository.accountState,
        viewModel.sessionRepository.sessionState,
        settingsStore.accountFlow,
        settingsStore.statusFlow,
        pairFlow,
    ) { account, session, accountSettings, status, pair ->
        AccountUiState(account, session, accountSettings, status, pair)
    }
        .collect { viewModel.onStateChanged(it) }
}
