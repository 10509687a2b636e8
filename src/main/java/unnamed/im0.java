package unnamed;

/** Color helpers on packed colors under the short name the compiled code calls them by. */
public final class im0 {
    /** Black: the cross-platform button's fill under its glass. */
    public static final long b = ColorAlpha.BLACK;
    /** White. */
    public static final long c = ColorAlpha.WHITE;
    /** Transparent. */
    public static final long f = ColorValue.CLEAR;
    /** Unspecified: an icon keeps its own colours (the Google logo). */
    public static final long g = 16L;

    /** The packed color of a boxed color (new im0(color)), as the compiled code puts colors into lists. */
    public final long value;
    /** The same packed color, under the name the compiled toggle reads it by. */
    public final long a;

    private im0() {
        this.value = 0L;
        this.a = 0L;
    }

    /** A boxed packed color, as the compiled code builds the color lists of gradients (see m27). */
    public im0(long value) {
        this.value = value;
        this.a = value;
    }

    /** Color.copy(alpha = alpha). */
    public static long c(float alpha, long color) {
        return ColorAlpha.withAlpha(alpha, color);
    }
}
