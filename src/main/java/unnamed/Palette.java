package unnamed;

/** The sheet and screen surface color of the sites screen. */
public final class Palette {
    private Palette() {
    }

    /** The primary text colour (the sites header's title). */
    public static final long TEXT_PRIMARY = ColorPalette.textPrimary;

    /** The error colour (the sites header's delete action). */
    public static final long ERROR = ColorPalette.error;

    /** The accent colour of the sites header's text actions. */
    public static long accent() {
        return ColorPalette.primary;
    }

    public static long surfaceColor() {
        return ColorPalette.surface;
    }
}
