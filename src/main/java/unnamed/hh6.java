package unnamed;

import kotlin.text.StringsKt;

/** Kotlin string helpers under the short name the compiled code calls them by. */
public final class hh6 {
    private hh6() {
    }

    /** CharSequence.trim(): the text without leading and trailing whitespace. */
    public static CharSequence e0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** CharSequence.isBlank(): empty or only whitespace. */
    public static boolean K(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
