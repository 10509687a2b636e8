/*
 * Drives DNS provider choice through DnsProviderManager, built over the same AppPreferences and
 * ProviderRepository that its fields share, so providers saved by the repository are what the
 * manager selects and validates. The one test runs inside awaitWithMainLooper, so its suspend
 * calls run while the main looper keeps turning. Its steps depend on order: "home" is chosen first
 * and must still be the selection when later refused applies are checked.
 */
package unnamed

import androidx.datastore.preferences.core.edit

import com.torrivo.android.core.dns.CustomDnsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.flow.first
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Choosing DNS providers through the app's DataStore-backed manager, as the object graph builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DnsProviderSelectionTest {
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(context)
    private val providers = ProviderRepository(preferences)
    private val manager = DnsProviderManager(preferences, providers, context)

    @Test
    fun customProviderIsSavedChosenAndAnInvalidOneRefused() = awaitWithMainLooper {
        providers.upsertProvider(CustomDnsProvider("home", "https://dns.home.example/dns-query", listOf("10.0.0.53")))
        // " Home " is accepted and stored as "home": the name is matched to the saved provider
        // ignoring case and surrounding spaces.
        assertTrue(manager.applyProviderSettings(DnsProvider.CUSTOM, true, " Home ").isSuccess)

        assertEquals(ProviderSelection(provider = DnsProvider.CUSTOM, name = "home"), manager.getProviderSelection())
        assertEquals("https://dns.home.example/dns-query", manager.getBootstrapServers())
        // A provider saved under the same name, in any case, replaces it.
        providers.upsertProvider(CustomDnsProvider("HOME", "https://dns2.home.example/dns-query", listOf("10.0.0.55")))
        assertEquals("https://dns2.home.example/dns-query", providers.providerUpdates.first().single { it.name.equals("home", ignoreCase = true) }.serverUrl)
        // Puts the first entry back, so later checks see its original URL and server.
        providers.upsertProvider(CustomDnsProvider("home", "https://dns.home.example/dns-query", listOf("10.0.0.53")))
        // A provider without DNS servers is refused.
        providers.upsertProvider(CustomDnsProvider("bare", "https://dns.bare.example/dns-query", emptyList()))
        // The empty server list is only rejected when it is applied, not when it is saved.
        assertEquals("DNS servers cannot be empty", manager.applyProviderSettings(DnsProvider.CUSTOM, true, "bare").exceptionOrNull()?.message)

        providers.upsertProvider(CustomDnsProvider("plain", "http://dns.plain.example/dns-query", listOf("10.0.0.54")))
        val refused = manager.applyProviderSettings(DnsProvider.CUSTOM, true, "plain")
        assertEquals("DNS server URL must use HTTPS or TLS: http://dns.plain.example/dns-query", refused.exceptionOrNull()!!.message)
        // A refused apply leaves the earlier selection ("home") in place.
        assertEquals("home", manager.getProviderSelection().name)
        // A stored provider with DNS switched off (an interrupted reset) selects nothing.
        preferences.dataStore.edit { it[PreferencesKeys.onboardingKey] = false }
        assertEquals(ProviderSelection(provider = null, name = null), manager.getProviderSelection())
        // Switches the flag back on so the following applies start from DNS on.
        preferences.dataStore.edit { it[PreferencesKeys.onboardingKey] = true }
        // A built-in provider drops the custom provider's name.
        assertTrue(manager.applyProviderSettings(DnsProvider.PRIMARY, true, null).isSuccess)
        assertEquals("", preferences.favoriteFlow.first())
        // With an empty input list, filterServers answers the chosen built-in provider's servers.
        assertEquals(DnsProvider.PRIMARY.servers, manager.filterServers(emptyList()))

        assertTrue(manager.applyProviderSettings(DnsProvider.PRIMARY, false, null).isSuccess)
        assertEquals(ProviderSelection(provider = null, name = null), manager.getProviderSelection())
        // Turning DNS off clears the stored server list and sets the flag false, so nothing stays
        // selected.
        assertEquals("", preferences.serverListFlow.first())
        assertEquals(false, preferences.onboardingFlow.first())
    }
}
