/*
 * Suspend block that asks the proxy settings view model to reconnect.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class OuterCallLambda(
    private val viewModel: ProxySettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        viewModel.reconnect()
    }
}
