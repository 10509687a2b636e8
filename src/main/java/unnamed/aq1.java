/*
 * Captures the list and the three callbacks of one showProxyRuleDomains call. On invoke, it
 * composes that list again with them under the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of ProxyRuleComposables.showProxyRuleDomains with the arguments of the pass that ended. */
public final class aq1 implements Function2<Composer, Integer, Unit> {
    private final List list;
    private final zf2 invokable;
    private final kg2 function1;
    private final og2 function2;
    private final int changed;

    public aq1(List list, zf2 invokable, kg2 function1, og2 function2, int changed) {
        this.list = list;
        this.invokable = invokable;
        this.function1 = function1;
        this.function2 = function2;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // The second argument is not read. The flags come from the stored mask, with its lowest
        // bit set, run through the runtime's updateChangedFlags.
        ProxyRuleComposables.showProxyRuleDomains(list, invokable, function1, function2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
