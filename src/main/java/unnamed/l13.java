package unnamed;

/** Precondition failures of the inlined layout code (e.g. RowScope/ColumnScope.weight), under its short name. */
public final class l13 {
    private l13() {
    }

    /** Throws IllegalArgumentException with the message, as require(...) does. */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
