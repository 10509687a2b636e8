package unnamed;

/** Kotlin's require(...) failure, as inlined argument checks call it. */
public final class InlineChecks {
    private InlineChecks() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
