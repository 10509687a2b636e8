/*
 * Repeats the Start, Top, Center and SpaceBetween values under further names and forwards spacing
 * to Arrangement's spacedBy, so both objects give the same gap for the same number.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement as LayoutArrangement

/**
 * Compose's row and column arrangements under the names the connection hub reads them by; spacings in dp.
 */
object Arrangements {
    /**
     * Upper- and lower-case names here refer to the same Compose instance.
     */
    @JvmField val start: LayoutArrangement.Horizontal = LayoutArrangement.Start
    @JvmField val Start: LayoutArrangement.Horizontal = LayoutArrangement.Start
    @JvmField val top: LayoutArrangement.Vertical = LayoutArrangement.Top
    @JvmField val Top: LayoutArrangement.Vertical = LayoutArrangement.Top
    @JvmField val center: LayoutArrangement.HorizontalOrVertical = LayoutArrangement.Center
    @JvmField val SPACE_BETWEEN: LayoutArrangement.HorizontalOrVertical = LayoutArrangement.SpaceBetween

    /** Arrangement.spacedBy(space.dp). */
    @JvmField val CENTER: LayoutArrangement.HorizontalOrVertical = LayoutArrangement.Center
    /**
     * Delegates to Arrangement rather than to Compose directly, so any change to spacing there
     * carries over here.
     */
    @JvmStatic fun spacedBy(space: Float): LayoutArrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
    @JvmStatic fun spacedBy(space: Int): LayoutArrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
    @JvmField val START: LayoutArrangement.Horizontal = LayoutArrangement.Start
    @JvmField val TOP: LayoutArrangement.Vertical = LayoutArrangement.Top
}
