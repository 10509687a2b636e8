package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String checks as Java code calls them. */
public final class StringChecks {
    private StringChecks() {
    }

    /** CharSequence.isBlank(): empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
