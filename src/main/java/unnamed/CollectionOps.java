package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** List and set helpers of the country filter bar (kotlin.collections' toList, toMutableSet, plus, sortedWith). */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static List toList(Iterable iterable) {
        return ListUtils.toList(iterable);
    }

    public static Set toMutableSet(Iterable iterable) {
        return new LinkedHashSet(ListUtils.toMutableSet(iterable));
    }

    /** first + second, as a new list. */
    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        for (Object element : second) {
            result.add(element);
        }
        return result;
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return ListUtils.sortedWith(iterable, comparator);
    }
}
