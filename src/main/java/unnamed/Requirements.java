package unnamed;

/** Kotlin's require(false) { message } as the compiled layout code calls it (an invalid weight). */
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
