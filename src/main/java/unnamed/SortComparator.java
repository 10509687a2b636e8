package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * The sort orders the decompiled code builds by number: 16 orders installed apps by label,
 * ignoring case; the others (11, 12: region codes and values mapped from them) use natural order.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (kind == 16) {
            return String.CASE_INSENSITIVE_ORDER.compare(((InstalledAppInfo) a).label, ((InstalledAppInfo) b).label);
        }
        return ComparisonsKt.compareValues((Comparable) a, (Comparable) b);
    }
}
