package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * The items of the country menu under a rule's target row (ProxyRuleComposables.showProxyRuleTargetItem, kind 1):
 * one item per country of countries, drawn like the row (flag and name; accent when set holds it, bold for the
 * current target). A tap buzzes and closes the menu; a country that set holds goes to onSetCountry, any other one
 * to onSelect, which makes it the rule's target.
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
    public Object g(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (((Integer) changedArg & 0x11) != 16 || !composer.getSkipping()) {
            for (Object item : countries) {
                String country = (String) item;
                boolean inSet = set.contains(country);
                composer.startMovableGroup(-1892520785, country);
                ComposableLambda label = t49.H(-1892469313,
                        new CountryChipContent(country, false, inSet, target), composer);
                zf2 onClick = () -> {
                    haptics.perform();
                    expanded.setValue(Boolean.FALSE);
                    if (inSet) {
                        onSetCountry.h(country);
                    } else {
                        onSelect.h(country);
                    }
                    return Unit.INSTANCE;
                };
                // Defaults: modifier, leading icon, trailing icon and padding (bits 2, 3, 5 and 6).
                Content.chip(label, onClick, null, null, true, null, null, composer, 0, 108);
                composer.endMovableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
