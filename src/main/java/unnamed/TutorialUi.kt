@file:JvmName("TutorialUi")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Kotlin pieces of TutorialScreens' helpers: the calls whose Compose parameters are value classes (Dp, Color,
// TextUnit), which Java cannot pass.

/** modifier.blur(radius.dp, edgeTreatment), the rectangle treatment when none is given. */
fun blurModifier(modifier: Modifier, radius: Float, edgeTreatment: Any?): Modifier =
    modifier.blur(radius.dp, edgeTreatment as? BlurredEdgeTreatment ?: BlurredEdgeTreatment.Rectangle)

/** modifier.shadow(elevation.dp, shape, clip, ambientColor, spotColor). */
fun shadowModifier(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long): Modifier =
    modifier.shadow(elevation.dp, shape, clip, colorOf(ambientColor), colorOf(spotColor))

/** Brush.horizontalGradient(colors, startX, endX). */
fun horizontalGradientBrush(colors: List<Color>, startX: Float, endX: Float): Brush =
    Brush.horizontalGradient(colors, startX, endX, TileMode.Clamp)

/** Brush.linearGradient(colors) from the top-left to the bottom-right corner. */
fun linearGradientBrush(colors: List<Color>): Brush = Brush.linearGradient(colors)

/**
 * material3 Text with the values as compiled code passes them. defaults is the call's default mask (text 0, modifier 1,
 * color 2, autoSize 3, fontSize 4, fontStyle 5, fontWeight 6, fontFamily 7, letterSpacing 8, textDecoration 9,
 * textAlign 10, lineHeight 11, overflow 12, softWrap 13, maxLines 14, minLines 15, onTextLayout 16, style 17): a set
 * bit leaves that parameter at Text's default.
 */
@Composable
fun TutorialText(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: Any?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle?,
    defaults: Int,
) {
    fun default(bit: Int) = defaults and (1 shl bit) != 0
    Text(
        text = text,
        modifier = if (default(1) || modifier == null) Modifier else modifier,
        color = if (default(2)) Color.Unspecified else colorOf(color),
        fontSize = if (default(4)) TextUnit.Unspecified else textUnitOf(fontSize),
        fontWeight = if (default(6)) null else fontWeight,
        fontFamily = if (default(7)) null else fontFamily,
        letterSpacing = if (default(8)) TextUnit.Unspecified else textUnitOf(letterSpacing),
        textDecoration = if (default(9)) null else textDecoration,
        textAlign = if (default(10)) null else textAlign as TextAlign?,
        lineHeight = if (default(11)) TextUnit.Unspecified else textUnitOf(lineHeight),
        overflow = if (default(12)) TextOverflow.Clip else when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        softWrap = if (default(13)) true else softWrap,
        maxLines = if (default(14)) Int.MAX_VALUE else maxLines,
        minLines = if (default(15)) 1 else minLines,
        style = if (default(17) || style == null) LocalTextStyle.current else style,
    )
}

/** material3 Icon(painter, contentDescription, modifier, tint). */
@Composable
fun TutorialIcon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) {
    Icon(painter, contentDescription, modifier, colorOf(tint))
}

/** A packed color boxed as a Color (for Java callers, which cannot call Compose's Color functions). */
fun boxColor(packed: Long): Any = colorOf(packed)
