package unnamed;

import java.util.Comparator;
import kotlin.Pair;

/**
 * Orderings inside one organization of the sites list, newest first: kind 28 orders (rule, time) pairs by the
 * time (epoch millis), kind 29 orders an organization's rows (ItemModel) by lastUsed, then by name.
 */
public final class RowComparator implements Comparator<Object> {
    public final int kind;

    public RowComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 28) {
            return Long.compare(((Number) ((Pair) b).getSecond()).longValue(), ((Number) ((Pair) a).getSecond()).longValue());
        }
        return SectionComparator.byRecency(((ItemModel) a).lastUsed, ((ItemModel) a).name, ((ItemModel) b).lastUsed, ((ItemModel) b).name);
    }
}
