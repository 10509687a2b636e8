package unnamed

/** Colours of the sites screen's cards, taken from the app's [ColorPalette]. */
object AppColors {
    /** Card fill. */
    @JvmField val SURFACE: Long = ColorPalette.surface

    /** Card fill (the DNS filter list's card). */
    @JvmField val surface: Long = ColorPalette.surface

    /** Card outline. */
    @JvmField val BORDER: Long = ColorPalette.outline

    /** Status dot of a service a group supports. */
    @JvmField val HIGHLIGHT: Long = ColorPalette.success

    /** Accent the country caption is tinted with. */
    @JvmStatic fun tint(): Long = ColorPalette.primary

    /** Text and icons on a card. */
    @JvmField val onSurface: Long = ColorPalette.textPrimary

    /** Secondary text on a card. */
    @JvmField val onSurfaceMuted: Long = ColorPalette.textSecondary

    /** Outline of an unselected control. */
    @JvmField val outline: Long = ColorPalette.outline

    /** Fill and outline of a selected control. */
    @JvmStatic fun accent(): Long = ColorPalette.primary
    // The token screen's colours (TokenInput.kt).
    @JvmField val textPrimary: Long = ColorPalette.textPrimary
    @JvmField val textSecondary: Long = ColorPalette.textSecondary
    @JvmField val error: Long = ColorPalette.error
    @JvmField val warning: Long = ColorPalette.warning
    @JvmField val hint: Long = ColorPalette.textTertiary
    @JvmField val overlay: Long = ColorPalette.surface
    @JvmStatic fun accentSecondary(): Long = ColorPalette.secondary

    /** Track of a switch that is on (the DNS filter rows' switch). */
    @JvmField val track: Long = ColorPalette.primary

    /** The screen's background, the track of a switch that is off. */
    @JvmField val background: Long = ColorPalette.background
}
