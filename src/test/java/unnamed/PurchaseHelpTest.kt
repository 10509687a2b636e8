/*
 * Opens the settings' purchase help from a running MainActivity and checks the sheet and what its
 * actions start. The sheet lives in a dialog window rather than in the activity's own content, so
 * sheetNodes reads the semantics of every showing dialog, while screenTexts and screenRoot serve
 * the main screen. Each tap goes to the nearest clickable ancestor of a node found by its text,
 * since the text node itself may hold no click action.
 */
package unnamed

import android.content.Intent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.torrivo.android.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog

/**
 * The settings' purchase help, from the running MainActivity: the Help section's "Purchase support" row opens the
 * first commit's purchase help (ComposeLambda kind 2 with ComposeBlockLambda case 11) in a sheet, whose
 * Contact support writes to the support and puts the sheet away.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseHelpTest {
    @get:Rule val backend = BackendRule()

    /**
     * Each showing dialog's decor view is searched depth-first for its first Compose root; a
     * dialog without one adds nothing. The root is measured, laid out and drawn before its
     * unmerged tree is read, so the nodes match the dialog's current state.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun sheetNodes(): List<SemanticsNode> = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { dialog ->
        fun find(view: android.view.View): RootForTest? = view as? RootForTest
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // Flattens a node and all its descendants in pre-order.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        find(dialog.window!!.decorView)?.let { it.measureAndLayoutForTest(); drawAsFrame(it as android.view.View); all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
    }

    /**
     * Empty once no dialog with Compose content is showing, which the test uses to tell that the
     * sheet has gone.
     */
    private fun sheetTexts() = sheetNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun thePurchaseSupportRowOpensThePurchaseHelpWhoseContactSupportWritesToTheSupportAndClosesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { "Settings" in screenTexts(activity) }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // The last node in tree order whose text is Settings; the parent walk below fails with a
        // null error if no ancestor takes clicks.
        var tab = all(screenRoot(activity)!!).last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Settings" } == true }
        while (tab.config.getOrNull(SemanticsActions.OnClick) == null) tab = tab.parent!!
        tab.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { "Help" in screenTexts(activity) }
        clickText(activity, "Help")
        idleUntil { "Purchase support" in screenTexts(activity) }
        clickText(activity, "Purchase support")

        idleUntil { "Contact support" in sheetTexts() }
        assertTrue(sheetTexts().toString(), "Purchase support" in sheetTexts())
        assertTrue(sheetTexts().toString(), "Having trouble with a purchase? Contact us and we will help." in sheetTexts())
        var button = sheetNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Contact support" } == true }
        while (button.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent!!
        button.config[SemanticsActions.OnClick].action!!.invoke()

        idleUntil { sheetTexts().isEmpty() }
        assertTrue(sheetTexts().toString(), sheetTexts().isEmpty())
        // The mail intent is looked for first among activities started from the activity, then
        // among those started from the application.
        val mail = Shadows.shadowOf(activity).nextStartedActivity ?: Shadows.shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        // The subject is the app's own support-contact string resource.
        assertEquals(activity.getString(com.torrivo.android.R.string.settings_support_contact), mail.getStringExtra(Intent.EXTRA_SUBJECT))

        // The help's "Rate the app" card (DispatchLambda kind 26): with the activity at hand, the in-app rating is asked for now.
        var rate = all(screenRoot(activity)!!).last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Rate the app" } == true }
        while (rate.config.getOrNull(SemanticsActions.OnClick) == null) rate = rate.parent!!
        rate.config[SemanticsActions.OnClick].action!!.invoke()
        val rating = appComponent().ratingPromptManagerProvider.obtain<RatingPromptManager>()
        // A stored prompt date above the default of 0 shows that the in-app rating was asked for.
        idleUntil { rating.prefs.getLong("rating.lastPromptDate", 0L) > 0L }
    }
}
