package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import backend.BackendServer
import com.torrivo.android.MainActivity
import com.torrivo.android.R
import com.torrivo.android.core.dns.CustomDnsProvider
import com.torrivo.android.core.vpn.TorrivoVpnService
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** DNS choices through the app's own graph: the custom DoH form's checks, and the provider picked in the settings' list and its effect on the built config; the ad-block update work. */
@RunWith(RobolectricTestRunner::class)
class DnsSettingsTest {
    @get:Rule val backend = BackendRule()

    private val profile = germanProfile(TunnelMode.SPLIT_TUNNEL)

    private fun sha256Hex(bytes: ByteArray) =
        java.security.MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun save(viewModel: DnsProviderViewModel, url: String, servers: String): Boolean? {
        var result: Boolean? = null
        DnsProfileSaveAction(
            true, viewModel, UnaryFunction { result = it as Boolean; UnitValue.INSTANCE }, mutableStateOf(ProviderType.CustomUrl),
            mutableStateOf(""), mutableStateOf(""), mutableStateOf(""), mutableStateOf(""),
            mutableStateOf("office"), mutableStateOf(url), mutableStateOf(servers),
        ).invoke()
        return result
    }

    @Test
    fun customDohIsCheckedThenSavedAndTheChosenProviderReachesTheConfig() {
        val component = appComponent()
        val viewModel = component.dnsProviderViewModelProvider.obtain<DnsProviderViewModel>()
        val connection = component.vpnConnectionProvider.obtain<VpnConnection>()

        assertEquals(null, save(viewModel, "ftp://dns.office.example/dns-query", "10.0.0.53"))
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.settings_doh_custom_error_url_https), viewModel.errorMessage.value)

        viewModel.errorMessage.value = null
        assertEquals(true, save(viewModel, "https://dns.office.example/dns-query", "10.0.0.53"))
        val providers = component.providerRepositoryProvider.obtain<ProviderRepository>()
        idleUntil(5_000) { awaitWithMainLooper { providers.providerUpdates.first() }.any { it.name == "office" } }
        val dnsManager = component.dnsProviderManagerProvider.obtain<DnsProviderManager>()
        // Picked in the settings' DNS provider list: the DNS row names it, and the config takes it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openDnsRows(activity)
        clickText(activity, "DNS provider")
        idleUntil { "office" in windowTexts() }
        clickWindowText("office")
        idleUntil { "office" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "office" in screenTexts(activity))

        val built = awaitWithMainLooper { connection.buildConfig(profile) }
        assertEquals("https://dns.office.example/dns-query", built.dohServerUrl)
        assertEquals(listOf("10.0.0.53"), built.dnsServers)
        val servers = JSONObject(built.config!!).getJSONObject("dns").getJSONArray("servers")
        assertTrue(servers.toString().contains("dns.office.example"))
        // The provider's server is the resolver the DoH entry names for its own host.
        val dnsEntries = servers.objects()
        val doh = dnsEntries.single { it.optString("server") == "dns.office.example" }
        val resolverTag = doh.optJSONObject("domain_resolver")?.getString("server") ?: doh.getString("domain_resolver")
        assertEquals("10.0.0.53", dnsEntries.single { it.getString("tag") == resolverTag }.getString("server"))

        // A stored provider whose address is not https (saved past the form) is refused by the manager too; the selection stays.
        awaitWithMainLooper { providers.upsertProvider(CustomDnsProvider("bad", "ftp://x.example/dns-query", listOf("10.0.0.53"))) }
        assertTrue(awaitWithMainLooper { dnsManager.applyProviderSettings(DnsProvider.CUSTOM, true, "bad") }.isFailure)
        assertEquals("office", awaitWithMainLooper { dnsManager.getProviderSelection() }.name)

        // The chosen provider saved again from the NextDNS form, its name in another case: the VPN's
        // stored start options (on a device where the VPN permission was granted) are rebuilt on the new address.
        val options = grantedStartOptions(connection, profile)
        var saved: Boolean? = null
        DnsProfileSaveAction(
            true, viewModel, UnaryFunction { saved = it as Boolean; UnitValue.INSTANCE }, mutableStateOf(ProviderType.NextDnsProfile),
            mutableStateOf("Office"), mutableStateOf("abc123"), mutableStateOf(""), mutableStateOf("45.90.28.0"),
            mutableStateOf(""), mutableStateOf(""), mutableStateOf(""),
        ).invoke()
        assertEquals(true, saved)
        idleUntil { options.load()?.dohServerUrl == "https://dns.nextdns.io/abc123" }
        assertEquals("https://dns.nextdns.io/abc123", options.load()?.dohServerUrl)
        // ...with the NextDNS form's bootstrap address as its server.
        assertEquals(listOf("45.90.28.0"), options.load()?.dnsServers)
        // The service is told to refresh on the new address.
        assertNotNull(awaitServiceIntent {
            it.action == TorrivoVpnService.ACTION_REFRESH && it.getStringExtra("extra_doh_server_url") == "https://dns.nextdns.io/abc123"
        })
        deviceVpnPermission(connection, false)

        // Off, picked in the list, turns the provider off again: the config has no DoH address.
        clickText(activity, "DNS provider")
        idleUntil { "Cloudflare" in windowTexts() }
        clickWindowText("Off")
        idleUntil { awaitWithMainLooper { connection.buildConfig(profile) }.dohServerUrl == null }
        assertEquals(null, awaitWithMainLooper { connection.buildConfig(profile) }.dohServerUrl)
    }

    @Test
    @Config(shadows = [ShadowOsRename::class])
    fun theAdBlockWorkRunsThroughWorkManagerOnceOnlineAndInstallsTheServedRuleSet() {
        val app = RuntimeEnvironment.getApplication()
        // The start scheduled the catch-up work; it waits for a connected network, which the device now has.
        val catchUp = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("torrivo-adblock-rule-set-catch-up").get() }
        idleUntil { catchUp().isNotEmpty() }
        assertEquals(NetworkType.CONNECTED, catchUp().single().constraints.requiredNetworkType)
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(catchUp().single().id)
        idleUntil(20_000) { catchUp().single().state == WorkInfo.State.SUCCEEDED }
        assertEquals(WorkInfo.State.SUCCEEDED, catchUp().single().state)

        val state = appComponent().adBlockRuleSetManagerProvider.obtain<AdBlockRuleSetManager>().stateHolder.value
        assertTrue(state.toString(), state.installed)
        assertEquals("remote", state.source)
        // The stand-in names each list after its file's SHA-256: the installed file is the served one.
        assertEquals("local-" + sha256Hex(java.io.File(state.filePath!!).readBytes()).take(12), state.listVersion)

        // Ad blocking is paid: the built config takes the installed rule set only once the stored role
        // is paid (set here by test code; the backend stand-in answers every role as free).
        val connection = appComponent().vpnConnectionProvider.obtain<VpnConnection>()
        val ruleSetPaths = {
            val sets = JSONObject(awaitWithMainLooper { connection.buildConfig(profile) }.config!!).getJSONObject("route").optJSONArray("rule_set")
            (0 until (sets?.length() ?: 0)).map { sets!!.getJSONObject(it).optString("path") }
        }
        assertFalse(state.filePath in ruleSetPaths())
        awaitWithMainLooper { appComponent().appPreferencesProvider.obtain<AppPreferences>().dataStore.edit { it[PreferenceKeys.ROLE] = "PREMIUM" } }
        assertTrue(state.filePath in ruleSetPaths())
        // The installed set also answers matching DNS queries with NXDOMAIN.
        val paidDnsRules = JSONObject(awaitWithMainLooper { connection.buildConfig(profile) }.config!!).getJSONObject("dns").getJSONArray("rules")
        assertTrue(paidDnsRules.toString(), paidDnsRules.objects().any {
            it.optJSONArray("rule_set")?.optString(0) == "adblock" && it.optString("rcode") == "NXDOMAIN"
        })

        // A newer served list cut short, under a manifest that names the cut file's size and hash, passes
        // the download checks but not the engine's: it is refused and the installed set stays.
        backend.server.publishAdBlockList(listOf("ads.example.net"), true)
        val served = { BackendServer::class.java.getDeclaredField("adBlockManifest").apply { isAccessible = true }.get(backend.server) as com.google.gson.JsonObject }
        val manifest = served()
        @Suppress("UNCHECKED_CAST")
        val files = BackendServer::class.java.getDeclaredField("ruleSetFiles").apply { isAccessible = true }.get(backend.server) as MutableMap<String, ByteArray>
        val name = manifest.get("url").asString.substringAfterLast('/')
        val cut = files.getValue(name).let { it.copyOf(it.size - 8) }
        files[name] = cut
        manifest.addProperty("byteSize", cut.size)
        manifest.addProperty("sha256", sha256Hex(cut))
        val manager = appComponent().adBlockRuleSetManagerProvider.obtain<AdBlockRuleSetManager>()
        val refused = awaitWithMainLooper { manager.loadSnapshot() }
        assertFalse(refused.ready)
        assertTrue(refused.state.error.orEmpty(), refused.state.error.orEmpty().contains("truncated"))
        assertEquals(state.listVersion, awaitWithMainLooper { manager.getAdBlockState() }.listVersion)

        // A newer list whose manifest names another hash is refused by the download's own check.
        backend.server.publishAdBlockList(listOf("sha.example.net"), true)
        served().addProperty("sha256", "0".repeat(64))
        val wrongHash = awaitWithMainLooper { manager.loadSnapshot() }
        assertFalse(wrongHash.ready)
        assertTrue(wrongHash.state.error.orEmpty(), wrongHash.state.error.orEmpty().contains("SHA-256"))

        // A valid list under a manifest dated before the accepted one (a replay) is refused as older.
        backend.server.publishAdBlockList(listOf("replay.example.net"), true)
        served().addProperty("generatedAtEpochMillis", 1L)
        val replayed = awaitWithMainLooper { manager.loadSnapshot() }
        assertFalse(replayed.ready)
        assertTrue(replayed.state.error.orEmpty(), replayed.state.error.orEmpty().contains("older"))
        assertEquals(state.listVersion, awaitWithMainLooper { manager.getAdBlockState() }.listVersion)

        // A list switched off and then on again under the same version and hash is back in use.
        backend.server.publishAdBlockList(listOf("toggle.example.net"), true)
        assertTrue(awaitWithMainLooper { manager.loadSnapshot() }.ready)
        backend.server.publishAdBlockList(listOf("toggle.example.net"), false)
        assertTrue(awaitWithMainLooper { manager.loadSnapshot() }.state.operationalDisabled)
        backend.server.publishAdBlockList(listOf("toggle.example.net"), true)
        assertFalse(awaitWithMainLooper { manager.loadSnapshot() }.state.operationalDisabled)
    }

    @Test
    fun aFilterListIsCheckedBeforeItIsAdded() {
        val filters = appComponent().dnsFilterViewModelProvider.obtain<DnsFilterViewModel>()
        val repository = filters.repository
        fun add(name: String, address: String): FilterError? {
            var added = false
            awaitWithMainLooper { AddAddressCoroutine(filters, name, address, { added = true }).run() }
            return if (added) null else repository.error.value
        }
        assertEquals(FilterError.INVALID_NAME, add("  ", "https://lists.example/ads.txt"))
        assertEquals(FilterError.INVALID_URL, add("Ads", "http://lists.example/ads.txt"))
        assertEquals(null, add(" Ads ", " https://lists.example/ads.txt "))
        assertEquals(FilterError.DUPLICATE_URL, add("Ads again", "HTTPS://LISTS.EXAMPLE/ads.txt"))

        val saved = repository.lists.value.lists.single()
        assertEquals("Ads" to "https://lists.example/ads.txt", saved.name to saved.address)
        assertTrue(saved.enabled)
    }

    @Test
    fun aFilterListIsParsedWholeOrRefusedWhole() {
        fun parse(text: String) = ParsedList.parse(text.toByteArray())
        fun refusal(bytes: ByteArray) = try { ParsedList.parse(bytes); null } catch (e: FilterException) { e.error }
        // Hosts lines give exact domains (the system's own lines and hosts dropped), ||d^ a suffix; comments, headers,
        // a byte-order mark and a comment after a blank are allowed.
        val parsed = parse("\uFEFF[Adblock Plus 2.0]\n! title\n# hosts\n127.0.0.1 localhost\n0.0.0.0 Ads.Example.NET # banner\n" +
            "0.0.0.0 localhost t.example.org\nplain.example\n||Track.Example.org^\n")
        assertEquals(listOf("ads.example.net", "plain.example", "t.example.org"), parsed.domains)
        assertEquals(listOf("track.example.org"), parsed.exceptions)
        // One line of another kind refuses the whole list, as does text that is not UTF-8; a list without rules is empty.
        assertEquals(FilterError.UNSUPPORTED_FORMAT, refusal("0.0.0.0 ok.example\n/ads/*.js\n".toByteArray()))
        assertEquals(FilterError.UNSUPPORTED_FORMAT, refusal("ok.example#comment\n".toByteArray()))
        assertEquals(FilterError.UNSUPPORTED_FORMAT, refusal(byteArrayOf(0x6f, 0x6b, 0xff.toByte(), 0x0a)))
        assertEquals(FilterError.EMPTY_LIST, refusal("# nothing\n".toByteArray()))
        assertEquals(FilterError.TOO_LARGE, refusal(ByteArray(32 * 1024 * 1024 + 1) { 'a'.code.toByte() }))
    }

    @Test
    fun anExceptionIsNormalizedKeptOnceSortedAndCapped() {
        val filters = appComponent().dnsFilterViewModelProvider.obtain<DnsFilterViewModel>()
        val repository = filters.repository
        fun add(domain: String): FilterError? {
            var added = false
            filters.addException(domain) { added = true }
            idleUntil { added || repository.error.value != null }
            return if (added) null else repository.error.value
        }
        assertEquals(null, add(" Zeta.Example. "))
        assertEquals(null, add("alpha.example"))
        assertEquals(null, add("zeta.example"))
        assertEquals(FilterError.INVALID_DOMAIN, add("not a domain"))
        assertEquals(listOf("alpha.example", "zeta.example"), repository.lists.value.exceptions)
        // A thousand at most: the list that would hold more is refused.
        val full = repository.lists.value.copy(exceptions = (1..1000).map { "d$it.example" })
        val refused = try { DatabaseQueryFunction("one-more.example", 8).invoke(full); null } catch (e: FilterException) { e.error }
        assertEquals(FilterError.TOO_LARGE, refused)
    }
}

/** The device's rename(2), which Robolectric's Os leaves undone: the ad-block update moves its files into place with it. */
@Implements(android.system.Os::class)
class ShadowOsRename {
    companion object {
        @JvmStatic
        @Implementation
        fun rename(oldPath: String, newPath: String) {
            java.nio.file.Files.move(java.nio.file.Paths.get(oldPath), java.nio.file.Paths.get(newPath), java.nio.file.StandardCopyOption.REPLACE_EXISTING, java.nio.file.StandardCopyOption.ATOMIC_MOVE)
        }
    }
}
