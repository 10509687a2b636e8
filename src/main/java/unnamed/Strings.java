package unnamed;

import kotlin.text.StringsKt;

/** String helpers of the decompiled screens (kotlin.text's trim). */
public final class Strings {
    private Strings() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence value) {
        return StringsKt.trim(value);
    }
}
