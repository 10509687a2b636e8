package unnamed;

import java.util.Collections;
import java.util.Set;

/** The empty set. */
public final class EmptySets {
    public static final Set EMPTY = Collections.emptySet();

    private EmptySets() {
    }
}
