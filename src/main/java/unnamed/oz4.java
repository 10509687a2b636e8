package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Small pieces of the inlined compose code and string building, under the short name the screens call them by. */
public final class oz4 {
    private oz4() {
    }

    /**
     * The body of Updater.set for the composite key hash, run when inserting or when the hash changed:
     * remembers the hash and applies it to the current node.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void x(int rememberedHash, Composer composer, int appliedHash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(rememberedHash));
        composer.apply(Integer.valueOf(appliedHash), setter);
    }

    /** remember { MutableInteractionSource() } once the slot was found empty: creates and remembers it. */
    public static MutableInteractionSource h(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** firstLabel + first + secondLabel + second, as in "index: 3, size: 2". */
    public static String j(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    /**
     * text.lowercase(locale) as the inlined String.lowercase() leaves it: the locale is passed twice by
     * the compiled call (once for the call, once for the receiver check); both are the same locale.
     */
    public static String v(java.util.Locale locale, String text, java.util.Locale sameLocale) {
        return text.toLowerCase(locale);
    }

    /** first + separator + second. */
    public static String o(Object first, String separator, Object second) {
        return first + separator + second;
    }

    /** The same, through the handle on the composer. */
    @SuppressWarnings("rawtypes")
    public static void x(int rememberedHash, gq0 composer, int appliedHash, Function2 setter) {
        x(rememberedHash, composer.composer, appliedHash, setter);
    }

    /** The same, through the handle on the composer. */
    public static MutableInteractionSource h(gq0 composer) {
        return h(composer.composer);
    }
}
