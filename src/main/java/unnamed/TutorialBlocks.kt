package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.role
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.launch

// The small lambdas TutorialScreens remembers: defaults of its composition locals, click actions, graphics-layer,
// draw, size, position and semantics blocks. Those with a kind run the block that kind names.

/** Defaults and no-op actions: 20 no frame callbacks, 21 an inactive snapshot, 22 the scrim's touch consumer. */
class ar5(private val kind: Int) : Invokable {
    override fun invoke(): Any = when (kind) {
        20 -> FrameCallbacks.NONE
        21 -> TutorialSnapshot(false, null, null)
        else -> Unit
    }
}

/** The semantics of the close glyph: none (it is cleared; the button around it speaks for it). */
class rr5(@Suppress("UNUSED_PARAMETER") kind: Int) : Callback1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}

/** Sets a flag: 9 raises it (the glow finished leaving, so the exit may go on), 10 lowers it (the dialog closes). */
class vt(private val flag: MutableValue<Any?>, private val kind: Int) : Invokable {
    override fun invoke(): Any {
        flag.value = kind == 9
        return Unit
    }
}

/** Opens the language picker. */
class wn(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScopeHandle,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val dialogVisible: MutableValue<Any?>,
) : Invokable {
    override fun invoke(): Any {
        dialogVisible.value = true
        return Unit
    }
}

/** Runs a card button's action (0 previous, 1 next, 2 end) in the overlay's scope, after the click is handled. */
class cy6(private val scope: CoroutineScopeHandle, private val action: Invokable, @Suppress("UNUSED_PARAMETER") kind: Int) : Invokable {
    override fun invoke(): Any {
        scope.launch { action.invoke() }
        return Unit
    }
}

/** The card glow's alpha: the popup's current alpha. */
class f86(private val popupAlpha: AnimatedFloat, @Suppress("UNUSED_PARAMETER") kind: Int) : Invokable {
    override fun invoke(): Any = popupAlpha.value
}

/** Graphics layer of a fading layer (0 the blur layer, 1 the header): alpha from the animatable. */
class ey6(private val alpha: AnimatedFloat, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback1<GraphicsLayerScope, Unit> {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.alpha = alpha.value
    }
}

/** Graphics layer moving the highlight glow to its clamped position. */
class fy6(private val x: Float, private val y: Float) : Callback1<GraphicsLayerScope, Unit> {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.translationX = x
        layer.translationY = y
    }
}

/** Graphics layer of the popup card: its fade, scale and animated position. */
class rn(
    private val alpha: AnimatedFloat,
    private val scale: AnimatedFloat,
    private val x: State<*>,
    private val y: State<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Callback1<GraphicsLayerScope, Unit> {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.alpha = alpha.value
        layer.scaleX = scale.value
        layer.scaleY = scale.value
        layer.translationX = (x.value as Number).toFloat()
        layer.translationY = (y.value as Number).toFloat()
    }
}

/**
 * The blur layer's outline: the whole area less the cutout (grown by padding, with rounded corners), so the target
 * stays sharp.
 */
class up(
    private val padding: Float,
    private val radius: Float,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val cutout: Bounds?,
) : Callback3<Path, Size, LayoutDirection, Unit> {
    override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
        path.fillType = PathFillType.EvenOdd
        path.addRect(androidx.compose.ui.geometry.Rect(0f, 0f, size.width, size.height))
        if (cutout != null) {
            path.addRoundRect(
                RoundRect(
                    cutout.left - padding, cutout.top - padding, cutout.right + padding, cutout.bottom + padding,
                    CornerRadius(radius),
                )
            )
        }
    }
}

/** Draws the scrim: black at the animated scrim alpha times the overlay alpha, with the cutout left clear. */
class np(
    private val overlayAlpha: AnimatedFloat,
    private val cutout: Bounds?,
    private val scrimAlpha: State<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Callback1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val alpha = (scrimAlpha.value as Number).toFloat() * overlayAlpha.value
        if (alpha <= 0f) return
        scope.drawRect(Color.Black.copy(alpha = alpha.coerceIn(0f, 1f)))
        if (cutout != null) {
            val radius = with(scope) { CUTOUT_RADIUS_DP * density }
            scope.drawRoundRect(
                color = Color.Transparent,
                topLeft = Offset(cutout.left, cutout.top),
                size = Size(cutout.width, cutout.height),
                cornerRadius = CornerRadius(radius),
                blendMode = BlendMode.Clear,
            )
        }
    }

    private companion object {
        const val CUTOUT_RADIUS_DP = 12f
    }
}

/** Draws the card's soft glow: a radial primary-to-clear gradient at the alpha the provider gives. */
class l51(@Suppress("UNUSED_PARAMETER") kind: Int, private val glowAlpha: Invokable) : Callback1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val alpha = ((glowAlpha.invoke() as Number).toFloat() * 0.45f).coerceIn(0f, 1f)
        if (alpha <= 0f) return
        val primary = colorOf(ColorPalette.primary)
        scope.drawRect(
            Brush.radialGradient(listOf(primary.copy(alpha = alpha), Color.Transparent), scope.center, scope.size.maxDimension / 2f)
        )
    }
}

/** The welcome header's position: its bounds in the root become the welcome target. */
class ga2(private val welcomeBounds: MutableValue<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        welcomeBounds.value = Bounds.of(coordinates.boundsInRoot())
    }
}

/** The card's measured size: keeps its height and marks the card ready. */
class k90(
    private val cardHeight: IntStateHolder,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val cardReady: MutableValue<Any?>,
) : Callback1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        cardHeight.setIntValue(size.height)
        cardReady.value = true
    }
}

/** Hands the card's size on to the caller's callback. */
class nk6(private val onSized: Callback1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        onSized.invoke(size)
    }
}

/** The card content's animation: 20 the transition (fade through), 21 the content key (the step's id). */
class ui6(private val kind: Int) : Callback1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? = if (kind == 20) {
        @Suppress("UNCHECKED_CAST")
        (argument as AnimatedContentTransitionScope<Any?>).run { fadeThrough() }
    } else {
        (argument as? StepInfo)?.id
    }

    private fun fadeThrough(): ContentTransform = fadeIn(tween(220, delayMillis = 90)) togetherWith fadeOut(tween(90))
}

/** Semantics of the skip control: read as a button with the label. */
class fv0(private val label: String, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = label
        receiver.role = Role.Button
    }
}

/** Semantics of the progress row: the step title with the counter, and the progress as a range. */
class hy6(
    private val stepIndex: Int,
    private val totalSteps: Int,
    private val title: String,
    private val counter: String,
) : Callback1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "$title, $counter"
        if (totalSteps > 0) {
            receiver.progressBarRangeInfo = ProgressBarRangeInfo(stepIndex.toFloat().coerceIn(0f, totalSteps.toFloat()), 0f..totalSteps.toFloat())
        }
    }
}

/** The scrim's touch consumer: taps on the scrim go to the handler, not to the screen below. */
class lg0(@Suppress("UNUSED_PARAMETER") kind: Int, private val onTap: Invokable) : ModifierSource {
    override fun modifier(): Modifier = Modifier.clickable(interactionSource = null, indication = null) { onTap.invoke() }
}

/** A test tag. */
class s66(private val tag: String, @Suppress("UNUSED_PARAMETER") kind: Int) : ModifierSource {
    override fun modifier(): Modifier = Modifier.testTag(tag)
}
