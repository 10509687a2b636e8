package unnamed;

/** Color helpers on packed colors under the short name the compiled code calls them by. */
public final class im0 {
    private im0() {
    }

    /** Color.copy(alpha = alpha). */
    public static long c(float alpha, long color) {
        return ColorAlpha.withAlpha(alpha, color);
    }
}
