/*
 * Composes ProxyRuleComposables.showAddProxyRuleDialog again when Compose restarts its group,
 * handing back the nine arguments captured from the pass that ended in the order the dialog takes
 * them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of ProxyRuleComposables.showAddProxyRuleDialog with the arguments of the pass that ended. */
public final class l85 implements Function2<Composer, Integer, Unit> {
    private final List list;
    private final Set set;
    /**
     * These three flags hold the countries' loaded and loading state and the submit state as they
     * were on that pass; a restart reuses them rather than reading fresh ones.
     */
    private final boolean countriesLoaded;
    private final boolean countriesLoading;
    private final boolean submitting;
    private final zf2 invokable;
    private final zf2 invokable1;
    private final kg2 function1;
    private final qg2 suspendBlock4;
    private final int changed;

    public l85(List list, Set set, boolean countriesLoaded, boolean countriesLoading, boolean submitting, zf2 invokable, zf2 invokable1, kg2 function1, qg2 suspendBlock4, int changed) {
        this.list = list;
        this.set = set;
        this.countriesLoaded = countriesLoaded;
        this.countriesLoading = countriesLoading;
        this.submitting = submitting;
        this.invokable = invokable;
        this.invokable1 = invokable1;
        this.function1 = function1;
        this.suspendBlock4 = suspendBlock4;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // The argument order here must match the dialog's parameter order, not only the field
        // order; changed | 1 adds the force bit so the restart does not skip.
        ProxyRuleComposables.showAddProxyRuleDialog(list, set, countriesLoaded, countriesLoading, submitting,
                invokable, invokable1, function1, suspendBlock4, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
