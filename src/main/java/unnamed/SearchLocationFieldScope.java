package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ConnectionHubComposables.SearchLocationField: when its scope is invalidated, composes SearchLocationField again with the
 * same arguments and the caller's changed bits marked as forced (updateChangedFlags(changed | 1)).
 */
public final class SearchLocationFieldScope implements Function2<Composer, Integer, Unit> {
    private final String query;
    private final Function1 onQueryChange;
    private final FocusRequester focusRequester;
    private final boolean enabled;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    public SearchLocationFieldScope(String query, Function1 onQueryChange, FocusRequester focusRequester, boolean enabled, Modifier modifier, int changed, int defaults) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.focusRequester = focusRequester;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        ConnectionHubComposables.SearchLocationField(this.query, this.onQueryChange, this.focusRequester, this.enabled, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
