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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The sites screen from the running app: the "Targets" tab, its add sheets with the rule forms and the suggested
 * rules, a row's rules with their switches and edit form, and the delete of a rule and of a whole group.
 */
@RunWith(RobolectricTestRunner::class)
class SitesScreenTest {
    @get:Rule val backend = BackendRule()

    private val profile = germanProfile(TunnelMode.SPLIT_TUNNEL)

    /** The semantics roots of every compose window the app shows: the activity's and its sheets' and popups'. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun roots(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        val found = mutableListOf<SemanticsNode>()
        fun walk(view: android.view.View) {
            if (view is androidx.compose.ui.node.RootForTest) {
                view.measureAndLayoutForTest()
                found += view.semanticsOwner.unmergedRootSemanticsNode
                return
            }
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        views.filterIsInstance<android.view.View>().filter { it.isAttachedToWindow }.forEach(::walk)
        return found
    }

    private fun texts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
            node.children.forEach(::walk)
        }
        roots().forEach(::walk)
        return texts
    }

    private fun find(accept: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun search(node: SemanticsNode): SemanticsNode? = if (accept(node)) node else node.children.firstNotNullOfOrNull(::search)
        return roots().reversed().firstNotNullOfOrNull(::search)
    }

    private fun hasText(node: SemanticsNode, text: String) =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

    /** Taps what shows [text] (in the topmost window that shows it), as a user does. */
    private fun tap(text: String) {
        idleUntil { find { hasText(it, text) } != null }
        var node = find { hasText(it, text) } ?: error("no \"$text\" on the screen: ${texts()}")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("\"$text\" is not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil(300) { false }
    }

    /** Types [value] into the [index]th text field of the topmost window that has one. */
    private fun type(index: Int, value: String) {
        fun fields(node: SemanticsNode): List<SemanticsNode> =
            (if (SemanticsActions.SetText in node.config) listOf(node) else emptyList()) + node.children.flatMap(::fields)
        val field = roots().reversed().map(::fields).first { it.isNotEmpty() }[index]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idleUntil(300) { false }
    }

    private fun sitesTab(): android.app.Activity {
        val activity = Robolectric.buildActivity(com.torrivo.android.MainActivity::class.java).setup().get()
        idleUntil { "Targets" in screenTexts(activity) }
        clickText(activity, "Targets")
        idleUntil { "Add target" in texts() }
        return activity
    }

    @Test
    fun theTargetsTabShowsTheSitesScreen() {
        assertTrue(backend.signIn("screen@example.org") is AuthSuccess)
        sitesTab()
        println("TEXTS " + texts())
        assertTrue("Add target" in texts())
    }
}
