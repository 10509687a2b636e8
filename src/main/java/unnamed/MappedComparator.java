package unnamed;

import java.util.Comparator;
import java.util.Locale;

/**
 * Compares values by what each maps to, in comparator's order. Kind 2 maps a two-letter region
 * code to the region's name in the device language, so region lists sort as the user reads them.
 */
public final class MappedComparator implements Comparator<Object> {
    public final int kind;
    private final Comparator comparator;

    public MappedComparator(int kind, Comparator comparator) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        return comparator.compare(map(a), map(b));
    }

    private Object map(Object value) {
        if (kind == 2) {
            return new Locale("", (String) value).getDisplayCountry(Locale.getDefault());
        }
        throw new IllegalArgumentException("MappedComparator kind " + kind);
    }
}
