/*
 * Keeps the view model's connect state following the service status, mapping each new status
 * together with the mode already held in that state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import unnamed.ConnectViewModel as DnsViewModel

internal fun dnsStateObserver(viewModel: DnsViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.serviceStatusFlow.collectLatest {
        viewModel._connectState.update { state -> state.copy(state = viewModel.mapConnectionState(it, state.mode)) }
    }
}
