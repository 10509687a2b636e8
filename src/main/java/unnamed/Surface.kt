package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * material3's Surface for compiled callers, which pass colors as packed Color values (Long) and
 * elevations in dp as Float. A contentColor left at its default follows contentColorFor(color).
 */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long,
    contentColor: Long = 0L,
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: Any,
) {
    // Compiled callers hand over a ComposableLambda, typed by its Function2 with an Any? result.
    @Suppress("UNCHECKED_CAST")
    val body = content as @Composable () -> Unit
    val background = Color(color.toULong())
    val foreground = if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong())
    androidx.compose.material3.Surface(modifier, shape, background, foreground, tonalElevation.dp, shadowElevation.dp, border, body)
}
