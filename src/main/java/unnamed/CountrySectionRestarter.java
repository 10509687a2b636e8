/*
 * Stores the nine arguments of one CountrySelectionSection call and replays them when Compose
 * restarts that call's recompose scope. The constructor sets every field once, and invoke only
 * reads them. Each restart therefore composes with the values of the original call, not with newer
 * ones.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ConnectionHubComposables.CountrySelectionSection: when its scope is invalidated, composes CountrySelectionSection again with the
 * same arguments and the caller's changed bits marked as forced (updateChangedFlags(changed | 1)).
 */
public final class CountrySectionRestarter implements Function2<Composer, Integer, Unit> {
    /**
     * The list reference is stored as given, so later changes to that list show up when the
     * section restarts.
     */
    private final List countries;
    private final String selectedCountry;
    private final LazyListState countryListState;
    private final boolean locked;
    private final float contentOffset;
    private final Function1 onCountrySelected;
    private final Function0 onClearClick;
    private final Function0 onRevealFinished;
    /**
     * The changed bits of the original call are kept for every restart. The changedArgument handed
     * to invoke is not used.
     */
    private final int changed;

    public CountrySectionRestarter(List countries, String selectedCountry, LazyListState countryListState, boolean locked, float contentOffset, Function1 onCountrySelected, Function0 onClearClick, Function0 onRevealFinished, int changed) {
        this.countries = countries;
        this.selectedCountry = selectedCountry;
        this.countryListState = countryListState;
        this.locked = locked;
        this.contentOffset = contentOffset;
        this.onCountrySelected = onCountrySelected;
        this.onClearClick = onClearClick;
        this.onRevealFinished = onRevealFinished;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        // Runs on the composer passed in and returns Unit.INSTANCE, as Function2 requires.
        ConnectionHubComposables.CountrySelectionSection(this.countries, this.selectedCountry, this.countryListState, this.locked, this.contentOffset, this.onCountrySelected, this.onClearClick, this.onRevealFinished, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
