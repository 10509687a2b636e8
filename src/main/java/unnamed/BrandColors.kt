package unnamed

/**
 * The brand colours of the paywall and its badges, taken from the app's [ColorPalette]: the pink gradient pair,
 * the secondary accent and the error red, packed like the palette's colours.
 */
object BrandColors {
    /** First stop of the brand gradient. */
    @JvmField val GRADIENT_START: Long = ColorPalette.gradientStart()

    /** Last stop of the brand gradient. */
    @JvmField val GRADIENT_END: Long = ColorPalette.gradientEnd()

    /** Secondary accent. */
    @JvmField val SECONDARY: Long = ColorPalette.secondary

    /** Error text and marks. */
    @JvmField val ERROR: Long = ColorPalette.error
}
