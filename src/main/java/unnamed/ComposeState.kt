package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** Saved state and icons of the connection hub's mode switch and badges. */
object ComposeState {
    /** rememberSaveable(*inputs) { init() } with the default saver. */
    @JvmStatic
    @Composable
    fun rememberSaveable(inputs: Array<Any?>, init: () -> Any): Any = ListComposables.rememberSaveable(inputs, init)

    /** The icon of the upgrade-required badge: the lock. */
    @JvmStatic
    fun upgradeIcon(): ImageVector = AppIcons.lock()
}
