package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Country labels of the proxy-rule screens: the flag emoji of a country code and its display name, the names
 * kept per code once looked up (a Locale lookup for every row on every pass is not cheap).
 */
public final class QualifierCache {
    /** Display names already looked up, by country code. */
    public static final ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    private QualifierCache() {
    }

    /** The flag emoji of a two-letter country code; the globe for any other code. */
    public static String flagEmoji(String countryCode) {
        return FlagIcons.flagEmoji(countryCode);
    }

    /** The country's name in the device language (the code itself when the locale knows no name), cached. */
    public static String displayName(String countryCode) {
        return cache.computeIfAbsent(countryCode, CountryNames::displayName);
    }
}
