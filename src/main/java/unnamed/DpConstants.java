package unnamed;

/** The corner radius of the sites screen's section cards (dp). */
public final class DpConstants {
    public static final float radius = 16;

    private DpConstants() {
    }
}
