package unnamed;

/** The failure of a when over an enum that met no branch. */
public final class BranchErrors {
    private BranchErrors() {
    }

    public static void unreachable() {
        throw new UnreachableException();
    }
}
