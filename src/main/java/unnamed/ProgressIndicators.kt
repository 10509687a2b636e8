package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/** Material's progress indicators with packed colours, under the names the screens call them by. */
object ProgressIndicators {
    /**
     * CircularProgressIndicator(modifier, color, strokeWidth.dp, trackColor, strokeCap): a zero track colour is
     * transparent; strokeCap 0 is the default square cap, 1 round.
     */
    @JvmStatic
    @Composable
    fun CircularProgress(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float = 0f) {
        CircularProgressIndicator(
            modifier = modifier,
            color = colorOf(color),
            strokeWidth = strokeWidth.dp,
            trackColor = if (trackColor == 0L) Color.Transparent else colorOf(trackColor),
            strokeCap = if (strokeCap == 1) StrokeCap.Round else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
        )
    }
}
