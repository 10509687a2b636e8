package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String checks as Java code calls them. */
public final class StringChecks {
    private StringChecks() {
    }

    /** CharSequence.isNullOrBlank(): null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** CharSequence.trim(): the text without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }
}
