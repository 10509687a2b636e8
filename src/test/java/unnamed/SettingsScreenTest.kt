package unnamed

import android.app.Activity
import androidx.compose.ui.semantics.getOrNull
import com.torrivo.android.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The settings screen from the running MainActivity's Settings tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule val backend = BackendRule()

    /** Taps the last clickable element that shows [text] (the tab bar comes after the screen it selects). */
    private fun clickLast(activity: Activity, text: String) {
        val found = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>()
        fun walk(node: androidx.compose.ui.semantics.SemanticsNode) {
            if (node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { it.text == text } == true) found += node
            node.children.forEach(::walk)
        }
        screenRoot(activity)?.let(::walk)
        var node = found.lastOrNull() ?: error("no \"$text\" on the screen: ${screenTexts(activity)}")
        while (node.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) == null) {
            node = node.parent ?: error("\"$text\" is not clickable")
        }
        node.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    }

    private fun openSettings(): Activity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { "Settings" in screenTexts(activity) }
        clickLast(activity, "Settings")
        idleUntil { "Ad blocking" in screenTexts(activity) }
        return activity
    }

    @Test
    fun theSettingsTabShowsTheOverview() {
        val activity = openSettings()
        println(screenTexts(activity))
        assertTrue("Ad blocking" in screenTexts(activity))
    }
}
