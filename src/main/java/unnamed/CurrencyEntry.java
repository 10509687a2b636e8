package unnamed;

import java.util.AbstractMap;

/**
 * One entry of CurrencyUtils' tables: an ISO currency code and what it maps to (the set of
 * symbols that already name it, or the symbol that replaces an ambiguous one).
 */
public final class CurrencyEntry extends AbstractMap.SimpleImmutableEntry<String, Object> {
    public CurrencyEntry(String currencyCode, Object value) {
        super(currencyCode, value);
    }
}
