package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Material 3 Icon (of an ImageVector or a Painter) with a packed tint, and the loading placeholder shapes (see SkeletonShapes)
 * that stand in for icons and text while content loads.
 */
object IconComposables {
    @JvmStatic
    @Composable
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = LocalContentColor.current.packed()) {
        Icon(imageVector, contentDescription, modifier, colorOf(tint))
    }

    /** Material 3 Icon of a painter with a packed tint. */
    @JvmStatic
    @Composable
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = LocalContentColor.current.packed()) {
        Icon(painter, contentDescription, modifier, colorOf(tint))
    }

    @JvmStatic
    @Composable
    fun block(modifier: Modifier, cornerRadius: Float, color: Any? = null, shimmer: Boolean = true) {
        SkeletonShapes.block(modifier, cornerRadius, color, shimmer)
    }

    @JvmStatic
    @Composable
    fun line(modifier: Modifier, color: Any? = null, shimmer: Boolean = true) {
        SkeletonShapes.line(modifier, color, shimmer)
    }

    @JvmStatic
    @Composable
    fun dot(modifier: Modifier, color: Any? = null, shimmer: Boolean = true) {
        SkeletonShapes.dot(modifier, color, shimmer)
    }
}
