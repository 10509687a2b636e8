/*
 * One shared immutable empty set, reachable as both EMPTY and INSTANCE.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** The empty set. */
public final class EmptySets {
    public static final Set EMPTY = Collections.emptySet();
    public static final Set INSTANCE = EMPTY;

    private EmptySets() {
    }
}
