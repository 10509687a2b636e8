package unnamed;

/** A when over an enum met no branch (Kotlin's NoWhenBranchMatchedException). */
public final class UnreachableException extends kotlin.NoWhenBranchMatchedException {
}
