/*
 * Keeps the arguments of one searchBar call. When the scope is invalidated, invoke calls
 * SuggestedRulesKt.searchBar again with the same query, change callback, placeholder and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SuggestedRulesKt.searchBar. */
public final class SuggestedSearchBarLambda implements Function2<Composer, Integer, Unit> {
    private final String query;
    private final kg2 onQueryChange;
    private final String placeholder;
    private final Modifier modifier;
    private final int changed;

    public SuggestedSearchBarLambda(String query, kg2 onQueryChange, String placeholder, Modifier modifier, int changed) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // query and placeholder are both Strings, so only this argument order keeps them apart.
        // The stored changed flags get bit 0 set before updateChangedFlags.
        SuggestedRulesKt.searchBar(query, onQueryChange, placeholder, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
