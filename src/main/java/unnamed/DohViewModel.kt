/*
 * Holds the DNS-over-HTTPS screen state in four state flows and changes that state through the
 * resolver. At creation it launches observeProviders and passes it the mutable flows, so the
 * resolver writes into them directly. Enable and disable each raise the loading flag and apply
 * settings through the resolver. On success they store the new state and reload the connection; on
 * failure they publish a localized error.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrivo.android.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DohViewModel(
    private val context: Context,
    private val resolver: DnsProviderManager,
    private val settings: EventBus,
) : ViewModel() {

    /**
     * Internal rather than private, so code in the same module can write it while the UI reads the
     * read-only view below.
     */
    internal val _provider = MutableStateFlow<DnsProvider?>(null)
    val provider = _provider.asStateFlow()

    internal val _customServers = MutableStateFlow<String?>(null)
    val customServers = _customServers.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error = _error.asStateFlow()

    init {
        // The launched job lives in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            resolver.observeProviders(
                _provider = _provider,
                _customServers = _customServers,
                _isLoading = _isLoading,
                _error = _error,
            )
        }
    }

    /** Drops the shown error once it has been reported. */
    fun clearError() {
        _error.value = null
    }

    suspend fun enableProvider(
        provider: DnsProvider,
        customServers: String,
    ) {
        _isLoading.value = true
        // Enabling passes onboardingFlow as true and the new custom servers string as
        // removeTimerSetting.
        val result = resolver.applyProviderSettings(
            defaultDnsProvider = provider,
            onboardingFlow = true,
            removeTimerSetting = customServers,
        )
        result
            .onSuccess {
                _provider.value = provider
                _customServers.value = customServers
                _error.value = null
                _isLoading.value = false
                // Any failure in the cast or the reload is swallowed, so a successful apply never
                // turns into a shown error.
                runCatching { (settings as VpnConnection).reload() }
            }
            .onFailure { e ->
                _error.value = context.getString(
                    R.string.doh_error_enable_provider,
                    e.localizedMessage.orEmpty(),
                )
                _isLoading.value = false
            }
    }

    suspend fun disableProvider(provider: DnsProvider) {
        _isLoading.value = true
        // Disabling passes onboardingFlow as false and the current custom servers value, which may
        // be null.
        val result = resolver.applyProviderSettings(
            defaultDnsProvider = provider,
            onboardingFlow = false,
            removeTimerSetting = _customServers.value,
        )
        result
            .onSuccess {
                // On success, provider and custom servers go back to null, their initial values.
                _provider.value = null
                _customServers.value = null
                _error.value = null
                _isLoading.value = false
                runCatching { (settings as VpnConnection).reload() }
            }
            .onFailure { e ->
                _error.value = context.getString(
                    R.string.doh_error_disable_provider,
                    e.localizedMessage.orEmpty(),
                )
                _isLoading.value = false
            }
    }
}
