package unnamed


/**
 * Brush.horizontalGradient / Brush.verticalGradient as compiled code calls their default-argument
 * forms: (colors, start, mask), where mask bit 2 set means end is left at its default (the far
 * edge) and bit 3 set means the tile mode (an index, see LinearGradientSpec) is left at Clamp.
 */
object BrushFactory {
    @JvmStatic
    fun horizontalGradient(colors: List<*>, startX: Float, mask: Int): LinearGradientSpec =
        horizontalGradient(colors, startX, Float.POSITIVE_INFINITY, 0, mask)

    @JvmStatic
    fun horizontalGradient(colors: List<*>, startX: Float, endX: Float, tileMode: Int, mask: Int): LinearGradientSpec {
        val end = if (mask and 4 != 0) Float.POSITIVE_INFINITY else endX
        val tile = if (mask and 8 != 0) 0 else tileMode
        return LinearGradientSpec(colors, null, packOffset(startX, 0f), packOffset(end, 0f), tile)
    }

    @JvmStatic
    fun verticalGradient(colors: List<*>, startY: Float, mask: Int): LinearGradientSpec =
        verticalGradient(colors, startY, Float.POSITIVE_INFINITY, 0, mask)

    @JvmStatic
    fun verticalGradient(colors: List<*>, startY: Float, endY: Float, tileMode: Int, mask: Int): LinearGradientSpec {
        val end = if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY
        val tile = if (mask and 8 != 0) 0 else tileMode
        return LinearGradientSpec(colors, null, packOffset(0f, startY), packOffset(0f, end), tile)
    }
}
