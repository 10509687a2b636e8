/*
 * Keeps the five arguments of one RecentCountryChipsRow call plus that call's changed bits. Each
 * invocation composes the row again on the composer it is given. Nothing is recomputed, so the
 * restarted row gets the same list, selection, scroll state, flag and callback it had before.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ConnectionHubComposables.RecentCountryChipsRow: when its scope is invalidated, composes RecentCountryChipsRow again with the
 * same arguments and the caller's changed bits marked as forced (updateChangedFlags(changed | 1)).
 */
public final class RecentChipsRowRestarter implements Function2<Composer, Integer, Unit> {
    private final List countries;
    private final String selectedCountry;
    /**
     * The same LazyListState object is handed back, so the scroll position it holds carries over
     * into the restarted row.
     */
    private final LazyListState countryListState;
    private final boolean selectableWhileDisabled;
    private final Function1 onCountrySelected;
    private final int changed;

    public RecentChipsRowRestarter(List countries, String selectedCountry, LazyListState countryListState, boolean selectableWhileDisabled, Function1 onCountrySelected, int changed) {
        this.countries = countries;
        this.selectedCountry = selectedCountry;
        this.countryListState = countryListState;
        this.selectableWhileDisabled = selectableWhileDisabled;
        this.onCountrySelected = onCountrySelected;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        // The changedArgument that Compose supplies is not read. The stored bits, with the low bit
        // set, decide that the row composes rather than skips.
        ConnectionHubComposables.RecentCountryChipsRow(this.countries, this.selectedCountry, this.countryListState, this.selectableWhileDisabled, this.onCountrySelected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
