/*
 * Both of and single return Collections.singletonList of the element: an immutable list of size
 * one, which may hold null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** One-element lists. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List of(Object element) {
        return Collections.singletonList(element);
    }

    public static List single(Object element) {
        return Collections.singletonList(element);
    }
}
