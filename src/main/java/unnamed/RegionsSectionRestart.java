/*
 * Captures the arguments of one RegionsSection call so the Compose runtime can replay it when that
 * call's recompose scope is invalidated. invoke passes the stored values back in RegionsSection's
 * parameter order with the composer it receives. The Integer it receives is unused, and the fields
 * never change after construction.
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
 * Restart block of ConnectionHubComposables.RegionsSection: when its scope is invalidated, composes RegionsSection again with the
 * same arguments and the caller's changed bits marked as forced (updateChangedFlags(changed | 1)).
 */
public final class RegionsSectionRestart implements Function2<Composer, Integer, Unit> {
    private final List regions;
    private final String selectedRegionId;
    private final LazyListState listState;
    private final boolean showLocationsHeader;
    private final Function1 onRegionSelected;
    private final Function0 onDismissMore;
    private final int changed;

    public RegionsSectionRestart(List regions, String selectedRegionId, LazyListState listState, boolean showLocationsHeader, Function1 onRegionSelected, Function0 onDismissMore, int changed) {
        this.regions = regions;
        this.selectedRegionId = selectedRegionId;
        this.listState = listState;
        this.showLocationsHeader = showLocationsHeader;
        this.onRegionSelected = onRegionSelected;
        this.onDismissMore = onDismissMore;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        // RegionsSection takes a single changed word, so only this one gets the | 1 bit. With
        // changed 0, updateChangedFlags receives 1.
        ConnectionHubComposables.RegionsSection(this.regions, this.selectedRegionId, this.listState, this.showLocationsHeader, this.onRegionSelected, this.onDismissMore, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
