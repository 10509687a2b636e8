@file:JvmName("GlowOutlineKt")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.unit.dp

/**
 * The tutorial highlight's glowing outline around the area of [modifier]. Its four values (the accent's drawn
 * progress, the glow, the pulse scale and the thickness multiplier) move with [visibility] through the first
 * commit's PulseAnimationCoroutine3: APPEARING draws it in with pulses, VISIBLE settles it (at full when
 * [shouldAnimate], else to a plain outline without glow or accent), TRANSITIONING bumps it, DISAPPEARING runs the
 * exit (GlowAnimationLauncher) and then [onFinished]. It draws a plain outline in the first of [colors], the
 * glow of [glowColor] around it and the gradient accent of [colors] drawn in along it; nothing while HIDDEN. A
 * [cornerRadius] or [strokeWidth] of 0 takes the usual 12dp corners and 2dp stroke.
 */
@Composable
fun GlowOutline(
    modifier: Modifier,
    cornerRadius: Float,
    strokeWidth: Float,
    shouldAnimate: Boolean,
    visibility: CardVisibility,
    glowColor: Long,
    colors: List<Color>,
    onFinished: () -> Unit,
) {
    val progress = remember { Animatable(0f) }
    val glow = remember { Animatable(0f) }
    val pulseScale = remember { Animatable(0.98f) }
    val thicknessMultiplier = remember { Animatable(1f) }
    val currentOnFinished = rememberUpdatedState(onFinished)
    LaunchedEffect(visibility, shouldAnimate) {
        PulseAnimationCoroutine3(visibility, progress, glow, pulseScale, thicknessMultiplier, shouldAnimate, currentOnFinished)(this)
    }
    val glowTint = colorOf(glowColor)
    val base = colors.firstOrNull() ?: glowTint
    Canvas(modifier) {
        if (visibility == CardVisibility.HIDDEN) return@Canvas
        val radius = (if (cornerRadius > 0f) cornerRadius.dp else 12.dp).toPx()
        val stroke = (if (strokeWidth > 0f) strokeWidth.dp else 2.dp).toPx() * thicknessMultiplier.value.coerceAtLeast(0f)
        if (stroke <= 0f) return@Canvas
        scale(pulseScale.value) {
            val outline = Path().apply { addRoundRect(RoundRect(0f, 0f, size.width, size.height, CornerRadius(radius))) }
            // The glow: wider, fainter strokes under the outline.
            val glowAlpha = glow.value.coerceIn(0f, 1f)
            if (glowAlpha > 0f) {
                for (step in 3 downTo 1) {
                    drawPath(outline, glowTint.copy(alpha = 0.12f * glowAlpha), style = Stroke(width = stroke * step * 3))
                }
            }
            drawPath(outline, base.copy(alpha = 0.5f), style = Stroke(width = stroke))
            // The accent, drawn in along the outline as far as progress has come.
            val drawn = progress.value.coerceIn(0f, 1f)
            if (drawn > 0f) {
                val measure = PathMeasure().apply { setPath(outline, false) }
                val accent = Path()
                measure.getSegment(0f, measure.length * drawn, accent, true)
                drawPath(
                    accent,
                    if (colors.size >= 2) Brush.linearGradient(colors) else Brush.linearGradient(listOf(glowTint, glowTint)),
                    style = Stroke(width = stroke, cap = StrokeCap.Round),
                )
            }
        }
    }
}
