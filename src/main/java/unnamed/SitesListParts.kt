package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * Pieces of the sites list that FilterBarKt's composables build: the section cards' outline and the pulse of a
 * highlighted row.
 */

/**
 * The outline of a section card (FilterBarKt.SectionCard): a 1 dp line in the border color along both sides,
 * closed with rounded corners (DpConstants.radius) over the first card of a section and under the last one, so
 * the stacked cards of a section read as one outlined block.
 */
class SectionCardBorder(
    private val isFirst: Boolean,
    private val isLast: Boolean,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult = with(scope) {
        val stroke = 1.dp.toPx()
        val radius = DpConstants.radius.dp.toPx()
        val color = colorOf(ColorPalette.border)
        // Edges that stay open run past the card and are clipped away.
        val overhang = 2 * (radius + stroke)
        onDrawBehind {
            val half = stroke / 2
            val top = if (isFirst) half else -overhang
            val bottom = if (isLast) size.height - half else size.height + overhang
            clipRect {
                drawRoundRect(
                    color = color,
                    topLeft = Offset(half, top),
                    size = Size(size.width - stroke, bottom - top),
                    cornerRadius = CornerRadius(radius),
                    style = Stroke(stroke),
                )
            }
        }
    }
}

/** How far a highlighted row swells at the top of a pulse. */
private const val PULSE_PEAK = 1.04f

/**
 * The pulse of a highlighted row (FilterBarKt.PulsingIndicator, keyed on visible): once the row is shown it
 * swells and settles twice (220 ms out, 380 ms back, ease-in-out). A hidden row does not pulse.
 */
class PulseEffect(
    private val transitionState: MutableTransitionState<Boolean>,
    private val visible: Boolean,
    private val scale: Animatable<Float, *>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private suspend fun run() {
        if (!visible) return
        transitionState.targetState = true
        repeat(2) {
            scale.animateTo(PULSE_PEAK, tween(220, easing = EaseInOut))
            scale.animateTo(1f, tween(380, easing = EaseInOut))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/**
 * The content of a highlighted row while it pulses (FilterBarKt.PulsingIndicator's AnimatedVisibility): the row
 * scaled by the pulse, over a rounded wash in the accent color (corner radius pulseRadius, px) that is strongest
 * at the top of the pulse.
 */
class PulseContent(
    private val scale: Animatable<Float, *>,
    private val pulseRadius: Float,
    private val content: ActionSlot,
) : Function3<Any?, Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { Pulse() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Pulse() {
        val accent = colorOf(ColorPalette.accent())
        Box(
            Modifier
                .graphicsLayer {
                    scaleX = scale.value
                    scaleY = scale.value
                }
                .drawBehind {
                    val strength = ((scale.value - 1f) / (PULSE_PEAK - 1f)).coerceIn(0f, 1f)
                    if (strength > 0f) {
                        drawRoundRect(accent.copy(alpha = 0.16f * strength), cornerRadius = CornerRadius(pulseRadius))
                    }
                },
        ) {
            content.render(currentComposer, 0)
        }
    }
}
