package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Exceptions that compiled when-expressions throw. */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    /** A when over a sealed type met a subtype it has no branch for. */
    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
