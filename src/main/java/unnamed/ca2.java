package unnamed;

/** The screens' theme colours (packed Color values) under the short name the compiled code reads them by. */
public final class ca2 {
    /** The screen background. */
    public static final long b = ColorPalette.background;
    /** The content colour of the sign-in's cross-platform button. */
    public static final long f = ColorPalette.textPrimary;
    /** The fill of the sign-in's action rows (at 80%). */
    public static final long o = ColorPalette.surface;

    /** The track of a switched-on settings toggle: the accent colour. */
    public static final long u = ColorPalette.primary;

    private ca2() {
    }

    /** The primary text colour. */
    public static long a() {
        return ColorPalette.textPrimary;
    }

    /** The accent colour. */
    public static long c() {
        return ColorPalette.primary;
    }
}
