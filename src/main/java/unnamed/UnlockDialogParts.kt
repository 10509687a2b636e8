package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.CoroutineScope

/*
 * The pieces of the location-unlock dialog (AppUtils.UnlockDialogContent, UnlockSection, LocationUnlockContent,
 * LocationUnlockTitle, WatchAdButton, UpgradeButton) under the names the code gives them: their restart blocks, the
 * remembered actions and draw blocks, and the entrance animation.
 */

/** Restart block of LocationUnlockContent (flag box with the location's name as its description). */
class ContentUpdater(private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int, private val code: String, private val name: String) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AppUtils.LocationUnlockContent(code, name, composer, (changed or 1))
}

/** Restart block of LocationUnlockTitle. */
class TitleUpdater(private val title: String, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AppUtils.LocationUnlockTitle(title, composer, (changed or 1))
}

/** Restart block of UnlockDialogContent. */
class DialogUpdater(
    private val code: String,
    private val loading: Boolean,
    private val showUpgrade: Boolean,
    private val onWatchAd: Invokable,
    private val onUpgrade: Invokable,
    private val onDismiss: Invokable,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AppUtils.UnlockDialogContent(code, loading, showUpgrade, onWatchAd, onUpgrade, onDismiss, composer, (changed or 1))
}

/** Restart block of the dialog's buttons: kind 1 is WatchAdButton, kind 0 UpgradeButton. */
class ButtonContentUpdater(
    private val label: String,
    private val flag: Boolean,
    private val onClick: Invokable,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (kind == 1) AppUtils.WatchAdButton((changed or 1), composer, onClick, label, flag)
        else AppUtils.UpgradeButton((changed or 1), composer, onClick, label, flag)
    }
}

/** Restart block of UnlockSection. */
class SectionUpdater(
    private val code: String,
    private val loading: Boolean,
    private val showUpgrade: Boolean,
    private val onWatchAd: Invokable,
    private val onUpgrade: Invokable,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AppUtils.UnlockSection(code, loading, showUpgrade, onWatchAd, onUpgrade, composer, (changed or 1))
}

/** The flag box's semantics: the location's name as its content description. */
class SemanticsLambda(private val description: String, @Suppress("UNUSED_PARAMETER") kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}

/** A launched effect's body, as the screens remember and hand it to LaunchedEffect. */
abstract class EffectBlock : HubEffectBlock()

/** The dialog's entrance: its progress goes from 0 to 1 (the scrim darkens, the card grows and fades in). */
class ProgressAnimationCoroutine(
    private val progress: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        progress.animateTo(1f, tween(durationMillis = 220))
    }
}

/** A tap on the scrim: unless the ad is loading, the dialog leaves (its exit animation, then [onDismiss]). */
class VisibilityHandler(
    private val loading: Boolean,
    private val leave: (Any?) -> Any?,
    private val onDismiss: Invokable,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Invokable {
    override fun invoke(): Any? = if (!loading) leave(onDismiss) else Unit
}

/** The scrim: black at [alpha] over the whole screen. */
class ScaleDrawLambda(private val alpha: Float, @Suppress("UNUSED_PARAMETER") kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.drawRect(Color.Black.copy(alpha = alpha))
}

/** A click handler that runs [action]. */
class ClickActionWrapper(@Suppress("UNUSED_PARAMETER") kind: Int, private val action: Invokable) : Invokable {
    override fun invoke(): Any? = action.invoke()
}

/** The card's layer: scaled by [scale] and as opaque as the entrance [progress]. */
class AlphaDrawLambda(private val scale: Float, private val progress: Animatable<Float, AnimationVector1D>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.scaleX = scale
        scope.scaleY = scale
        scope.alpha = progress.value.coerceIn(0f, 1f)
    }
}

/** A click that does nothing: taps on the card stay on it instead of reaching the scrim. */
class EmptyAction(@Suppress("UNUSED_PARAMETER") kind: Int) : Invokable {
    override fun invoke(): Any? = Unit
}

/** Watch an ad: runs [onWatchAd] unless an ad is already loading. */
class ScrollToggle(
    private val loading: Boolean,
    @Suppress("UNUSED_PARAMETER") scroll: ScrollState,
    private val onWatchAd: Invokable,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Invokable {
    override fun invoke(): Any? = if (!loading) onWatchAd.invoke() else Unit
}

/** Upgrade: unless an ad is loading, the dialog leaves (its exit animation), then [onUpgrade] runs. */
class ScrollRestore(
    private val loading: Boolean,
    @Suppress("UNUSED_PARAMETER") scroll: ScrollState,
    private val leave: (Any?) -> Any?,
    private val onUpgrade: Invokable,
) : Invokable {
    override fun invoke(): Any? = if (!loading) leave(onUpgrade) else Unit
}

/**
 * The dialog's drawn backgrounds: 2 the watch-ad button's glow, 3 the watch-ad button's face (both the brand
 * gradient), 4 the card's surface.
 */
class DrawLambda(private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            2 -> scope.drawRect(brandGradient(), alpha = 0.55f)
            3 -> scope.drawRect(brandGradient())
            else -> scope.drawRect(colorOf(ColorPalette.SURFACE))
        }
    }

    private fun brandGradient(): Brush =
        Brush.horizontalGradient(listOf(colorOf(ColorPalette.primary()), colorOf(ColorPalette.secondary())))
}

/** The location's name as the dialog shows it. */
object StringFormatter {
    @JvmStatic
    fun formatLocation(code: String): String = FilterBarKt.getCountryName(code)
}

/** Icons built once and kept. */
object IconCache {
    /** The filled star of the upgrade button. */
    @JvmField
    var filledStar: ImageVector? = null
}

/** A path's fill rule as ImageVectorBuilder.addPath takes it. */
object PathFillTypes {
    @JvmField
    val NON_ZERO: Int = 0

    @JvmStatic
    fun of(value: Int): PathFillType = if (value == 1) PathFillType.EvenOdd else PathFillType.NonZero
}

/** A vector path's commands (Compose's PathBuilder); [nodes] is what it built. */
class ConverterBuilder(@Suppress("UNUSED_PARAMETER") capacity: Int) {
    private val builder = PathBuilder()

    /** The commands built so far (the builder's own list, which grows with each command). */
    @JvmField
    val nodes: List<PathNode> = builder.nodes

    fun moveTo(x: Float, y: Float) {
        builder.moveTo(x, y)
    }

    fun lineTo(x: Float, y: Float) {
        builder.lineTo(x, y)
    }

    fun relativeLineTo(dx: Float, dy: Float) {
        builder.lineToRelative(dx, dy)
    }

    fun close() {
        builder.close()
    }
}

/** A text alignment as the code boxes it, by its value (3 is centre); TextComposables.text takes it as its textAlign. */
class EmptyLayoutCallback(override val code: Int) : TextAlignCode

/** Text styles of the dialog's titles and buttons, built from packed colours. */
object TextStyleParams {
    /** A TextStyle of packed [color], [fontSize] and [letterSpacing], [fontWeight], [shadow] and [fontFamily] (0 and null stay unset). */
    @JvmStatic
    fun of(color: Long, fontSize: Long, fontWeight: FontWeight?, shadow: Shadow?, letterSpacing: Long, fontFamily: FontFamily?, mask: Int): TextStyle =
        TextStyle(color = colorOf(color), fontSize = textUnitOf(fontSize), fontWeight = fontWeight, shadow = shadow, letterSpacing = textUnitOf(letterSpacing), fontFamily = fontFamily)

    /** A Shadow of a packed [color], a packed [offset] and [blurRadius]. */
    @JvmStatic
    fun shadow(color: Long, offset: Long, blurRadius: Float): Shadow = TextShadowSpec(color, offset, blurRadius).shadow
}

/** Semantics roles boxed for Java, which can't name a value class's instances (see Roles). */
object RoleBoxes {
    @JvmStatic
    fun button(): Any = Role.Button
}
