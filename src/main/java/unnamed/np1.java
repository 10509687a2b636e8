package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Set;

/**
 * The items of the country menu under a rule's target row (ProxyRuleComposables.showProxyRuleTargetItem, kind 1):
 * the first commit's country menu, SettingsSheetContent's kind 1, over the dialog's countries. A tap buzzes and
 * closes the menu; a country that set holds goes to onSetCountry, any other one to onSelect, which makes it the
 * rule's target (the dialog edits its own draft, so the menu's rule is none).
 */
public final class np1 implements pg2 {
    private final String target;
    private final List countries;
    private final Set set;
    private final kg2 onSetCountry;
    private final HapticController haptics;
    private final kg2 onSelect;
    private final MutableState expanded;
    private final int kind;

    public np1(String target, List countries, Set set, kg2 onSetCountry, HapticController haptics, kg2 onSelect,
            MutableState expanded, int kind) {
        this.target = target;
        this.countries = countries;
        this.set = set;
        this.onSetCountry = onSetCountry;
        this.haptics = haptics;
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        og2 choose = (rule, country) -> onSelect.h(country);
        return new SettingsSheetContent(target, countries, set, ScreenState.of(expanded), onSetCountry, haptics, choose, null)
                .g(scope, composer, changed);
    }
}
