package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** Modifier.border(width.dp, color, shape) for Java callers. */
object BorderUtils {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, colorOf(color), shape)
}

/** Canvas(modifier, onDraw) for Java callers. */
object CanvasUtils {
    @JvmStatic
    @Composable
    fun canvas(modifier: Modifier, onDraw: (DrawScope) -> Unit) {
        Canvas(modifier) { onDraw(this) }
    }
}

/** The card container of the sites placeholder: the bordered card surface holding content. */
object Containers {
    @JvmStatic
    @Composable
    fun container(modifier: Modifier? = null, content: ComposableLambda) {
        val shape = RoundedCornerShape(CardDefaults.CORNER_RADIUS.dp)
        Box(
            (modifier ?: Modifier)
                .fillMaxWidth()
                .background(colorOf(AppColors.SURFACE), shape)
                .border(1.dp, colorOf(AppColors.BORDER), shape)
                .padding(12.dp),
        ) {
            content.invoke(currentComposer, 0)
        }
    }
}

/**
 * Draws the connector of one entry under a group, from its top edge: a vertical line at the left edge
 * down to length (the middle of the entry's icon), or on to the bottom of the drawn area when another
 * entry follows (not last), and a branch from the line towards the icon at length. The first entry's
 * line starts with a rounded end; the later ones start flat so they join the line above them.
 */
class ConnectorDrawer(
    @JvmField val length: Float,
    @JvmField val first: Boolean,
    @JvmField val last: Boolean,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val stroke = 1.dp.toPx()
            val x = stroke / 2
            val branchY = length.dp.toPx()
            val color = colorOf(AppColors.BORDER)
            val bottom = if (last) branchY else maxOf(branchY, size.height)
            drawLine(color, Offset(x, 0f), Offset(x, bottom), stroke, if (first) StrokeCap.Round else StrokeCap.Butt)
            drawLine(color, Offset(x, branchY), Offset(x + 10.dp.toPx(), branchY), stroke, StrokeCap.Round)
        }
    }
}
