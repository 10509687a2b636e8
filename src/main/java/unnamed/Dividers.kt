package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The horizontal divider line (material3 HorizontalDivider) under the names the screens call it by:
 * modifier, thickness in dp, colour as a packed Color value. Left out (default bits), the modifier is
 * none and the thickness the material default.
 */
object Dividers {
    @JvmStatic
    @Composable
    fun draw(modifier: Modifier? = null, thickness: Float = DividerDefaults.Thickness.value, color: Long) {
        HorizontalDivider(modifier = modifier ?: Modifier, thickness = thickness.dp, color = colorOf(color))
    }

    @JvmStatic
    @Composable
    fun horizontal(modifier: Modifier? = null, thickness: Float = DividerDefaults.Thickness.value, color: Long) {
        draw(modifier, thickness, color)
    }

    @JvmStatic
    @Composable
    @Suppress("FunctionName")
    fun Divider(modifier: Modifier? = null, thickness: Float = DividerDefaults.Thickness.value, color: Long) {
        draw(modifier, thickness, color)
    }
}
