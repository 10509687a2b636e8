@file:JvmName("GlowOutlineKt")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * A glowing outline around the area of [modifier]: a soft glow of [glowColor] under a gradient stroke of [colors].
 * It fades in while [visibility] is APPEARING, VISIBLE or TRANSITIONING, and out while HIDDEN or DISAPPEARING; when
 * the fade-out of DISAPPEARING ends, [onFinished] runs. A [cornerRadius] or [strokeWidth] of 0 takes the usual 12dp
 * corners and 2dp stroke; [pulse] lets the glow breathe while visible.
 */
@Composable
fun GlowOutline(
    modifier: Modifier,
    cornerRadius: Float,
    strokeWidth: Float,
    pulse: Boolean,
    visibility: CardVisibility,
    glowColor: Long,
    colors: List<Color>,
    onFinished: () -> Unit,
) {
    val alpha = remember { Animatable(0f) }
    val currentOnFinished = rememberUpdatedState(onFinished)
    LaunchedEffect(visibility, pulse) {
        when (visibility) {
            CardVisibility.APPEARING, CardVisibility.VISIBLE, CardVisibility.TRANSITIONING -> {
                alpha.animateTo(1f, tween(300))
                if (pulse) {
                    while (true) {
                        alpha.animateTo(0.6f, tween(900))
                        alpha.animateTo(1f, tween(900))
                    }
                }
            }
            CardVisibility.HIDDEN -> alpha.snapTo(0f)
            CardVisibility.DISAPPEARING -> {
                alpha.animateTo(0f, tween(250))
                currentOnFinished.value.invoke()
            }
        }
    }
    val glow = colorOf(glowColor)
    Canvas(modifier) {
        val radius = (if (cornerRadius > 0f) cornerRadius.dp else 12.dp).toPx()
        val stroke = (if (strokeWidth > 0f) strokeWidth.dp else 2.dp).toPx()
        val a = alpha.value
        if (a <= 0f) return@Canvas
        // The glow: wider, fainter strokes under the outline.
        for (step in 3 downTo 1) {
            drawRoundRect(
                color = glow.copy(alpha = 0.12f * a),
                cornerRadius = CornerRadius(radius + stroke * step),
                style = Stroke(width = stroke * (step * 3)),
            )
        }
        drawRoundRect(
            brush = if (colors.size >= 2) Brush.linearGradient(colors) else Brush.linearGradient(listOf(glow, glow)),
            cornerRadius = CornerRadius(radius),
            style = Stroke(width = stroke),
            alpha = a,
        )
    }
}
