package unnamed;

/** Shape values shared by the sites screen's bordered cards. */
public final class CardDefaults {
    /** Corner radius of a card, in dp. */
    public static final float CORNER_RADIUS = 16;

    private CardDefaults() {
    }
}
