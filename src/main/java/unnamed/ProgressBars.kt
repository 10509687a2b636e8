@file:JvmName("ProgressBars")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/*
 * material3's linear progress indicators with packed colours, as the DNS filter's running-task status draws them:
 * a track colour of 0, a gap of 0 and no stop indicator take material3's defaults; the stroke cap is StrokeCap's
 * value (0 butt, 1 round, 2 square).
 */

/** A determinate bar at progress() (0 to 1). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun linear(
    progress: () -> Float,
    modifier: Modifier,
    color: Long,
    trackColor: Long,
    strokeCap: Int,
    gapSize: Float,
    drawStopIndicator: (DrawScope.() -> Unit)?,
) {
    val track = if (trackColor == 0L) ProgressIndicatorDefaults.linearTrackColor else colorOf(trackColor)
    val cap = CAPS[strokeCap]
    val gap = if (gapSize == 0f) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gapSize.dp
    if (drawStopIndicator != null) {
        LinearProgressIndicator(progress, modifier, colorOf(color), track, cap, gap, drawStopIndicator)
    } else {
        LinearProgressIndicator(progress, modifier, colorOf(color), track, cap, gap)
    }
}

/** An indeterminate bar. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun indeterminate(modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float) {
    val track = if (trackColor == 0L) ProgressIndicatorDefaults.linearTrackColor else colorOf(trackColor)
    val cap = CAPS[strokeCap]
    val gap = if (gapSize == 0f) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gapSize.dp
    LinearProgressIndicator(modifier, colorOf(color), track, cap, gap)
}

private val CAPS = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)
