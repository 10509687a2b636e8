package unnamed

import androidx.compose.ui.graphics.Brush

/** Brush builders as Java code calls them, with boxed colors (see BrushValue.colorOfAny). */
object ComposeObject {
    /**
     * Brush.linearGradient(colors, start, end, tileMode) in its default-argument form, for the
     * default start (the top-left corner) and end (the far bottom-right corner): a set bit in
     * mask leaves start (bit 1), end (bit 2) or tileMode (bit 3, Clamp) at its default. Given
     * start and end are taken along the diagonal, as offsets (x, x) and (y, y).
     */
    @JvmStatic
    fun linearGradient(colors: List<*>, start: Float, end: Float, mask: Int): Brush {
        val from = if (mask and (1 shl 1) != 0) packOffset(0f, 0f) else packOffset(start, start)
        val to = if (mask and (1 shl 2) != 0) packOffset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY) else packOffset(end, end)
        return LinearGradientSpec(colors, null, from, to, 0)
    }
}
