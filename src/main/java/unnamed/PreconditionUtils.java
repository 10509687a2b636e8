package unnamed;

/** require(...) failures. */
public final class PreconditionUtils {
    private PreconditionUtils() {
    }

    /** Throws IllegalArgumentException with message. */
    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }
}
