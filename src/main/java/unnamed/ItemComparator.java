package unnamed;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders the country codes of a rule's country menu (SettingsSheetContent, kind 1) by the name of the
 * country in the device language, as CountryNames gives it.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;
    private final Collator collator = Collator.getInstance();

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return collator.compare(CountryNames.displayName((String) a), CountryNames.displayName((String) b));
    }
}
