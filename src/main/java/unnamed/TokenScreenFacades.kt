package unnamed

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import androidx.compose.runtime.ProvidableCompositionLocal

/*
 * The helpers the cross-platform token screen (TokenInput.kt) calls by name, handing on to Compose (the layout
 * node's setters, remembered values, modifiers, text, icons, the text field, the progress indicator).
 */

/** The modifier chain's start (Modifier itself). */
object TokenModifierRoot {
    @JvmField val INSTANCE: Modifier = Modifier
}

object TokenModifierHelpers {
    /** The rectangle shape. */
    @JvmField val RECTANGLE: Shape = RectangleShape

    /** The modifier as the current composition materializes it (composed modifiers resolved). */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = fc1.A(composer, modifier)

    /** Modifier.alpha(alpha). */
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = fc1.d(modifier, alpha)
}

object TokenMiscSupport {
    /** Writes the composite key hash into the node being emitted. */
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        oz4.x(hash, composer, value, setter)

    /** remember { MutableInteractionSource() } in the slot the code reads. */
    @JvmStatic fun newInteractionSource(composer: Composer): TokenInteractionSource = oz4.h(composer)

    @JvmStatic fun concat(first: String, second: String): String = first + second
}

object TokenCoreSupport {
    @JvmStatic fun isEqual(first: Any?, second: Any?): Boolean = first == second

    /** Modifier.shadow(elevation) with the other arguments left to their defaults (the mask). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun elevate(modifier: Modifier, elevation: Float, shapeDefault: Int, clip: Any?, mask: Int): Modifier =
        modifier.shadow(elevation.dp)
}

object TokenComposeExtras {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** rememberComposableLambda(key, block): the remembered lambda behind composable content. */
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer) = ComposeUtils.rememberComposableLambda(key, block, composer)
}

object TokenUiResources {
    @JvmStatic fun painter(id: Int, changed: Int, composer: Composer) = dd1.F(id, changed, composer)

    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = dd1.e(composer, modifier)
}

object TokenRuntimeBridge {
    /** mutableStateOf(value, policy). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun mutableValue(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> =
        sm7.G(value, policy) as MutableState<Any?>
}

object TokenFocusHandles {
    /** LocalFocusManager.current. */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun current(composer: Composer): FocusManager = composer.consume(LocalFocusManager)
}

object TokenUiLocals {
    @JvmField val CLIPBOARD: ProvidableCompositionLocal<ClipboardManager> = LocalClipboardManager
}

object TokenInsetModifiers {
    @JvmStatic fun systemInsetsPadding(modifier: Modifier): Modifier = modifier.systemBarsPadding()

    @JvmStatic fun navigationInsetsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}

object TokenGraphicsModifiers {
    @JvmStatic fun scale(modifier: Modifier, scale: Float): Modifier = modifier.scale(scale)
}

object TokenBrushes {
    /** Brush.horizontalGradient over the boxed colours (the mask leaves start, end and tile mode to their defaults). */
    @JvmStatic fun horizontalGradient(colors: List<*>, startX: Float, endX: Float, mask: Int): Brush =
        m27.x(colors.map { (it as? ColorAlpha)?.value ?: it }, startX, endX, mask)
}

object TokenBorderSupport {
    /** Modifier.border(width, color, shape). */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = fh.v(modifier, width, color, shape)
}

/** A solid-colour brush (the text field's cursor). */
fun tokenSolidBrush(color: Long): Brush = SolidColor(colorOf(color))

/** TextStyle as the token field builds it: colour, size, weight and family; the rest are left to their defaults. */
object TokenTextStyling {
    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        fontSynthesis: Int, lineHeight: Long, textIndent: Any?, mask: Int,
    ): TextStyle = TextStyle(color = colorOf(color), fontSize = textUnitOf(fontSize), fontWeight = fontWeight, fontFamily = fontFamily)

    /** style.copy(color = color): the other arguments are left as they are (the mask). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        lineHeight: Long, textAlign: Any?, textIndent: Any?, mask: Int,
    ): TextStyle = style.copy(color = colorOf(color))
}

/** Text with the code's argument list (cs6.b, which hands on to Text). */
object TokenTextRenderer {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = cs6.b(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask,
    )
}

/** The token screen's progress indicator and error text, drawn for the code's non-composable functions. */
@Composable
fun TokenProgress(modifier: Modifier, color: Long, strokeWidth: Float) {
    CircularProgressIndicator(modifier, colorOf(color), strokeWidth.dp)
}

@Composable
fun TokenErrorText(text: String) {
    androidx.compose.material3.Text(
        text, Modifier.padding(top = 6.dp), color = colorOf(ColorPalette.error), fontSize = androidx.compose.ui.unit.TextUnit(12f, androidx.compose.ui.unit.TextUnitType.Sp),
    )
}

@Composable
fun TokenTextField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, textStyle: TextStyle,
    keyboard: KeyboardSettings, actions: androidx.compose.foundation.text.KeyboardActions, singleLine: Boolean, cursorBrush: Brush,
) {
    androidx.compose.foundation.text.BasicTextField(
        value = value, onValueChange = onValueChange, modifier = modifier, enabled = enabled, textStyle = textStyle,
        keyboardOptions = keyboard.options, keyboardActions = actions, singleLine = singleLine, cursorBrush = cursorBrush,
    )
}
