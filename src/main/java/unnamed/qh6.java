package unnamed;

import kotlin.text.StringsKt;

/** Kotlin string comparisons under the short name the compiled code calls them by. */
public final class qh6 {
    private qh6() {
    }

    /** a.equals(b, ignoreCase = true); two nulls are equal. */
    public static boolean r(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    /** text.startsWith(prefix, ignoreCase). */
    public static boolean x(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** text.endsWith(suffix, ignoreCase). */
    public static boolean q(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** text.startsWith(prefix, startIndex, ignoreCase): whether prefix stands in text at startIndex. */
    public static boolean w(String text, int startIndex, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }
}
