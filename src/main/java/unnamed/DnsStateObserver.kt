package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Repeated states are dropped; a new state cancels handling of the previous one.
 */
internal fun dnsStateObserver(viewModel: DnsViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.repository.connectionStateFlow.distinctUntilChanged().collectLatest {
        viewModel.onConnectionStateChanged(it)
    }
}
