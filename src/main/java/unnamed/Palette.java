package unnamed;

/** The sheet and screen surface color of the sites screen. */
public final class Palette {
    private Palette() {
    }

    public static long surfaceColor() {
        return ColorPalette.surface;
    }
}
