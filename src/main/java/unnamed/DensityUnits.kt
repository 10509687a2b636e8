package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Density conversions for Java callers (Compose's take the Dp value class). */
object DensityUnits {
    /** value dp in whole pixels of density (Density.roundToPx). */
    @JvmStatic
    fun roundToPx(density: Density, value: Float): Int = with(density) { value.dp.roundToPx() }
}
