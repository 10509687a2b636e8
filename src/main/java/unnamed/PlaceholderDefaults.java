package unnamed;

/** The app's placeholder style: skeleton fill on the card surface, pulsing over one second. */
public final class PlaceholderDefaults {
    public static final PlaceholderStyle STYLE = new PlaceholderStyle(ColorPalette.skeletonBackground,
            ColorPalette.textTertiary, 0.4F, ColorPalette.surface, 1000, 0, true);

    private PlaceholderDefaults() {
    }
}
