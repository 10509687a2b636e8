/*
 * Maps a ColorRole to a color value from the ColorScheme the composer provides under DEFAULT. Most
 * roles return a scheme field directly; some return a PaddingSpec copy of a field with
 * Spacing.INSET in chosen positions, built through bottomInset or inline copy calls.
 */
package unnamed;

public abstract class ColorResolver {
    /**
     * Lookup key handed to consume, created once at class load.
     */
    public static final TextStyleHolder DEFAULT;
    
    static {
        final Counter counter = new Counter(3);
        DEFAULT = new TextStyleHolder(counter);
    }
    
    public static final ThemeColor resolve(final ColorRole colorRole, final UiComposer composer) {
        final TextStyleHolder local = ColorResolver.DEFAULT;
        // The composer must be a UiComposerImpl and the value bound to DEFAULT a ColorScheme, or
        // the casts throw ClassCastException.
        final ColorScheme colorScheme = (ColorScheme)((UiComposerImpl)composer).consume(local);
        // Dispatch is by ordinal, so reordering the ColorRole constants silently changes which
        // color each role gets.
        switch (colorRole.ordinal()) {
            case 0: {
                return colorScheme.primary;
            }
            case 1: {
                return colorScheme.secondary;
            }
            case 2: {
                return colorScheme.tertiary;
            }
            case 3: {
                return bottomInset(colorScheme.secondary);
            }
            case 4: {
                return colorScheme.background;
            }
            case 5: {
                return bottomInset(colorScheme.background);
            }
            case 6: {
                return EmptyColor.INSTANCE;
            }
            case 7: {
                return colorScheme.surface;
            }
            case 8: {
                final SpacingValue inset = Spacing.INSET;
                // Role 8 puts INSET in the first and fourth positions; role 10 below uses the
                // second and third.
                return PaddingSpec.copy(colorScheme.surface, inset, null, null, inset, 6);
            }
            case 9: {
                return colorScheme.outline;
            }
            case 10: {
                final SpacingValue inset = Spacing.INSET;
                return PaddingSpec.copy(colorScheme.surface, null, inset, inset, null, 9);
            }
            case 11: {
                return bottomInset(colorScheme.surface);
            }
            case 12: {
                return colorScheme.error;
            }
            case 13: {
                return Modifier2Helper.fullColor;
            }
            case 14: {
                return colorScheme.onPrimary;
            }
            default: {
                UnreachableHelper.fail();
                return null;
            }
        }
    }
    
    /**
     * Shared by roles 3, 5 and 11: INSET goes in the third and fourth positions, and the first two
     * stay null.
     */
    public static PaddingSpec bottomInset(final PaddingSpec uo) {
        final SpacingValue inset = Spacing.INSET;
        return PaddingSpec.copy(uo, null, null, inset, inset, 3);
    }
}
