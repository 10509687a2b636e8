package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** A when over the sites rows met a row type it has no branch for. */
public final class NoBranchException extends NoWhenBranchMatchedException {
    public NoBranchException() {
        super();
    }
}
