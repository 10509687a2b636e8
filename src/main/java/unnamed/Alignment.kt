package unnamed

import androidx.compose.ui.Alignment as UiAlignment

/**
 * Alignments of Compose's Alignment companion under the short names the sites screen reads them by. The
 * row and column ones come as [VerticalAlignment] / [HorizontalAlignment], which the screen's local
 * variables are typed with.
 */
object Alignment {
    /** CenterVertically: rows whose children are centred on the row's height. */
    @JvmField val C: VerticalAlignment = VerticalAlignment(UiAlignment.CenterVertically)

    /** Top: rows whose children line up at the top (a title next to a taller icon). */
    @JvmField val B: VerticalAlignment = VerticalAlignment(UiAlignment.Top)

    /** Start: columns whose children line up at the start edge. */
    @JvmField val E: HorizontalAlignment = HorizontalAlignment(UiAlignment.Start)

    /** Center: a box that centres its content (the empty state text). */
    @JvmField val w: UiAlignment = UiAlignment.Center

    /** TopStart: a box whose children place themselves by offset (the switch thumb). */
    @JvmField val s: UiAlignment = UiAlignment.TopStart
}

/** A Compose vertical alignment under the type name the screens declare it with. */
data class VerticalAlignment(@JvmField val alignment: UiAlignment.Vertical) : UiAlignment.Vertical by alignment

/** A Compose horizontal alignment under the type name the screens declare it with. */
data class HorizontalAlignment(@JvmField val alignment: UiAlignment.Horizontal) : UiAlignment.Horizontal by alignment
