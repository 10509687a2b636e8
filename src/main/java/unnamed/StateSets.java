package unnamed;

/**
 * The drawable state sets that DrawableResourceManager switches between to make a
 * ColorStateListDrawable pick up its colour again (the checked state and the empty state).
 */
public final class StateSets {
    public static final int[] CHECKED = {android.R.attr.state_checked};
    public static final int[] EMPTY = new int[0];

    private StateSets() {
    }
}
