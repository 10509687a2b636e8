package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A tap on the target country row of a proxy rule (kind 1): haptic feedback, then the country menu opens once the
 * countries are loaded; before that the tap asks for them again (the row shows the retry icon or the spinner).
 */
public final class oq1 implements zf2 {
    private final HapticController haptics;
    private final boolean countriesLoaded;
    private final zf2 reloadCountries;
    private final MutableState expanded;
    private final int kind;

    public oq1(HapticController haptics, boolean countriesLoaded, zf2 reloadCountries, MutableState expanded, int kind) {
        this.haptics = haptics;
        this.countriesLoaded = countriesLoaded;
        this.reloadCountries = reloadCountries;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        haptics.perform();
        if (countriesLoaded) {
            expanded.setValue(Boolean.TRUE);
        } else {
            reloadCountries.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
