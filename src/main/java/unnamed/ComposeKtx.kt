@file:JvmName("ComposeKtx")

package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize

/*
 * Composable calls whose library signatures take Color, TextUnit or other value classes, given here with the
 * packed long forms so that Java code can call them (JVM signatures without mangled names).
 */

/** ButtonDefaults.buttonColors with packed colors; Color.Unspecified keeps the theme's color. */
@Composable
fun buttonColorsOf(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): ButtonColors =
    ButtonDefaults.buttonColors(
        containerColor = colorOf(containerColor),
        contentColor = colorOf(contentColor),
        disabledContainerColor = colorOf(disabledContainerColor),
        disabledContentColor = colorOf(disabledContentColor),
    )

/**
 * material3 Text with packed color and text units. textAlign is a TextAlign or null; overflow is
 * TextOverflow's value (1 clip, 2 ellipsis, 3 visible).
 */
@Composable
fun textOf(
    text: String,
    modifier: Modifier,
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
    style: TextStyle,
) {
    Text(
        text = text,
        modifier = modifier,
        color = colorOf(color),
        fontSize = textUnitOf(fontSize),
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = textUnitOf(letterSpacing),
        textDecoration = textDecoration,
        textAlign = textAlignFrom(textAlign),
        lineHeight = textUnitOf(lineHeight),
        overflow = when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        style = style,
    )
}

/** Modifier.background(color, shape) with a packed color. */
fun backgroundOf(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
    modifier.background(colorOf(color), shape)

/**
 * Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); role is a Role or
 * null.
 */
fun clickableOf(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    role: Any?,
    onClick: () -> Unit,
): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role as Role?, onClick)

/** Modifier.clickable(enabled, onClickLabel, role, onClick) with the theme's indication; role is a Role or null. */
fun clickableOf(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled, onClickLabel, role as Role?, onClick)

/** Modifier.graphicsLayer with scale, alpha, translation, shape and clip; the transform origin is the center. */
fun graphicsLayerOf(
    modifier: Modifier,
    scaleX: Float,
    scaleY: Float,
    alpha: Float,
    translationX: Float,
    translationY: Float,
    shape: androidx.compose.ui.graphics.Shape,
    clip: Boolean,
): Modifier = modifier.graphicsLayer(
    scaleX = scaleX,
    scaleY = scaleY,
    alpha = alpha,
    translationX = translationX,
    translationY = translationY,
    transformOrigin = TransformOrigin.Center,
    shape = shape,
    clip = clip,
)

/** Modifier.selectable(selected, enabled, role, onClick); role is a Role or null. */
fun selectableOf(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Any?, onClick: () -> Unit): Modifier =
    modifier.selectable(selected, enabled, role as Role?, onClick)

/** Modifier.animateContentSize(animationSpec), or with the default spec when none is given. No finished listener. */
fun animateContentSizeOf(modifier: Modifier, animationSpec: FiniteAnimationSpec<IntSize>?): Modifier =
    if (animationSpec == null) modifier.animateContentSize() else modifier.animateContentSize(animationSpec)

/** Modifier.border(width.dp, color, shape) with a packed color. */
fun borderOf(modifier: Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
    modifier.border(width.dp, colorOf(color), shape)

/** Modifier.border(width.dp, brush, shape). */
fun borderOf(modifier: Modifier, width: Float, brush: androidx.compose.ui.graphics.Brush, shape: androidx.compose.ui.graphics.Shape): Modifier =
    modifier.border(width.dp, brush, shape)
