/*
 * Keeps the owner's UI state in step by merging its selection, protocol, catalog, VPN status,
 * split-tunnel and stats flows into one ProxyUiState on each emission, and passes each state to
 * owner.emit.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

suspend fun combinedSettingsSync(owner: ProxyViewModel) {
    // The DNS value is dropped; dnsFlow only makes the pair recombine each time it emits.
    val selectionFlow = combine(
        owner.manager.selectionState,
        owner.settings.protocolFlow,
        owner.settings.dnsFlow,
    ) { selection, protocol, _ ->
        Pair(selection, protocol)
    }
    // Nothing is emitted until each of the five flows has emitted once; collectLatest cancels an
    // emit still running when a newer state arrives.
    combine(
        selectionFlow,
        owner.catalogProvider.flow,
        owner.settings.vpnStatusFlow,
        owner.settings.splitTunnelFlow,
        owner.statsProvider.flow,
    ) { (selection, protocol), catalog, vpnStatus, splitTunnel, statsState ->
        ProxyUiState(
            protocol = selection.protocol,
            endpoint = selection.config?.endpoint,
            stats = statsState.stats,
            isVpnRunning = statsState.isRunning,
            protocolCatalog = catalog,
            selectedProtocolId = protocol,
            selectedDnsProvider = vpnStatus.selectedDnsProvider,
            dnsResolveMode = vpnStatus.dnsResolveMode,
            customDnsProviders = vpnStatus.customDnsProviders,
            splitTunnelSettings = splitTunnel,
            vpnLastError = statsState.lastError,
        )
    }.collectLatest { uiState ->
        owner.emit(uiState)
    }
}
