package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * The current Density (LocalDensity) with its unit conversions callable from Java, whose calls
 * cannot reach Density's Dp/TextUnit members. Build it with DensityScope.of(consumed local).
 */
class DensityScope(@JvmField val base: Density) : Density by base {
    /** A packed TextUnit (sp or em) as a dp value: TextUnit.toDp(). */
    fun textUnitToDp(textUnit: Long): Float = with(base) { textUnitOf(textUnit).toDp().value }

    /** The same as textUnitToDp: a packed text size in dp. */
    fun toDpValue(textUnit: Long): Float = textUnitToDp(textUnit)

    /** Pixels as a dp value: Int.toDp(). */
    fun pxToDp(px: Int): Float = with(base) { px.toDp().value }

    /** Pixels as a dp value: Float.toDp(). */
    fun pxToDp(px: Float): Float = with(base) { px.toDp().value }

    /** A dp value in pixels: Dp.toPx(). */
    fun dpToPx(dp: Float): Float = with(base) { dp.dp.toPx() }

    /** A whole dp value in pixels, as the callers write 14.dp.toPx(): toPx(14). */
    fun toPx(dp: Int): Float = dpToPx(dp.toFloat())

    /** A packed TextUnit in pixels: TextUnit.toPx(). */
    fun toPx(textUnit: Long): Float = with(base) { textUnitOf(textUnit).toPx() }

    /** A dp value in whole pixels: Dp.roundToPx(). */
    fun roundToPx(dp: Float): Int = with(base) { dp.dp.roundToPx() }

    override fun equals(other: Any?): Boolean = other is DensityScope && other.base == base

    override fun hashCode(): Int = base.hashCode()

    companion object {
        /** Wraps the value read from LocalDensity (kept as is when it is already a DensityScope). */
        @JvmStatic
        fun of(density: Any?): DensityScope = density as? DensityScope ?: DensityScope(density as Density)
    }
}
