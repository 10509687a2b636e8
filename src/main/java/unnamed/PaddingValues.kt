package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The rounded-corner shape of a sites-list card or avatar, with each corner's radius (as the code names it:
 * topStart, topEnd, bottomEnd, bottomStart, RoundedCornerShape's order). It draws as that RoundedCornerShape.
 */
class PaddingValues(
    @JvmField val topStart: Dp,
    @JvmField val topEnd: Dp,
    @JvmField val bottomEnd: Dp,
    @JvmField val bottomStart: Dp,
) : Shape by RoundedCornerShape(topStart.value.dp, topEnd.value.dp, bottomEnd.value.dp, bottomStart.value.dp) {
    override fun equals(other: Any?): Boolean =
        other is PaddingValues && topStart == other.topStart && topEnd == other.topEnd &&
            bottomEnd == other.bottomEnd && bottomStart == other.bottomStart

    override fun hashCode(): Int = ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode()
}
