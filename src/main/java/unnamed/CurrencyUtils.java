/*
 * Formats a BigDecimal amount as a currency string in the default locale, then rewrites the
 * currency symbol so the currency is unambiguous. formatCurrency builds a NumberFormat for the ISO
 * code, fixes the fraction digit count, can cut the fraction with a regex, and hands the text to
 * replaceCurrencySymbol. That method finds the symbol text before the first digit or after the
 * last one with currencyPattern. It then replaces the symbol with the currencySymbolMap entry or
 * the code itself, unless the symbol already is the code or is listed for that code in
 * ambiguousCurrencySymbols.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.collections.SetsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public abstract class CurrencyUtils {
    /**
     * For each code, the symbol spellings (after spaces and format characters are removed) that
     * replaceCurrencySymbol leaves untouched; codes not listed fall back to an empty set, so any
     * symbol found for them is replaced.
     */
    public static final Object ambiguousCurrencySymbols = MapBuilder.of(
            new CurrencyEntry[]{
                    new CurrencyEntry("USD", SetUtils.of(new String[]{"US$", "$US"})),
                    new CurrencyEntry("HKD", SetUtils.of(new String[]{"HK$", "$HK"})),
                    new CurrencyEntry("TWD", SetUtils.of(new String[]{"NT$", "$NT", "$TW"})),
                    new CurrencyEntry("AUD", SetUtils.of(new String[]{"A$", "AU$", "$AU"})),
                    new CurrencyEntry("CAD", SetUtils.of(new String[]{"CA$", "$CA"})),
                    new CurrencyEntry("NZD", SetUtils.of(new String[]{"NZ$", "$NZ"})),
                    new CurrencyEntry("SGD", SetUtils.of(new String[]{"S$", "SG$", "$SG"})),
                    new CurrencyEntry("JPY", SetUtils.of(new String[]{"JP\u00A5", "JP\uFFE5", "\u00A5JP", "\uFFE5JP", "\u5186"})),
                    new CurrencyEntry("CNY", SetUtils.of(new String[]{"CN\u00A5", "CN\uFFE5", "\u00A5CN", "\uFFE5CN", "RMB"})),
                    new CurrencyEntry("EUR", SetsKt.setOf("\u20AC")),
                    new CurrencyEntry("INR", SetsKt.setOf("\u20B9")),
                    new CurrencyEntry("BRL", SetsKt.setOf("R$")),
                    new CurrencyEntry("PLN", SetsKt.setOf("z\u0142")),
                    new CurrencyEntry("RUB", SetsKt.setOf("\u20BD")),
                    new CurrencyEntry("UAH", SetsKt.setOf("\u20B4")),
                    new CurrencyEntry("TRY", SetsKt.setOf("\u20BA")),
                    new CurrencyEntry("THB", SetsKt.setOf("\u0E3F")),
                    new CurrencyEntry("VND", SetsKt.setOf("\u20AB")),
                    new CurrencyEntry("ILS", SetsKt.setOf("\u20AA"))
            }
    );

    /**
     * Replacement symbol per code, used when the found symbol is not accepted; other codes get the
     * ISO code itself. Each value here is also in that code's set above, so formatting an already
     * rewritten string leaves it as it is.
     */
    public static final Object currencySymbolMap = MapBuilder.of(
            new CurrencyEntry[]{
                    new CurrencyEntry("USD", "US$"),
                    new CurrencyEntry("HKD", "HK$"),
                    new CurrencyEntry("TWD", "NT$"),
                    new CurrencyEntry("AUD", "A$"),
                    new CurrencyEntry("CAD", "CA$"),
                    new CurrencyEntry("NZD", "NZ$"),
                    new CurrencyEntry("SGD", "S$"),
                    new CurrencyEntry("JPY", "JP\u00A5"),
                    new CurrencyEntry("CNY", "CN\u00A5")
            }
    );

    /**
     * Matches runs of letters or currency signs, optionally joined by ASCII or fullwidth dots and
     * ending in one, e.g. "US$" or "Fr."; digits and spaces break a match, so "US $" yields two
     * matches.
     */
    public static final Regex currencyPattern = new Regex("[\\p{L}\\p{Sc}]+(?:[.\uFF0E][\\p{L}\\p{Sc}]+)*[.\uFF0E]?");

    public static String formatCurrency(BigDecimal input, String currencyCode, int flags) {
        Locale locale = Locale.getDefault();

        // Flag bit 8 drops the two-digit floor; without it JPY, whose default is 0 digits, still
        // prints 1234 as "1,234.00".
        int minimumFractionDigits = (flags & 8) == 0 ? 2 : 0;
        Object result;

        if (currencyCode == null) {
            return null;
        } else {
            try {
                Currency currency = Currency.getInstance(currencyCode);
                result = NumberFormat.getCurrencyInstance(locale);
                ((NumberFormat) result).setCurrency(currency);
                // Digit count is max(currency default, floor); setting min and max to the same
                // value makes every result show exactly that many fraction digits.
                int defaultFractionDigits = currency.getDefaultFractionDigits();
                if (defaultFractionDigits < minimumFractionDigits) {
                    defaultFractionDigits = minimumFractionDigits;
                }
                ((NumberFormat) result).setMinimumFractionDigits(defaultFractionDigits);
                ((NumberFormat) result).setMaximumFractionDigits(defaultFractionDigits);

                // If the locale's instance is not a DecimalFormat, the cast throws and the catch
                // below turns it into null.
                DecimalFormat decimalFormat = (DecimalFormat) result;
                char monetaryDecimalSeparator = decimalFormat.getDecimalFormatSymbols().getMonetaryDecimalSeparator();
                String formatted = decimalFormat.format(input);
                // Only when bit 8 was set: the last separator-plus-digits run, followed only by
                // non-numeric text such as a trailing symbol, is passed to ZeroFractionTrimmer;
                // e.g. in "12.50 €" it matches ".50".
                if (minimumFractionDigits <= 0) {
                    String radix = String.valueOf(monetaryDecimalSeparator);
                    String quotedSeparator = Pattern.quote(radix);
                    Regex pat = new Regex(quotedSeparator.concat("\\p{Nd}+(?=[^\\p{N}]*$)"));
                    formatted = pat.replace(formatted, new ZeroFractionTrimmer());
                }

                // Exceptions from the rewrite, including its declared IOException, are caught
                // below as well.
                return replaceCurrencySymbol(formatted, currencyCode);
            } catch (Throwable e) {
                result = new ResultFailure(e);
            }
        }

        // Any Throwable, such as an unknown code rejected by Currency.getInstance, ends as a null
        // return.
        if (result instanceof ResultFailure)
            result = null;

        return (String) result;
    }

    public static String replaceCurrencySymbol(String formatted, String currencyCode) throws IOException {
        if (formatted != null && !StringUtils.isEmptyString(formatted)) {
            if (currencyCode != null && !StringUtils.isEmptyString(currencyCode)) {
                Object result;
                try {
                    // Used only to validate the code; an unknown code yields null instead of an
                    // exception.
                    result = Currency.getInstance(currencyCode);
                } catch (Throwable e) {
                    result = new ResultFailure(e);
                }

                if (result instanceof ResultFailure) {
                    return null;
                } else {
                    int digitStart;
                    int digitEnd;
                    int index;
                    int length;

                    digitStart = -1;
                    length = formatted.length();
                    // digitStart is the first Unicode decimal digit; the symbol is searched only
                    // outside the digit span.
                    for (index = 0; index < length; index++) {
                        if (Character.isDigit(formatted.charAt(index))) {
                            digitStart = index;
                            break;
                        }
                    }

                    // Walks back to the last digit; digitEnd would be -1 with no digits, but that
                    // case returns null just below.
                    for (index = formatted.length() - 1; index >= 0 && !Character.isDigit(formatted.charAt(index)); index--) {
                    }
                    digitEnd = index;

                    if (digitStart < 0) {
                        return null;
                    } else {
                        // For "US$1,234.00" the prefix is "US$" and the suffix is empty.
                        String scanRangeLeading = formatted.substring(0, digitStart);
                        String scanRangeTrailing = formatted.substring(digitEnd + 1);
                        List<MatchResult> leadingMatches = ListUtils2.copy(currencyPattern.findAll(scanRangeLeading, 0));
                        List<MatchResult> matches = leadingMatches;
                        // A leading symbol takes precedence; the suffix is scanned only when the
                        // prefix has none, as in "1.234,00 €".
                        if (leadingMatches.isEmpty()) {
                            matches = ListUtils2.copy(currencyPattern.findAll(scanRangeTrailing, 0));
                        }

                        if (matches.isEmpty()) {
                            // No symbol text was found on either side, so the code and a no-break
                            // space go to ComposeNodeInserter.replaceIn.
                            return ComposeNodeInserter.replaceIn(currencyCode, "\u00A0", formatted);
                        } else {
                            // Match ranges are relative to the scanned prefix or suffix
                            int symbolOffset;
                            if (!leadingMatches.isEmpty()) {
                                symbolOffset = 0;
                            } else {
                                symbolOffset = digitEnd + 1;
                            }

                            // Ranges are inclusive, hence +1 on the end; the span runs from the
                            // first match to the last, covering spaces between them, e.g. " €"
                            // after digitEnd 7 gives start 9, end 10.
                            int startOffset = ListUtils.first(matches).getRange().getFirst() + symbolOffset;
                            int endOffset = ListUtils.last(matches).getRange().getLast() + symbolOffset + 1;
                            String substring = formatted.substring(startOffset, endOffset);

                            StringBuilder filtered = new StringBuilder();
                            for (int idx = 0; idx < substring.length(); idx++) {
                                char ch = substring.charAt(idx);
                                // Drops space characters and type 16 (Character.FORMAT, such as
                                // directional marks), so "US $" compares as "US$".
                                if (!BooleanUtils.isSpaceChar(ch) && Character.getType(ch) != 16) {
                                    filtered.append(ch);
                                }
                            }

                            String filteredStr = filtered.toString();
                            // If the raw span is exactly the code with no adjacent Latin letters,
                            // such as "USD", the text is kept.
                            Regex currencyCodeRegex = new Regex(ComposeNodeInserter.wrap("(?<![A-Za-z])", currencyCode, "(?![A-Za-z])"));
                            if (!currencyCodeRegex.matches(substring)) {
                                Set<String> ambiguousSet = (Set) ((Map) ambiguousCurrencySymbols).get(currencyCode);

                                if (ambiguousSet == null) {
                                    ambiguousSet = EmptySet.EMPTY;
                                }

                                // For USD "$1.00" the filtered "$" is not in {"US$","$US"}, so it
                                // becomes "US$1.00"; "€" for EUR is accepted; GBP "£1.00" has no
                                // entries and becomes "GBP1.00".
                                if (!ambiguousSet.contains(filteredStr)) {
                                    String replacement = (String) ((Map) currencySymbolMap).get(currencyCode);
                                    return StringUtils.replaceRange(
                                            formatted,
                                            startOffset,
                                            endOffset,
                                            replacement != null ? replacement : currencyCode
                                    ).toString();
                                }
                            }
                            // Reached when the span already is the code or is an accepted spelling
                            // for it.
                            return formatted;
                        }
                    }
                }
            } else {
                // An empty or null code gives null.
                return null;
            }
        } else {
            // Empty or null input text gives null.
            return null;
        }
    }
}
