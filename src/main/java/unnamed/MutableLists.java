/*
 * Copies every element of an Iterable into a Collection, reporting whether the collection changed.
 */
package unnamed;

import java.util.Collection;

/** MutableCollection.addAll(elements) for an Iterable. */
public final class MutableLists {
    private MutableLists() {
    }

    public static boolean addAll(Collection target, Iterable elements) {
        boolean changed = false;
        for (Object element : elements) {
            // The non-short-circuit |= still calls add for every element.
            changed |= target.add(element);
        }
        return changed;
    }
}
