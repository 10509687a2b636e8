@file:JvmName("HubSectionViews")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The title of a hub section (the recently used chips): one line of bold primary text. */
@Composable
fun SectionTitle(text: String) {
    Text(
        text = text,
        color = colorOf(ColorPalette.textPrimary),
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** The header above the hub's location list: the section title with the content's side padding. */
@Composable
fun SectionHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        color = colorOf(ColorPalette.textPrimary),
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * A location row's name beside its flag: primary and semi-bold when emphasised (the row is
 * selected and not locked), secondary and normal otherwise.
 */
@Composable
fun LocationCountryFlag(name: String, emphasised: Boolean) {
    Text(
        text = name,
        color = colorOf(if (emphasised) ColorPalette.textPrimary else ColorPalette.textSecondary),
        fontSize = 15.sp,
        fontWeight = if (emphasised) FontWeight.SemiBold else FontWeight.Normal,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * The fold line under the recently used section while it is revealed: a line that draws out from
 * the middle as the line progress goes from 1 to 0 and fades as the section unfolds (fold progress
 * 1 to 0). Nothing is drawn while the reveal is not in its line or unfold phase.
 */
@Composable
fun FoldLineOverlay(lineProgress: State<Float>, foldProgress: State<Float>, active: Boolean, modifier: Modifier = Modifier) {
    if (!active) {
        return
    }
    val color = colorOf(ColorPalette.PRIMARY)
    Canvas(modifier.fillMaxWidth().height(2.dp)) {
        val drawn = (1f - lineProgress.value).coerceIn(0f, 1f)
        val alpha = foldProgress.value.coerceIn(0f, 1f)
        val half = size.width * drawn / 2f
        val y = size.height / 2f
        drawLine(
            color = color.copy(alpha = alpha),
            start = Offset(size.width / 2f - half, y),
            end = Offset(size.width / 2f + half, y),
            strokeWidth = size.height,
            cap = StrokeCap.Round,
        )
    }
}
