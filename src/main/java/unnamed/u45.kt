@file:JvmName("u45")

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/** Packed Color.Unspecified: the caller leaves the track color to the default. */
private const val UNSPECIFIED_COLOR = 16L

/**
 * Material 3's indeterminate CircularProgressIndicator under the short name the screens call it by (u45.a):
 * packed colors, the stroke width in dp, the stroke cap as StrokeCap's value (0 butt, 1 round, 2 square).
 * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize). The callers pass
 * gapSize as a default; the indeterminate indicator of this material3 version draws no track gap, so it is
 * not handed on.
 */
@Composable
@JvmName("a")
fun circularProgressOf(
    modifier: Modifier,
    color: Long,
    strokeWidth: Float,
    trackColor: Long = UNSPECIFIED_COLOR,
    strokeCap: Int = -1,
    gapSize: Float = 0f,
) {
    val track = if (trackColor == UNSPECIFIED_COLOR) ProgressIndicatorDefaults.circularIndeterminateTrackColor
    else Color(trackColor.toULong())
    val cap = when (strokeCap) {
        0 -> StrokeCap.Butt
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
    }
    CircularProgressIndicator(
        modifier = modifier,
        color = Color(color.toULong()),
        strokeWidth = strokeWidth.dp,
        trackColor = track,
        strokeCap = cap,
    )
}

