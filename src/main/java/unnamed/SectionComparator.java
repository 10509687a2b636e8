package unnamed;

import java.util.Comparator;

/**
 * Orderings of the sites list, the most recently used first and then by name (case-insensitive): kind 2
 * orders organizations (GroupModel), kind 3 rows (ItemModel), kind 4 the merged list rows (ListRow).
 */
public final class SectionComparator implements Comparator<Object> {
    public final int kind;

    public SectionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return byRecency(lastUsedOf(a), nameOf(a), lastUsedOf(b), nameOf(b));
    }

    /** Newer (larger lastUsed) first; equal times by name, ignoring case. */
    public static int byRecency(long lastUsedA, String nameA, long lastUsedB, String nameB) {
        int byTime = Long.compare(lastUsedB, lastUsedA);
        if (byTime != 0) {
            return byTime;
        }
        return String.CASE_INSENSITIVE_ORDER.compare(nameA == null ? "" : nameA, nameB == null ? "" : nameB);
    }

    private static long lastUsedOf(Object value) {
        if (value instanceof GroupListRow) {
            return ((GroupListRow) value).group.lastUsed;
        }
        if (value instanceof ItemListRow) {
            return ((ItemListRow) value).item.lastUsed;
        }
        if (value instanceof GroupModel) {
            return ((GroupModel) value).lastUsed;
        }
        return ((ItemModel) value).lastUsed;
    }

    private static String nameOf(Object value) {
        if (value instanceof GroupListRow) {
            return ((GroupListRow) value).group.name;
        }
        if (value instanceof ItemListRow) {
            return ((ItemListRow) value).item.name;
        }
        if (value instanceof GroupModel) {
            return ((GroupModel) value).name;
        }
        return ((ItemModel) value).name;
    }
}
