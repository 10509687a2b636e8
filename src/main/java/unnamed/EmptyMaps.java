/*
 * Gives Java callers one shared immutable empty map as a constant.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** The empty map. */
public final class EmptyMaps {
    public static final Map EMPTY = Collections.emptyMap();

    private EmptyMaps() {
    }
}
