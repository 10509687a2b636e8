package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The fall-through of an exhaustive when over an enum: no branch matched. */
public final class WhenMapping {
    private WhenMapping() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
