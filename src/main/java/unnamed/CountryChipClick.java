package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Tapping a country in a rule's country menu (SettingsSheetContent, kind 1): a haptic tick, the menu
 * closes, then the choice goes on. A country the set already holds goes to onSelectedCountry; any
 * other one to onCountryChosen with the rule being edited.
 */
public final class CountryChipClick implements zf2 {
    public final boolean selected;
    public final kg2 onSelectedCountry;
    public final String country;
    public final HapticController haptics;
    public final og2 onCountryChosen;
    public final ActiveRule rule;
    public final MutableState expanded;

    public CountryChipClick(boolean selected, kg2 onSelectedCountry, String country, HapticController haptics,
            og2 onCountryChosen, ActiveRule rule, MutableState expanded) {
        this.selected = selected;
        this.onSelectedCountry = onSelectedCountry;
        this.country = country;
        this.haptics = haptics;
        this.onCountryChosen = onCountryChosen;
        this.rule = rule;
        this.expanded = expanded;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        haptics.perform();
        expanded.setValue(Boolean.FALSE);
        if (selected) {
            onSelectedCountry.invoke(country);
        } else {
            onCountryChosen.invoke(rule, country);
        }
        return kotlin.Unit.INSTANCE;
    }
}
