package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Draws the first commit's content of SettingsScreenContent's [variant] (a button's label, a screen's text) in the
 * caller's composition; [scope] is the Row or Column scope the content is drawn in, where it takes one (variant 5
 * takes the purchase step it names, an AppUpdateFlexibleProgressState, in its place).
 */
@Composable
fun ScreenContent(variant: Int, scope: Any? = null) {
    SettingsScreenContent(variant).g(scope, currentComposer, 0)
}

/** SettingsScreenContent's variant beyond its numbered ones: the settings' "Contact support" label. */
const val CONTACT_SUPPORT_CONTENT = 29
