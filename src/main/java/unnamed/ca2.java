package unnamed;

/** The screens' theme colours (packed Color values) under the short name the compiled code reads them by. */
public final class ca2 {
    /** The screen background. */
    public static final long b = ColorPalette.background;

    private ca2() {
    }
}
