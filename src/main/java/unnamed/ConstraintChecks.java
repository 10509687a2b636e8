package unnamed;

/** Argument checks of layout code. */
public final class ConstraintChecks {
    private ConstraintChecks() {
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
