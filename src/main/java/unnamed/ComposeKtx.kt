@file:JvmName("ComposeKtx")

package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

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
        textAlign = textAlign as TextAlign?,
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
