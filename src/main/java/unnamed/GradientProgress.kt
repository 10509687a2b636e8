/*
 * Draws an endless spinner: an infinite transition turns an angle once a second, and a Canvas of
 * size dp draws a 300-degree arc, stroked with a sweep gradient of the given colors and rotated by
 * that angle every frame.
 */
@file:JvmName("GradientProgressKt")

package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp

/**
 * A spinning progress ring of size dp whose stroke (strokeWidth dp) runs through the given colors (packed
 * longs or im0 values); reverse turns it counter-clockwise.
 */
@Composable
fun gradientProgressIndicator(
    modifier: Modifier? = null,
    size: Float,
    strokeWidth: Float,
    colors: List<*>,
    reverse: Boolean = false,
) {
    val transition = rememberInfiniteTransition(label = "gradient_progress")
    // A linear tween with Restart keeps the speed constant over each 1000 ms turn. The jump from
    // 360 back to 0 does not show, since both are the same angle.
    val angle = transition.animateFloat(
        initialValue = 0f,
        targetValue = if (reverse) -360f else 360f,
        animationSpec = infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Restart),
        label = "gradient_progress_angle",
    ).value
    // Each element must be an im0 or a Long, or the cast fails.
    val stops = colors.map { colorOf(if (it is im0) it.value else it as Long) }
    // A single color is doubled, since a sweep gradient needs two stops. An empty list throws at
    // first().
    val brush = if (stops.size > 1) Brush.sweepGradient(stops) else Brush.sweepGradient(listOf(stops.first(), stops.first()))
    Canvas((modifier ?: Modifier).size(size.dp)) {
        // The arc is inset by half the stroke on each side so the whole stroke stays inside the
        // canvas. For example, a 48dp ring with a 4dp stroke draws its path on a 44dp box.
        val stroke = strokeWidth.dp.toPx()
        rotate(angle) {
            drawArc(
                brush = brush,
                startAngle = 0f,
                sweepAngle = 300f,
                useCenter = false,
                topLeft = androidx.compose.ui.geometry.Offset(stroke / 2, stroke / 2),
                size = androidx.compose.ui.geometry.Size(this.size.width - stroke, this.size.height - stroke),
                style = Stroke(width = stroke, cap = StrokeCap.Round),
            )
        }
    }
}
