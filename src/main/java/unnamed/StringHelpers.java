package unnamed;

/** The same kotlin.text functions as StringUtils, under the other name some decompiled files use. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static CharSequence trim(String value) {
        return StringUtils.trim(value);
    }

    public static boolean contains(String value, String other, boolean ignoreCase) {
        return StringUtils.contains(value, other, ignoreCase);
    }

    public static String take(int count, String value) {
        return StringUtils.take(count, value);
    }
}
