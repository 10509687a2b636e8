/*
 * Holds no state; toSet passes the iterable unchanged to ListUtils.toSet and returns its set.
 */
package unnamed;

import java.util.Set;

/** Iterable.toSet(). */
public final class CollectionConversions {
    private CollectionConversions() {
    }

    public static Set toSet(Iterable iterable) {
        return ListUtils.toSet(iterable);
    }
}
