package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The first commit's SiteSelectionContent from the running app: the sites header on the Targets tab (search, add
 * target, the edit mode's select all and cancel) and the paywall's plan tabs (side by side, or stacked when the
 * savings badge leaves a half-width tab too little room).
 */
@RunWith(RobolectricTestRunner::class)
class SiteSelectionContentTest {
    @get:Rule val backend = BackendRule()

    private fun nodes(root: SemanticsNode): List<SemanticsNode> = listOf(root) + root.children.flatMap(::nodes)

    private fun texts(): List<String> = windowRoots().flatMap(::nodes).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    private fun withText(text: String): SemanticsNode? =
        windowRoots().reversed().firstNotNullOfOrNull { root -> nodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true } }

    /** Taps what shows [text] in the topmost window that shows it (its nearest clickable element). */
    private fun tap(text: String) {
        idleUntil { withText(text) != null }
        var node = withText(text) ?: error("no \"$text\" on the screen: ${texts()}")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("\"$text\" is not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil(300) { false }
    }

    /** Types [value] into the first text field of the activity's window. */
    private fun search(activity: android.app.Activity, value: String) {
        val field = nodes(screenRoot(activity)!!).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idleUntil(300) { false }
    }

    @Test
    fun theSitesHeaderSearchesCarriesTheQueryIntoAddTargetAndSelectsAllInEditMode() {
        assertTrue(backend.signIn("header@example.org") is AuthSuccess)
        val activity = sitesTab()
        val sites = androidx.lifecycle.ViewModelProvider(activity as androidx.activity.ComponentActivity)[ProxySettingsViewModel::class.java]
        awaitWithMainLooper { AddGroupRuleCoroutine(sites, { _, _ -> }, "media.example.org", "Media", "DE").run() }
        awaitWithMainLooper { AddGroupRuleCoroutine(sites, { _, _ -> }, "docs.example.org", "Docs", "DE").run() }
        idleUntil { "Media" in texts() && "Docs" in texts() }
        // With nothing to select yet the edit action is the header's; no selection actions show.
        assertTrue("Targets" in texts() && "Edit" in texts())
        assertFalse("Select all" in texts())

        // The header's search field narrows the list.
        search(activity, "med")
        idleUntil { "Docs" !in texts() }
        assertTrue("Media" in texts())
        assertFalse("Docs" in texts())

        // "Add target" opens the add-target sheet with the query in its name field.
        tap("Add target")
        idleUntil { "Add to group" in texts() }
        assertEquals(2, texts().count { it == "med" })
        org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing }.onBackPressed()
        idleUntil { "Add to group" !in texts() }
        search(activity, "")
        idleUntil { "Docs" in texts() }

        // Edit mode: nothing selected offers Cancel; Select all selects both rows, then Deselect all none.
        tap("Edit")
        idleUntil { "Select all" in texts() }
        assertTrue("Cancel" in texts())
        tap("Select all")
        idleUntil { "Delete (2)" in texts() }
        assertTrue("Deselect all" in texts())
        tap("Deselect all")
        idleUntil { "Cancel" in texts() }
        assertFalse(texts().any { it.startsWith("Delete (") })
        tap("Cancel")
        idleUntil { "Select all" !in texts() }
        assertTrue("Edit" in texts())
    }

    /** The paywall of a signed-in free account, opened from the hub's remove-ads row with a Play Store installed. */
    private fun planTabs(): Pair<SemanticsNode, SemanticsNode> {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.android.vending"
            applicationInfo = ApplicationInfo().apply { packageName = "com.android.vending"; enabled = true }
        })
        val activity = Robolectric.buildActivity(com.torrivo.android.MainActivity::class.java).setup().get()
        backend.signIn("tabs@example.org")
        idleUntil { "Remove ads" in screenTexts(activity) }
        clickText(activity, "Remove ads")
        idleUntil { withText("Yearly") != null && withText("Monthly") != null }
        idleUntil(500) { false }
        return checkNotNull(withText("Monthly")) { texts().toString() } to checkNotNull(withText("Yearly")) { texts().toString() }
    }

    @Test
    fun onAPhoneThePlanTabsSitSideBySide() {
        val (monthly, yearly) = planTabs()
        assertEquals(monthly.boundsInRoot.top, yearly.boundsInRoot.top, 4f)
        assertTrue(yearly.boundsInRoot.left > monthly.boundsInRoot.right)
    }

    @Test
    @Config(qualifiers = "w200dp-h800dp")
    fun onANarrowScreenTheYearlyBadgeStacksThePlanTabs() {
        val (monthly, yearly) = planTabs()
        assertEquals(monthly.boundsInRoot.left, yearly.boundsInRoot.left, 1f)
        assertTrue(yearly.boundsInRoot.top > monthly.boundsInRoot.bottom)
    }
}
