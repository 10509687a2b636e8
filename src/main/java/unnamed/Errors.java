package unnamed;

/** Throws of the failures the compiled code reports by message. */
public final class Errors {
    private Errors() {
    }

    /** error(message) / check failure: throws IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
