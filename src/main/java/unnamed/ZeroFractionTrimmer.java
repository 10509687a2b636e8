package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * CurrencyUtils.formatCurrency's replacement for the decimal separator and the last digit run of a
 * formatted amount when no fraction digits are required: an all-zero fraction (",00" in
 * "5,00 €") is dropped, any other fraction is kept as it is.
 */
public final class ZeroFractionTrimmer implements Function1<MatchResult, CharSequence> {
    @Override
    public CharSequence invoke(MatchResult match) {
        String value = match.getValue();
        // The first character is the separator; the rest are the fraction digits.
        for (int i = 1; i < value.length(); i++) {
            if (Character.digit(value.charAt(i), 10) != 0) {
                return value;
            }
        }
        return "";
    }
}
