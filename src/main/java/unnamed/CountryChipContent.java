package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The text of one item of the country menu (SettingsSheetContent, kind 1): the country of item,
 * marked as selected when the set holds it, as current when it is the rule's code, and as
 * unavailable when it is only listed because it is the current code (onlyCurrent).
 */
public final class CountryChipContent implements og2 {
    public final String item;
    public final boolean onlyCurrent;
    public final boolean selected;
    public final String code;

    public CountryChipContent(String item, boolean onlyCurrent, boolean selected, String code) {
        this.item = item;
        this.onlyCurrent = onlyCurrent;
        this.selected = selected;
        this.code = code;
    }

    @Override
    public Object p(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Content.countryLabel(item, selected, item.equals(code), onlyCurrent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
