package unnamed;

import java.util.Collections;
import java.util.List;

/** The empty list (of rules of a row that has none). */
public final class PairEmpty {
    public static final List INSTANCE = Collections.emptyList();

    private PairEmpty() {
    }
}
