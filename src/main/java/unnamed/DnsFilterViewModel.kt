package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The DNS filter screen (DnsFilterComposables.DnsFilterContent): the filter repository's state and
 * the VPN's status, whose filter error the screen shows while filtering is on; the list's switch
 * turns a list on or off through [settings].
 */
class DnsFilterViewModel(
    @JvmField val repository: DnsFilterRepository,
    configLoader: ConfigLoader,
) : FilterListViewModel(), ProviderActions, ToggleViewModel {
    @JvmField val vpnStatus: StateFlow<VpnStatus> = configLoader.status

    override val settings: FeatureSettings = FilterSettings(repository)
}
