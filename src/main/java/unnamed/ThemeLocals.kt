package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The window insets the unlock dialog keeps its card clear of. */
object ThemeLocals {
    /** The safe-drawing insets of the current window. */
    @JvmStatic
    @Composable
    fun safeDrawing(): WindowInsets = WindowInsets.safeDrawing

    /** Modifier.windowInsetsPadding(insets). */
    @JvmStatic
    fun insetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
