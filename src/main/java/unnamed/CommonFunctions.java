package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's equality check (Intrinsics.areEqual) under the name the gift welcome calls it by. */
public final class CommonFunctions {
    private CommonFunctions() {
    }

    public static boolean equalValues(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Kotlin's Char.isWhitespace(), as the filter-list parser checks the character before a '#'. */
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
