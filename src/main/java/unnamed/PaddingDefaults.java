package unnamed;

/** Corner shapes of the sites list: NONE square, all(radius) the same radius on every corner. */
public final class PaddingDefaults {
    public static final PaddingValues NONE = all(0);

    private PaddingDefaults() {
    }

    public static PaddingValues all(float radius) {
        Dp corner = new Dp(radius);
        return new PaddingValues(corner, corner, corner, corner);
    }
}
