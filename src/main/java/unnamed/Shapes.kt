package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Rounded-corner and circle shapes with radii given in dp.
 */
object Shapes {
    @JvmField val circle: RoundedCornerShape = CircleShape
    @JvmField val CIRCLE: RoundedCornerShape = CircleShape

    @JvmStatic fun circle(): RoundedCornerShape = CircleShape

    /** RoundedCornerShape(radius.dp) on all four corners. */
    @JvmStatic fun rounded(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedCorner(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedCorner(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /** Rounded top corners (start and end radius in dp), square bottom corners, as for bottom sheets. */
    @JvmStatic fun roundedTopCorners(topStart: Float, topEnd: Float): RoundedCornerShape =
        RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
    @JvmStatic fun roundedTopCorners(topStart: Int, topEnd: Int): RoundedCornerShape =
        roundedTopCorners(topStart.toFloat(), topEnd.toFloat())
    @JvmStatic fun roundedTop(topStart: Float, topEnd: Float): RoundedCornerShape = roundedTopCorners(topStart, topEnd)
    @JvmStatic fun roundedTop(topStart: Int, topEnd: Int): RoundedCornerShape =
        roundedTopCorners(topStart.toFloat(), topEnd.toFloat())
}
