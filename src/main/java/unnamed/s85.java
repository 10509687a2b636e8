/*
 * Keeps the arguments of one pass of the proxy-rule target item and replays them when Compose
 * restarts that item's scope, so the item recomposes with the values it last drew.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of ProxyRuleComposables.showProxyRuleTargetItem with the arguments of the pass that ended. */
public final class s85 implements Function2<Composer, Integer, Unit> {
    private final String target;
    private final List list;
    private final Set set;
    private final boolean countriesLoaded;
    private final boolean countriesLoading;
    private final zf2 invokable;
    private final kg2 function1;
    private final kg2 function1_1;
    /**
     * The changed flags of the original call; the restart reuses these rather than the ones
     * Compose hands to invoke.
     */
    private final int changed;

    public s85(String target, List list, Set set, boolean countriesLoaded, boolean countriesLoading, zf2 invokable, kg2 function1, kg2 function1_1, int changed) {
        this.target = target;
        this.list = list;
        this.set = set;
        this.countriesLoaded = countriesLoaded;
        this.countriesLoading = countriesLoading;
        this.invokable = invokable;
        this.function1 = function1;
        this.function1_1 = function1_1;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // Or-ing in 1 sets the force bit before updateChangedFlags adapts the flags for the rerun;
        // the arguments go back in the order they were stored.
        ProxyRuleComposables.showProxyRuleTargetItem(target, list, set, countriesLoaded, countriesLoading,
                invokable, function1, function1_1, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
