package unnamed;

/** State failures of inlined library code (checkNotNull/error), under the short name the compiled code calls. */
public final class ef {
    private ef() {
    }

    /** Throws IllegalStateException with the message, as checkNotNull(value) { message } does. */
    public static void s(String message) {
        throw new IllegalStateException(message);
    }
}
