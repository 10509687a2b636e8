package unnamed;

/** Whether two texts are the same, ignoring case. */
public final class StringCompare {
    private StringCompare() {
    }

    public static boolean sameText(String first, String second) {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }
}
