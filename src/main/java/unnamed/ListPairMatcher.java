/*
 * Predicate contract that decides whether two ArrayLists match.
 */
package unnamed;

import java.util.ArrayList;

public interface ListPairMatcher {
    boolean matches(ArrayList first, ArrayList second);
}
