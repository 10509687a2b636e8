package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.torrivo.android.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The sites rule forms' submits that the sheets now run as the first commit's (ValidationLambda, ComposeLambda kinds 3
 * and 4 with their ResultCallback), from the running app: a domain added through the group sheet's form, and a failed
 * edit.
 */
@RunWith(RobolectricTestRunner::class)
class FirstCommitFormsTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theGroupSheetsFormSendsTheDomainAsTypedAndAFailedEditStaysInTheFormWithItsError() {
        assertTrue(backend.signIn("forms@example.org") is AuthSuccess)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sites = ViewModelProvider(activity)[ProxySettingsViewModel::class.java]
        fun rules() = sites.uiState.value.rules
        // The rules load once a location is chosen on the first screen.
        idleUntil { "DE" in screenTexts(activity) }
        clickText(activity, "DE")
        idleUntil(500) { false }
        clickText(activity, "Targets")
        idleUntil { "Add target" in texts() }

        // The header's search text names the group of the group sheet, whose form (ValidationLambda, then kind 4) sends
        // the domain trimmed, as typed: an address with a scheme and path passes the form's check, and the backend
        // keeps its host. Saved, the form and its sheet go and the new group's row shows.
        type(0, "Streaming")
        tap("Add target")
        tap("Add to group")
        idleUntil { "Add to group" in texts() && editable().isNotEmpty() }
        type(0, " HTTPS://Video.Example.ORG/watch?v=1 ")
        tap("Add to group")
        idleUntil { rules().any { it.groupName == "Streaming" } }
        assertEquals(listOf("video.example.org"), rules().filter { it.groupName == "Streaming" }.map { it.domain })
        idleUntil { "Add to group" !in texts() && "Streaming" in texts() }
        assertTrue("Add to group" !in texts())

        // The rule's edit form (kind 3): with the backend gone, the save fails, the form stays and says why.
        tap("Streaming")
        tap("video.example.org")
        idleUntil { "Edit rule" in texts() }
        type(0, "clips.example.org")
        backend.server.stop()
        tap("Save")
        idleUntil { texts().any { it.startsWith("Failed to connect to") } }
        assertTrue("Edit rule" in texts())
        assertEquals(listOf("video.example.org"), rules().filter { it.groupName == "Streaming" }.map { it.domain })
    }

    /** Every semantics node of every compose window (the activity's, its sheets', dialogs' and menus'), topmost window first. */
    private fun nodes(): List<SemanticsNode> {
        fun flat(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::flat)
        return windowRoots().reversed().flatMap(::flat)
    }

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun texts(): List<String> = nodes().flatMap(::textsOf)

    /** The text fields of the topmost window that has any. */
    private fun editable(): List<SemanticsNode> {
        val fields = nodes().filter { SemanticsActions.SetText in it.config }
        val top = fields.firstOrNull()?.let(::rootOf)
        return fields.filter { rootOf(it) == top }
    }

    private fun rootOf(node: SemanticsNode): Int = generateSequence(node) { it.parent }.last().id

    /** Types [value] into the [index]th text field of the topmost window that has one. */
    private fun type(index: Int, value: String) {
        editable()[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idleUntil(300) { false }
    }

    /**
     * Taps what shows [text] (not a field's input) in the topmost window that shows it, as a user does: of the
     * elements that show it, the one nearest to its clickable element.
     */
    private fun tap(text: String) {
        fun shows(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        idleUntil { nodes().any(::shows) }
        val all = nodes().filter(::shows)
        val top = rootOf(all.first())
        val shown = all.filter { rootOf(it) == top }
        fun clickableOf(node: SemanticsNode) = generateSequence(node) { it.parent }.take(4).withIndex().firstOrNull { SemanticsActions.OnClick in it.value.config }
        val clickable = shown.mapNotNull(::clickableOf).minByOrNull { it.index }?.value
        (clickable ?: error("\"$text\" is not clickable")).config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil(300) { false }
    }
}
