/*
 * Pairs the latest rules with the mapped proxy status and passes each distinct pair to
 * onProxyRulesChanged. A newer pair cancels a handler that is still running.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

@Suppress("FunctionName")
suspend fun ProxySettingsViewModel.collectProxyRules() {
    combine(
        rulesSource.rules,
        MappedFlow(proxyController.status, 3),
    ) { rules, status ->
        rules to status
    }
        .distinctUntilChanged()
        .collectLatest { onProxyRulesChanged(it) }
}
