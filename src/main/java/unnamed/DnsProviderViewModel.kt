package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The custom DoH provider screen: adds, replaces and removes the user's own providers
 * (CustomDnsSaver, SaveCustomDnsCoroutine, DohCustomResolveCoroutine) and, when the changed
 * provider is the active one, applies it again so the VPN picks up its new URL and servers.
 */
class DnsProviderViewModel(
    @JvmField val context: Context,
    val providerRepository: ProviderRepository,
    val dnsManager: DnsProviderManager,
    val eventBus: EventBus,
) : ViewModel() {

    /** The message of the last failed save or removal; the screen shows it and clears it. */
    @JvmField val errorMessage = MutableStateFlow<String?>(null)

    /**
     * Applies the stored selection again, so a changed URL or server list of the active custom
     * provider is validated and takes effect. Nothing happens while DNS is off; a failure is
     * thrown to the caller.
     */
    suspend fun reapplySelectedProvider() {
        val (provider, name) = dnsManager.getProviderSelection()
        if (provider == null) return
        dnsManager.applyProviderSettings(provider, true, name).getOrThrow()
        refreshProviders()
    }

    /**
     * Asks the VPN to rebuild its config from the current DNS settings. As in DohViewModel, a
     * failed reload is ignored; the settings are already stored.
     */
    suspend fun refreshProviders() {
        runCatching { (eventBus as VpnConnection).reload() }
    }
}
