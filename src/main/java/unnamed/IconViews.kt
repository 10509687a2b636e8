package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Material 3 Icon with a packed tint, under the names the connection hub calls it by. The parameters keep
 * Icon's own order, so the callers' changed and default masks fit.
 */
object IconViews {
    @JvmStatic
    @Composable
    fun iconPainter(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = LocalContentColor.current.value.toLong()) {
        Icon(painter, contentDescription, modifier, colorOf(tint))
    }

    @JvmStatic
    @Composable
    fun iconVector(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = LocalContentColor.current.value.toLong()) {
        Icon(imageVector, contentDescription, modifier, colorOf(tint))
    }
}
