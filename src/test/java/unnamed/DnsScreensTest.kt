package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.torrivo.android.MainActivity
import com.torrivo.android.R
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The DNS screens as the settings' DNS rows open them, composed in the running MainActivity: the custom DoH and
 * NextDNS sheet, and the DNS filter lists.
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
        find(dialog.window!!.decorView)?.let { it.measureAndLayoutForTest(); it.semanticsOwner.unmergedRootSemanticsNode }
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
        assertEquals(values.size, fields.size)
        fields.zip(values).forEach { (field, value) -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aCustomDohProviderAndANextDnsProfileAreAddedThroughTheSheetAndTheChosenOneReachesTheConfig() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var open by mutableStateOf(true)
        activity.setContent { if (open) DohSheetRoute(activity, onDismiss = { open = false }) }
        idleUntil { "NextDNS" in sheetTexts() }
        val app = RuntimeEnvironment.getApplication()

        // The custom URL tab: an address that is not https is refused as the form refuses it, and the sheet stays.
        tapInSheet(app.getString(R.string.doh_sheet_tab_custom))
        idleUntil { app.getString(R.string.doh_sheet_add_custom_provider_description) in sheetTexts() }
        typeInSheet("office", "http://dns.office.example/dns-query", "10.0.0.53")
        tapInSheet(app.getString(R.string.doh_sheet_save))
        idleUntil { app.getString(R.string.settings_doh_custom_error_url_https) in sheetTexts() }
        assertTrue(open)

        typeInSheet("office", "https://dns.office.example/dns-query", "10.0.0.53")
        tapInSheet(app.getString(R.string.doh_sheet_save))
        idleUntil { !open }
        val component = appComponent()
        val providers = component.providerRepositoryProvider.obtain<ProviderRepository>()
        idleUntil(5_000) { awaitWithMainLooper { providers.providerUpdates.first() }.any { it.name == "office" } }

        // A NextDNS profile, from the sheet's first tab.
        open = true
        idleUntil { app.getString(R.string.doh_sheet_add_nextdns_provider_description) in sheetTexts() }
        typeInSheet("Home", "abc123", "", "45.90.28.0")
        tapInSheet(app.getString(R.string.doh_sheet_save))
        idleUntil { !open }
        idleUntil(5_000) { awaitWithMainLooper { providers.providerUpdates.first() }.any { it.name == "Home" } }
        val home = awaitWithMainLooper { providers.providerUpdates.first() }.single { it.name == "Home" }
        assertEquals("https://dns.nextdns.io/abc123", home.serverUrl)

        // Chosen as the settings' DNS rows choose it, each provider reaches the running connection's config.
        val dnsManager = component.dnsProviderManagerProvider.obtain<DnsProviderManager>()
        val connection = component.vpnConnectionProvider.obtain<VpnConnection>()
        awaitWithMainLooper { dnsManager.applyProviderSettings(DnsProvider.CUSTOM, true, "office") }.getOrThrow()
        assertEquals("https://dns.office.example/dns-query", awaitWithMainLooper { connection.buildConfig(profile) }.dohServerUrl)
        awaitWithMainLooper { dnsManager.applyProviderSettings(DnsProvider.CUSTOM, true, "Home") }.getOrThrow()
        val built = awaitWithMainLooper { connection.buildConfig(profile) }
        assertEquals("https://dns.nextdns.io/abc123", built.dohServerUrl)
        assertEquals(listOf("45.90.28.0"), built.dnsServers)
        assertTrue(JSONObject(built.config!!).getJSONObject("dns").toString().contains("dns.nextdns.io"))
        assertFalse(open)
    }
}
