package unnamed

import androidx.compose.runtime.mutableStateOf
import com.torrivo.android.R
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** DNS choices through the app's own graph: the custom DoH form's checks, and the provider's effect on the built config. */
@RunWith(RobolectricTestRunner::class)
class DnsSettingsTest {
    @get:Rule val backend = BackendRule()

    private val profile = ProfileSettings(1400, TunnelMode.SPLIT_TUNNEL, "DE", null, null, null, ProfileSettings.DEFAULT_DNS_SERVERS, emptyList(), false, false)

    private fun save(viewModel: DnsProviderViewModel, url: String, servers: String): Boolean? {
        var result: Boolean? = null
        DnsProfileSaveAction(
            true, viewModel, UnaryFunction { result = it as Boolean; UnitValue.INSTANCE }, mutableStateOf(ProviderType.CustomUrl),
            mutableStateOf(""), mutableStateOf(""), mutableStateOf(""), mutableStateOf(""),
            mutableStateOf("home"), mutableStateOf(url), mutableStateOf(servers),
        ).invoke()
        return result
    }

    @Test
    fun customDohIsCheckedThenSavedAndTheChosenProviderReachesTheConfig() {
        val component = appComponent()
        val viewModel = component.dnsProviderViewModelProvider.obtain<DnsProviderViewModel>()
        val connection = component.vpnConnectionProvider.obtain<VpnConnection>()

        assertEquals(null, save(viewModel, "ftp://dns.home.example/dns-query", "10.0.0.53"))
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.settings_doh_custom_error_url_https), viewModel.errorMessage.value)

        viewModel.errorMessage.value = null
        assertEquals(true, save(viewModel, "https://dns.home.example/dns-query", "10.0.0.53"))
        val providers = component.providerRepositoryProvider.obtain<ProviderRepository>()
        idleUntil(5_000) { awaitWithMainLooper { providers.providerUpdates.first() }.any { it.name == "home" } }
        awaitWithMainLooper {
            component.dnsProviderManagerProvider.obtain<DnsProviderManager>().applyProviderSettings(DnsProvider.CUSTOM, true, "home")
        }.getOrThrow()

        val built = awaitWithMainLooper { connection.buildConfig(profile) }
        assertEquals("https://dns.home.example/dns-query", built.dohServerUrl)
        assertTrue(JSONObject(built.config!!).getJSONObject("dns").getJSONArray("servers").toString().contains("dns.home.example"))
    }
}
