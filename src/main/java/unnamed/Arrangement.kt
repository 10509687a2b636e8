/*
 * Holds Compose layout arrangements as shared values. Several fields alias the same Start, Top,
 * Center or SpaceBetween instance. Every spacing function ends in one of the two spacedBy
 * overloads, so any of its names gives the same gap for the same number.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement as LayoutArrangement

/**
 * Row and column arrangements of Compose's Arrangement under the names the screens use; spacings in dp.
 */
object Arrangement {
    /**
     * These fields are typed Horizontal, so they fit a Row's slot and can't be passed where a
     * Vertical arrangement is expected.
     */
    @JvmField val a: LayoutArrangement.Horizontal = LayoutArrangement.Start
    @JvmField val start: LayoutArrangement.Horizontal = LayoutArrangement.Start
    @JvmField val Start: LayoutArrangement.Horizontal = LayoutArrangement.Start
    @JvmField val rowStart: LayoutArrangement.Horizontal = LayoutArrangement.Start
    /**
     * Top is typed Vertical, the counterpart for columns.
     */
    @JvmField val c: LayoutArrangement.Vertical = LayoutArrangement.Top
    @JvmField val top: LayoutArrangement.Vertical = LayoutArrangement.Top
    @JvmField val TOP: LayoutArrangement.Vertical = LayoutArrangement.Top
    /**
     * Center and SpaceBetween are HorizontalOrVertical, so one value serves both a Row and a
     * Column.
     */
    @JvmField val center: LayoutArrangement.HorizontalOrVertical = LayoutArrangement.Center
    @JvmField val Center: LayoutArrangement.HorizontalOrVertical = LayoutArrangement.Center
    @JvmField val spaceBetween: LayoutArrangement.HorizontalOrVertical = LayoutArrangement.SpaceBetween

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic fun spacedBy(space: Float): LayoutArrangement.HorizontalOrVertical = LayoutArrangement.spacedBy(space.dp)
    /**
     * An Int is converted to dp the same way, so spacedBy(8) and spacedBy(8f) both give an 8 dp
     * gap.
     */
    @JvmStatic fun spacedBy(space: Int): LayoutArrangement.HorizontalOrVertical = LayoutArrangement.spacedBy(space.dp)
    /**
     * These forward the argument unchanged, so the Int or Float overload of spacedBy is chosen by
     * its type.
     */
    @JvmStatic fun g(space: Float): LayoutArrangement.HorizontalOrVertical = spacedBy(space)
    @JvmStatic fun g(space: Int): LayoutArrangement.HorizontalOrVertical = spacedBy(space)
    @JvmStatic fun getArrangement(space: Float): LayoutArrangement.HorizontalOrVertical = spacedBy(space)
    @JvmStatic fun getArrangement(space: Int): LayoutArrangement.HorizontalOrVertical = spacedBy(space)
}
