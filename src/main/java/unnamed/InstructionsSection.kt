package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The cross-platform sign-in instructions (TokenInput's InstructionsSection) under the name SettingsScreenContent's
 * variant 6 calls them by.
 */
object InstructionsSection {
    @JvmStatic
    fun content(modifier: Modifier, composer: Composer, changed: Int) {
        InstructionsSection(modifier, composer, changed)
    }
}
