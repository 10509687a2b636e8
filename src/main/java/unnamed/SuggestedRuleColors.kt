package unnamed

/** Colors of the suggested-rules panel: its background gradient and the accent of borders and icons. */
object SuggestedRuleColors {
    @JvmField val gradientStart: Long = ColorPalette.background
    @JvmField val gradientEnd: Long = ColorPalette.selectedRowColor
    @JvmField val accent: Long = ColorPalette.primary
}
