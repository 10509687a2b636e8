/*
 * Padding given per logical side in dp and resolved to physical left and right by layout
 * direction, with value equality so equal paddings compare and hash alike.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** PaddingValues(start, top, end, bottom) in dp, under the short name the compiled code builds it by. */
class rm4(
    @JvmField val start: Float,
    @JvmField val top: Float,
    @JvmField val end: Float,
    @JvmField val bottom: Float,
) : PaddingValues {
    /**
     * Start sits on the left only in Ltr; for start 8 and end 16, Rtl gives left 16 and right 8.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        Dp(if (layoutDirection == LayoutDirection.Ltr) start else end)

    override fun calculateTopPadding(): Dp = Dp(top)

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        Dp(if (layoutDirection == LayoutDirection.Ltr) end else start)

    override fun calculateBottomPadding(): Dp = Dp(bottom)

    override fun equals(other: Any?): Boolean = other is rm4 && start == other.start && top == other.top &&
        end == other.end && bottom == other.bottom

    /**
     * Combines the four sides in the same order equals compares them, each step multiplying by 31.
     */
    override fun hashCode(): Int = ((start.hashCode() * 31 + top.hashCode()) * 31 + end.hashCode()) * 31 + bottom.hashCode()

    override fun toString(): String = "PaddingValues(start=${Dp(start)}, top=${Dp(top)}, end=${Dp(end)}, bottom=${Dp(bottom)})"
}
