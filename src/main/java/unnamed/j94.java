package unnamed;

import java.util.Locale;

/** Kotlin string case helpers under the short name the compiled code calls them by. */
public final class j94 {
    private j94() {
    }

    /**
     * text.uppercase(locale) as the inlined String.uppercase(Locale) leaves it: the compiled call passes the
     * locale twice (once for the call, once for the receiver check); both are the same locale.
     */
    public static String l(Locale locale, String text, Locale sameLocale) {
        return text.toUpperCase(locale);
    }
}
