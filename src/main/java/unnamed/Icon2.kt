package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * material3's Icon for compiled callers, which hand the tint over as a packed Color (Long) and
 * pass (composer, changed, default) last.
 */
object Icon2 {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @Composable
    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) {
        Icon(imageVector, contentDescription, modifier, colorOf(tint))
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    @Composable
    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) {
        Icon(painter, contentDescription, modifier, colorOf(tint))
    }

    /** Icon(painter, contentDescription, modifier, tint), as the sites screen calls it. */
    @Composable
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) {
        Icon(painter, contentDescription, modifier, tint)
    }

    /** Icon(painter, contentDescription, modifier, tint), as the sites screen's avatar calls it. */
    @Composable
    @JvmStatic
    fun draw(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) {
        Icon(painter, contentDescription, modifier, tint)
    }

    /** Icon(imageVector, contentDescription, modifier, tint), through the handle on the composer (cz2.a). */
    @JvmStatic
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: gq0, changed: Int, defaults: Int) {
        cz2.a(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
    }
}
