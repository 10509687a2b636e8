package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * material3's Icon under the short name the compiled screens call it by: the tint comes as a packed
 * Color (Long), and (composer, changed, default mask) come last. Hands on to Icon2.
 */
object cz2 {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @Composable
    @JvmStatic
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) {
        Icon2.Icon(imageVector, contentDescription, modifier, tint)
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    @Composable
    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) {
        Icon2.Icon(painter, contentDescription, modifier, tint)
    }
}
