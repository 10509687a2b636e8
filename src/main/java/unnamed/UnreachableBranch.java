package unnamed;

/** The throw of a {@code when} over an enum that met a value it does not list (Kotlin's NoWhenBranchMatchedException). */
public final class UnreachableBranch {
    private UnreachableBranch() {
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
