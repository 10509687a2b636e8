package unnamed

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import com.torrivo.android.MainActivity
import com.torrivo.android.R
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The DNS screens as a user reaches them in the running MainActivity: the Settings tab, its Custom DNS switch, and
 * the DNS rows that open the DNS provider list (with its custom DoH and NextDNS sheet) and the DNS filter lists.
 */
@RunWith(RobolectricTestRunner::class)
class DnsScreensTest {
    @get:Rule val backend = BackendRule()

    private val profile = germanProfile(TunnelMode.SPLIT_TUNNEL)

    /** The semantics roots of the dialogs on screen (the sheet is a dialog window of its own). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun dialogRoots(): List<SemanticsNode> = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { dialog ->
        fun find(view: android.view.View): RootForTest? = view as? RootForTest
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        find(dialog.window!!.decorView)?.let { it.measureAndLayoutForTest(); drawAsFrame(it as android.view.View); it.semanticsOwner.unmergedRootSemanticsNode }
    }

    private fun nodes(root: SemanticsNode): List<SemanticsNode> = listOf(root) + root.children.flatMap { nodes(it) }

    private fun sheetNodes() = dialogRoots().flatMap { nodes(it) }

    private fun sheetTexts() = sheetNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun tapInSheet(text: String) {
        var node = sheetNodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            ?: error("no \"$text\" in the sheet: ${sheetTexts()}")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("\"$text\" is not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** Types [values] into the sheet's text fields, in their order on the sheet. */
    private fun typeInSheet(vararg values: String) {
        val fields = sheetNodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertEquals(sheetTexts().toString(), values.size, fields.size)
        fields.zip(values).forEach { (field, value) -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theProviderListAddsACustomProviderAndANextDnsProfileRemovesOneAndItsBuiltInPickReachesTheConfig() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openDnsRows(activity)
        val app = RuntimeEnvironment.getApplication()
        // The DNS provider row opens the list: Off, the built-in providers, and the way to the add sheet.
        clickText(activity, "DNS provider")
        val add = app.getString(R.string.doh_sheet_title)
        idleUntil { add in sheetTexts() }
        assertTrue(sheetTexts().toString(), sheetTexts().containsAll(listOf("Off", "Cloudflare", "Google")))
        tapInSheet(add)
        idleUntil { "NextDNS" in sheetTexts() }

        // The custom URL tab: an address that is not https is refused as the form refuses it, and the sheet stays.
        tapInSheet(app.getString(R.string.doh_sheet_tab_custom))
        idleUntil { app.getString(R.string.doh_sheet_add_custom_provider_description) in sheetTexts() }
        typeInSheet("office", "http://dns.office.example/dns-query", "10.0.0.53")
        tapInSheet(app.getString(R.string.doh_sheet_save))
        idleUntil { app.getString(R.string.settings_doh_custom_error_url_https) in sheetTexts() }
        assertTrue(app.getString(R.string.doh_sheet_add_custom_provider_description) in sheetTexts())

        typeInSheet("office", "https://dns.office.example/dns-query", "10.0.0.53")
        tapInSheet(app.getString(R.string.doh_sheet_save))
        // Once saved, the list is back with the provider in it.
        idleUntil { "office" in sheetTexts() }
        val component = appComponent()
        val providers = component.providerRepositoryProvider.obtain<ProviderRepository>()
        idleUntil(5_000) { awaitWithMainLooper { providers.providerUpdates.first() }.any { it.name == "office" } }

        // A NextDNS profile, from the sheet's first tab.
        tapInSheet(add)
        idleUntil { app.getString(R.string.doh_sheet_add_nextdns_provider_description) in sheetTexts() }
        typeInSheet("Home", "abc123", "", "45.90.28.0")
        tapInSheet(app.getString(R.string.doh_sheet_save))
        idleUntil { "Home" in sheetTexts() }
        idleUntil(5_000) { awaitWithMainLooper { providers.providerUpdates.first() }.any { it.name == "Home" } }
        val home = awaitWithMainLooper { providers.providerUpdates.first() }.single { it.name == "Home" }
        assertEquals("https://dns.nextdns.io/abc123", home.serverUrl)

        // A saved provider's remove button drops it from the store and the list.
        var row = sheetNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "office" } == true }
        while (row.config.getOrNull(SemanticsActions.OnClick) == null) row = row.parent!!
        var remove = nodes(row).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(app.getString(R.string.settings_doh_custom_remove)) == true }
        while (remove.config.getOrNull(SemanticsActions.OnClick) == null) remove = remove.parent!!
        remove.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { "office" !in sheetTexts() }
        assertFalse(awaitWithMainLooper { providers.providerUpdates.first() }.any { it.name == "office" })

        // A built-in provider picked in the list reaches the connection's config, and the DNS row names it.
        val connection = component.vpnConnectionProvider.obtain<VpnConnection>()
        tapInSheet("Google")
        idleUntil { "Google" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Google" in screenTexts(activity))
        assertEquals("https://dns.google/dns-query", awaitWithMainLooper { connection.buildConfig(profile) }.dohServerUrl)
    }

    @Test
    @Config(shadows = [ShadowOsRename::class])
    fun adBlockingIsSwitchedAndAFilterListIsAddedTurnedOffAndOnAndSavedAndTheRunningConnectionTakesEach() {
        backend.signIn("filters@example.org")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val component = appComponent()
        // The filter is paid: the stored role is set paid by test code (the backend stand-in answers every role as free).
        // (once the start-up sync, which stores the account's role, is done; set again should a late role load replace it)
        val sync = androidx.lifecycle.ViewModelProvider(activity)[SyncViewModel::class.java]
        idleUntil(20_000) { sync.result.value != null }
        val store = component.appPreferencesProvider.obtain<AppPreferences>().dataStore
        val keepPaid = {
            if (awaitWithMainLooper { store.data.first()[PreferenceKeys.ROLE] } != "PREMIUM") {
                awaitWithMainLooper { store.edit { it[PreferenceKeys.ROLE] = "PREMIUM" } }
            }
        }
        val repository = component.dnsFilterViewModelProvider.obtain<DnsFilterViewModel>().repository
        fun filterState(timeoutMs: Long = 10_000, ready: (FilterListState) -> Boolean): FilterListState {
            idleUntil(timeoutMs) { keepPaid(); ready(repository.lists.value) }
            assertTrue(repository.lists.value.toString(), ready(repository.lists.value))
            return repository.lists.value
        }
        filterState { it.paidEligible }
        backend.server.publishFilterList("lists.example/ads.txt", "# ads\n0.0.0.0 ads.example.net\n0.0.0.0 x.track.example.org\n||track.example.org^\n")

        // Ad blocking, with the served rule set installed: on for the paid plan, switched off in the DNS group.
        val connection = component.vpnConnectionProvider.obtain<VpnConnection>()
        assertTrue(awaitWithMainLooper { component.adBlockRuleSetManagerProvider.obtain<AdBlockRuleSetManager>().loadSnapshot() }.ready)
        // The user's switch starts on (the app's preferences outlive a test in this JVM).
        awaitWithMainLooper { store.edit { it[SettingsKeys.adBlockingEnabled] = true } }
        openDnsRows(activity)
        // The screen's plan follows the app's role holder, which the settings load from the backend as they open: once
        // those loads are done, both are set paid by test code, again until the switch shows on.
        val acknowledger = androidx.lifecycle.ViewModelProvider(activity)[ConnectViewModel::class.java].acknowledger
        val roleState = acknowledger.roleState
        idleUntil(500) { false }
        awaitWithMainLooper { acknowledger.acknowledge() }
        fun adBlockingOn(): Boolean {
            var row = nodes(screenRoot(activity)!!).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Ad blocking" } == true }
            while (row.config.getOrNull(SemanticsActions.OnClick) == null) row = row.parent!!
            return row.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On
        }
        val adBlockingInConfig = { keepPaid(); awaitWithMainLooper { connection.buildConfig(profile) }.adBlockingEnabled }
        idleUntil { roleState.update("PREMIUM", null); adBlockingOn() && adBlockingInConfig() }
        assertTrue(adBlockingOn() && adBlockingInConfig())
        clickText(activity, "Ad blocking")
        idleUntil { !adBlockingOn() }
        assertEquals(false, awaitWithMainLooper { store.data.first()[SettingsKeys.adBlockingEnabled] })
        assertFalse(adBlockingInConfig())

        clickText(activity, "DNS filters")
        val app = RuntimeEnvironment.getApplication()
        idleUntil { app.getString(R.string.dns_filter_empty) in screenTexts(activity) }

        // The add-list card opens the dialog; the list is added by its name and address, on, and downloaded.
        clickText(activity, app.getString(R.string.dns_filter_add_list))
        idleUntil { app.getString(R.string.dns_filter_add) in sheetTexts() }
        // An address that is not https is refused as the add checks it: the dialog stays with the error.
        typeInSheet("Ads", "http://lists.example/ads.txt")
        tapInSheet(app.getString(R.string.dns_filter_add))
        idleUntil { app.getString(R.string.dns_filter_error_invalid_url) in sheetTexts() }
        assertTrue(sheetTexts().toString(), app.getString(R.string.dns_filter_error_invalid_url) in sheetTexts())
        assertTrue(repository.lists.value.lists.isEmpty())
        typeInSheet("Ads", "https://lists.example/ads.txt")
        tapInSheet(app.getString(R.string.dns_filter_add))
        val added = filterState(20_000) { state -> state.lists.any { it.name == "Ads" && it.rulesFile != null } }
        idleUntil { sheetTexts().isEmpty() }
        val list = added.lists.single { it.name == "Ads" }
        assertTrue(list.enabled)
        assertEquals(added.toString(), 3, list.ruleCount)
        idleUntil { "Ads" in screenTexts(activity) && app.getString(R.string.dns_filter_rule_count, 3) in screenTexts(activity) }
        // Its rules file is rule-set source version 3: the hosts lines as domain, the ||d^ rule as domain_suffix.
        val rules = JSONObject(repository.cache.resolveFile(list.rulesFile!!, ".json")!!.readText())
        assertEquals(3, rules.getInt("version"))
        val rule = rules.getJSONArray("rules").getJSONObject(0)
        assertEquals("[\"ads.example.net\",\"x.track.example.org\"]", rule.getJSONArray("domain").toString())
        assertEquals("[\"track.example.org\"]", rule.getJSONArray("domain_suffix").toString())

        // A running download shows its title, sizes and percent over a bar.
        val task = repository.workTracker.start(TaskStatus.Downloading(list.id, 512, 2048))
        idleUntil { app.getString(R.string.dns_filter_downloading) in screenTexts(activity) && screenTexts(activity).any { it.endsWith("25%") } }
        assertTrue(nodes(screenRoot(activity)!!).any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current == 0.25f })
        repository.workTracker.finish(task)
        idleUntil { app.getString(R.string.dns_filter_downloading) !in screenTexts(activity) }

        // An exception is added through its dialog, normalized.
        clickText(activity, app.getString(R.string.dns_filter_add_exception))
        idleUntil { app.getString(R.string.dns_filter_exceptions) in sheetTexts() }
        typeInSheet(" Ok.Example. ")
        tapInSheet(app.getString(R.string.dns_filter_add))
        filterState { it.exceptions == listOf("ok.example") }
        idleUntil { sheetTexts().isEmpty() }

        // Its switch turns it off, then on again.
        fun switch() = nodes(screenRoot(activity)!!).first { node ->
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Ads") == true &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        fun toggle(to: ToggleableState) {
            switch().config[SemanticsActions.OnClick].action!!.invoke()
            idleUntil { switch().config.getOrNull(SemanticsProperties.ToggleableState) == to }
        }
        assertEquals(ToggleableState.On, switch().config[SemanticsProperties.ToggleableState])
        toggle(ToggleableState.Off)
        filterState { state -> state.lists.single().enabled.not() }
        toggle(ToggleableState.On)
        // The filter's own switch row turns the whole filter off, then on again.
        fun filterSwitch() = nodes(screenRoot(activity)!!).first { node ->
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("DNS filters") == true &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        for (to in listOf(ToggleableState.Off, ToggleableState.On)) {
            filterSwitch().config[SemanticsActions.OnClick].action!!.invoke()
            idleUntil { filterSwitch().config.getOrNull(SemanticsProperties.ToggleableState) == to }
            filterState { it.enabled == (to == ToggleableState.On) }
        }
        val on = filterState(20_000) { state -> state.lists.single().enabled && state.enabled && state.mergedRulesFile != null }

        // Apply hands the lists to the VPN and goes back to the settings; the running connection's config carries the filter.
        clickText(activity, app.getString(R.string.dns_filter_apply))
        idleUntil { "DNS provider" in screenTexts(activity) }
        idleUntil(20_000) { repository.lists.value.revision == on.revision && !repository.busy.value }
        val config = JSONObject(awaitWithMainLooper { connection.buildConfig(profile) }.config!!)
        val ruleSet = config.getJSONObject("route").getJSONArray("rule_set").objects().single { it.getString("tag") == DNS_FILTER_RULE_SET_TAG }
        val state = repository.lists.value
        val merged = listOf(repository.cache.resolveFile(state.mergedCompiledFile!!, ".srs")!!, repository.cache.resolveFile(state.mergedRulesFile!!, ".json")!!)
        assertTrue(ruleSet.getString("path"), ruleSet.getString("path") in merged.map { it.absolutePath })
        // The merged rules are the list's, answered NXDOMAIN: a domain that its suffix rule covers is dropped.
        assertTrue(merged[1].readText().contains("ads.example.net"))
        assertFalse(merged[1].readText().contains("x.track.example.org"))
        assertEquals(2, state.mergedRuleCount)
        assertEquals(state.revision, config.getString(FILTER_REVISION_KEY))
        assertTrue(config.getJSONObject("dns").getJSONArray("rules").objects().any {
            it.optJSONArray("rule_set")?.optString(0) == DNS_FILTER_RULE_SET_TAG && it.optString("rcode") == "NXDOMAIN"
        })

        // Back on the screen, Remove starts the selection; the list's row selects it, and Remove removes it: the
        // running connection's config drops the filter.
        clickText(activity, "DNS filters")
        idleUntil { "Ads" in screenTexts(activity) }
        clickText(activity, app.getString(R.string.dns_filter_remove))
        idleUntil { screenTexts(activity).count { it == "Ads" } == 2 }
        clickText(activity, "Ads")
        idleUntil { nodes(screenRoot(activity)!!).any { it.config.getOrNull(SemanticsProperties.Selected) == true } }
        clickText(activity, app.getString(R.string.dns_filter_remove))
        val removed = filterState { it.lists.isEmpty() }
        idleUntil(20_000) { repository.lists.value.revision == removed.revision && !repository.busy.value }
        val after = JSONObject(awaitWithMainLooper { connection.buildConfig(profile) }.config!!)
        assertFalse(after.toString().contains(DNS_FILTER_RULE_SET_TAG))
    }
}
