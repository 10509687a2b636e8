package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text functions under the names the decompiled code calls them by. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static CharSequence trim(String value) {
        return StringsKt.trim((CharSequence) value);
    }

    public static boolean contains(String value, String other, boolean ignoreCase) {
        return StringsKt.contains(value, other, ignoreCase);
    }

    public static String take(int count, String value) {
        return StringsKt.take(value, count);
    }
}
