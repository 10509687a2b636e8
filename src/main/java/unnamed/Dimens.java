package unnamed;

/**
 * Sizes (dp) and the highlight color of the sites list rows: the avatar box and its icon, the row heights
 * (regular 58, expanded 72, as FilterBarKt.RowHeight and ExpandedRowHeight), the row paddings, the highlight
 * indicator, the card corners and the source badge.
 */
public final class Dimens {
    public static final float avatarBoxSize = 34;
    public static final float avatarIconSize = 22;
    public static final float avatarCornerRadius = 6;
    public static final float rowHeight = 58;
    public static final float expandedRowHeight = 72;
    public static final float rowPaddingStart = 12;
    public static final float rowPaddingTop = 6;
    public static final float rowPaddingBottom = 6;
    public static final float rowBottomPadding = 10;
    public static final float indicatorHeight = 4;
    public static final float cardCornerRadius = 16;
    public static final float cornerSize = 8;
    public static final float outerSize = 28;
    public static final float innerSize = 20;
    public static final float innerCornerSize = 5;
    /** The corners of the DNS filter list's card. */
    public static final float cornerRadius = 16;
    /** The row highlight: the accent color at 12% opacity. */
    public static final long highlightColor = ColorAlpha.withAlpha(0.12F, ColorPalette.accent());

    private Dimens() {
    }
}
