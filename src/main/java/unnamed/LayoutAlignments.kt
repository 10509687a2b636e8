package unnamed

import androidx.compose.ui.Alignment

/**
 * Alignments of the location rows of the connection hub. The row card and the divider box under an
 * unselected row keep a box's default (top start); the selection badge centres its dot.
 */
object LayoutAlignments {
    @JvmField val cardAlignment: Alignment = Alignment.TopStart
    @JvmField val dividerAlignment: Alignment = Alignment.TopStart
    @JvmField val badgeAlignment: Alignment = Alignment.Center
    @JvmField val columnHorizontal: Alignment.Horizontal = Alignment.Start
    @JvmField val rowVertical: Alignment.Vertical = Alignment.CenterVertically
}
