@file:JvmName("HubGlow")

package unnamed

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

/**
 * A soft glow behind the modified content: a pill of the content's size in glowColor (packed),
 * blurred by radius dp, at intensity (0 to 1; larger values are clamped) of the colour's alpha.
 */
fun glowBehind(modifier: Modifier, radius: Float, intensity: Float, glowColor: Long): Modifier =
    modifier.drawBehind {
        val blur = radius.dp.toPx()
        if (blur <= 0f) {
            return@drawBehind
        }
        val color = colorOf(glowColor)
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.isAntiAlias = true
        frameworkPaint.color = color.copy(alpha = color.alpha * intensity.coerceIn(0f, 1f)).toArgb()
        frameworkPaint.maskFilter = BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL)
        val corner = size.height / 2f
        drawIntoCanvas { canvas ->
            canvas.nativeCanvas.drawRoundRect(0f, 0f, size.width, size.height, corner, corner, frameworkPaint)
        }
    }
