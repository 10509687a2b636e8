package unnamed

import androidx.compose.ui.text.TextLayoutResult

/** A measured text as SiteSelectionContent reads it: [size] packs the width (upper 32 bits) and the height. */
open class TextLayoutInfo(@JvmField val result: TextLayoutResult) {
    @JvmField val size: Long = (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xFFFFFFFFL)

    /** Whether the text is wider or taller than its constraints let it be. */
    fun hasVisualOverflow(): Boolean = result.hasVisualOverflow
}
