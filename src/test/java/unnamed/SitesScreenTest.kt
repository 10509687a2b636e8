package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sites screen from the running app: the "Targets" tab, its add sheets with the rule forms and the suggested
 * rules, a row's rules with their switches and edit form, and the delete of a rule and of a whole group.
 */
@RunWith(RobolectricTestRunner::class)
class SitesScreenTest {
    @get:Rule val backend = BackendRule()

    private val profile = germanProfile(TunnelMode.SPLIT_TUNNEL)

    private fun texts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
            node.children.forEach(::walk)
        }
        windowRoots().forEach(::walk)
        return texts
    }

    private fun find(accept: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun search(node: SemanticsNode): SemanticsNode? = if (accept(node)) node else node.children.firstNotNullOfOrNull(::search)
        return windowRoots().reversed().firstNotNullOfOrNull(::search)
    }

    private fun hasText(node: SemanticsNode, text: String) =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

    /**
     * Taps what shows [text], as a user does: of the elements that show it (in the topmost window that shows it),
     * the one nearest to its clickable element; one that takes taps as gestures is touched.
     */
    private fun tap(text: String) {
        idleUntil { find { hasText(it, text) } != null }
        fun all(node: SemanticsNode): List<SemanticsNode> = (if (hasText(node, text)) listOf(node) else emptyList()) + node.children.flatMap(::all)
        val shown = windowRoots().reversed().map(::all).firstOrNull { it.isNotEmpty() } ?: error("no \"$text\" on the screen: ${texts()}")
        fun clickable(node: SemanticsNode): Pair<Int, SemanticsNode>? {
            var current: SemanticsNode? = node
            var depth = 0
            while (current != null && current.config.getOrNull(SemanticsActions.OnClick) == null && depth < 3) { current = current.parent; depth++ }
            return current?.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }?.let { depth to it }
        }
        val target = shown.mapNotNull(::clickable).minByOrNull { it.first }?.second
        if (target != null) target.config[SemanticsActions.OnClick].action!!.invoke() else touch(shown.first())
        idleUntil(300) { false }
    }

    /** A finger's tap on the middle of [node], for an element that takes taps as gestures. */
    private fun touch(node: SemanticsNode) {
        val view = windowRootViews().first { it.semanticsOwner.unmergedRootSemanticsNode.id == rootOf(node).id } as android.view.View
        val center = node.boundsInRoot.center
        val time = android.os.SystemClock.uptimeMillis()
        for (action in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val event = android.view.MotionEvent.obtain(time, time + 50, action, center.x, center.y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            idleUntil(100) { false }
        }
    }

    private fun rootOf(node: SemanticsNode): SemanticsNode {
        var current = node
        while (current.parent != null) current = current.parent!!
        return current
    }

    /** Switches the [index]th switch of the topmost window that has one. */
    private fun toggle(index: Int) {
        fun switches(node: SemanticsNode): List<SemanticsNode> =
            (if (node.config.getOrNull(SemanticsProperties.ToggleableState) != null) listOf(node) else emptyList()) + node.children.flatMap(::switches)
        val switch = windowRoots().reversed().map(::switches).first { it.isNotEmpty() }[index]
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil(300) { false }
    }

    /** The back button, while a sheet is up: the topmost sheet goes. */
    private fun back() {
        org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing }.onBackPressed()
        idleUntil(1_000) { false }
    }

    /** Whether a route rule of [config] sends [domain] through [outbound]. */
    private fun routes(config: String, outbound: String, domain: String): Boolean =
        JSONObject(config).getJSONObject("route").getJSONArray("rules").objects()
            .any { it.optString("outbound") == outbound && it.optJSONArray("domain")?.toString()?.contains(domain) == true }

    /** Types [value] into the [index]th text field of the topmost window that has one. */
    private fun type(index: Int, value: String) {
        fun fields(node: SemanticsNode): List<SemanticsNode> =
            (if (SemanticsActions.SetText in node.config) listOf(node) else emptyList()) + node.children.flatMap(::fields)
        val field = windowRoots().reversed().map(::fields).first { it.isNotEmpty() }[index]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idleUntil(300) { false }
    }

    @Test
    fun aUserAddsEditsSwitchesGroupsAndDeletesRulesOnTheSitesScreen() {
        assertTrue(backend.signIn("screen@example.org") is AuthSuccess)
        val component = appComponent()
        val connection = component.vpnConnectionProvider.obtain<VpnConnection>()
        fun config() = awaitWithMainLooper { connection.buildConfig(profile) }.config!!
        val activity = sitesTab()
        // The screen's view model, as the activity holds it.
        val sites = androidx.lifecycle.ViewModelProvider(activity as androidx.activity.ComponentActivity)[ProxySettingsViewModel::class.java]
        fun rules() = sites.uiState.value.rules

        // The add button's sheet leads to the suggested rules and their custom-rule form.
        tap("Add target")
        tap("Suggested rules")
        // The suggestions show, and the load that the sheet's opening replaced ends without an error dialog.
        idleUntil { "chatgpt.com" in texts() }
        idleUntil(500) { false }
        assertFalse(texts().toString(), "Dismiss" in texts())
        tap("Add custom rule")
        type(0, "Media")
        // An empty domain is refused: the form says so and nothing is added.
        tap("Add rule")
        idleUntil { "Add at least one domain." in texts() }
        assertTrue("Add at least one domain." in texts())
        assertTrue(rules().isEmpty())
        type(1, "media.example.org")
        // The country: Germany from the form's country menu.
        tap("Germany")
        tap("Germany")
        tap("Add rule")
        idleUntil { rules().any { it.domain == "media.example.org" } }
        val media = rules().single { it.domain == "media.example.org" }
        assertEquals("Media" to "DE", media.groupName to media.countryCode)
        assertTrue(routes(config(), "proxy-de", "media.example.org"))
        // The sheet went and the list shows the new row.
        idleUntil { "Add custom rule" !in texts() && "Media" in texts() }
        // With no icon for its site, the row's favicon is the badge of its name's initial.
        assertTrue(texts().toString(), "M" in texts())
        // Its services: a rule group with sites is a website target.
        assertTrue("Website" in texts())

        // A tap on the row shows its rules; a tap on a rule opens its edit form: another domain and country.
        tap("Media")
        tap("media.example.org")
        idleUntil { "Edit rule" in texts() }
        type(0, "clips.example.org")
        tap("Germany")
        tap("Netherlands")
        tap("Save")
        idleUntil { rules().any { it.domain == "clips.example.org" } }
        assertEquals("NL", rules().single { it.domain == "clips.example.org" }.countryCode)
        var built = config()
        assertTrue(routes(built, "proxy-nl", "clips.example.org"))
        assertFalse(built.contains("media.example.org"))

        // The rule's switch in the row's rules: off leaves the config, on brings it back.
        toggle(0)
        idleUntil { rules().any { it.domain == "clips.example.org" && !it.enabled } }
        assertFalse(config().contains("clips.example.org"))
        toggle(0)
        idleUntil { rules().any { it.domain == "clips.example.org" && it.enabled } }
        assertTrue(routes(config(), "proxy-nl", "clips.example.org"))

        // The group takes another domain through the add-to-group form.
        tap("Add to group")
        type(0, "streams.example.net")
        tap("Add to group")
        idleUntil { rules().any { it.domain == "streams.example.net" } }
        assertEquals("Media", rules().single { it.domain == "streams.example.net" }.groupName)
        assertTrue(config().contains("streams.example.net"))

        // Deleting one rule from its own sheet leaves the group's other rule.
        tap("streams.example.net")
        tap("Delete")
        idleUntil { rules().none { it.domain == "streams.example.net" } }
        assertEquals(listOf("clips.example.org"), rules().filter { it.groupName == "Media" }.map { it.domain })
        assertFalse(config().contains("streams.example.net"))
        back()
        idleUntil { "Add to group" !in texts() }

        // A suggested rule joins through the add button's sheet, in its own group.
        tap("Add target")
        tap("Suggested rules")
        type(0, "you")
        idleUntil { "youtube.com" in texts() && "chatgpt.com" !in texts() }
        tap("youtube.com")
        idleUntil { rules().any { it.domain == "youtube.com" } }
        assertEquals("YouTube", rules().single { it.domain == "youtube.com" }.groupName)
        assertTrue(config().contains("youtube.com"))
        idleUntil { "Add custom rule" !in texts() }

        // In selection mode the Media row is picked and deleted, and its group with it.
        tap("Edit")
        tap("Media")
        tap("Delete (1)")
        tap("Delete")
        idleUntil { rules().none { it.groupName == "Media" } }
        assertTrue(rules().none { it.groupName == "Media" })
        assertTrue(rules().any { it.groupName == "YouTube" })
        built = config()
        assertFalse(built.contains("clips.example.org"))
        assertTrue(built.contains("youtube.com"))
        idleUntil { "Media" !in texts() }
        assertFalse("Media" in texts())
    }

    @Test
    fun aFailedAddStaysInTheFormWithItsErrorAndAGroupNeedsAName() {
        assertTrue(backend.signIn("offline@example.org") is AuthSuccess)
        val activity = sitesTab()
        val sites = androidx.lifecycle.ViewModelProvider(activity as androidx.activity.ComponentActivity)[ProxySettingsViewModel::class.java]

        // The group sheet refuses a blank group name.
        tap("Add target")
        tap("Add to group")
        idleUntil { "Enter a group name." in texts() }
        assertTrue("Enter a group name." in texts())

        // With the backend gone, the add form shows why the rule was not added and stays up.
        tap("Suggested rules")
        tap("Add custom rule")
        type(0, "Docs")
        type(1, "docs.example.org")
        backend.server.stop()
        tap("Add rule")
        idleUntil { texts().any { it.startsWith("Failed to connect to") } }
        assertTrue("Customize the target for this rule." in texts())
        assertTrue(sites.uiState.value.rules.none { it.domain == "docs.example.org" })
        // The failure's own message is shown under the fields.
        assertTrue(texts().toString(), texts().any { it.startsWith("Failed to connect to") })
    }
}
