package unnamed;

/**
 * Dimensions of the sites screen's group and entry rows, in dp. An entry's connector runs from the top
 * of the entry to the middle of its icon: ENTRY_ICON_SIZE / 2 + ENTRY_TOP_PADDING + the top offset.
 */
public final class SiteDimens {
    /** Icon block of a group header and of a detail card. */
    public static final float ICON_SIZE = 40;
    public static final float ICON_CORNER = 10;
    /** Icon of a (non-compact) entry under a group. */
    public static final float ENTRY_ICON_SIZE = 32;
    /** Space above an entry's row, inside the entry. */
    public static final float ENTRY_TOP_PADDING = 8;
    /** Extra space above an entry's content; a group's only entry sits a little lower. */
    public static final float ENTRY_TOP_OFFSET = 0;
    public static final float SINGLE_ENTRY_TOP_OFFSET = 4;
    /** Start padding of an entry's row, leaving room for the connector. */
    public static final float ENTRY_START_PADDING = 20;
    public static final float ENTRY_BOTTOM_PADDING = 8;
    /** Space under an entry's content column. */
    public static final float ENTRY_BOTTOM_INSET = 4;

    private SiteDimens() {
    }
}
