/*
 * Holds the arguments of one pass of the proxy-rule dialogs and hands them back when Compose
 * restarts that scope, so the dialog reruns with the values it last drew; kind picks which dialog
 * reruns.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of ProxyRuleComposables.showAddToGroupProxyRuleDialog (kind 1, subject the group) and of
 * showEditProxyRuleDialog (kind 0, subject the rule) with the arguments of the pass that ended. */
public final class r85 implements Function2<Composer, Integer, Unit> {
    private final Object subject;
    private final List list;
    private final Set set;
    private final boolean countriesLoaded;
    private final boolean countriesLoading;
    private final boolean submitting;
    private final zf2 invokable;
    private final zf2 invokable1;
    private final kg2 function1;
    private final pg2 function3;
    private final int changed;
    /**
     * Kind 1 selects the add-to-group dialog; every other value selects the edit dialog.
     */
    private final int kind;

    public r85(Object subject, List list, Set set, boolean countriesLoaded, boolean countriesLoading, boolean submitting, zf2 invokable, zf2 invokable1, kg2 function1, pg2 function3, int changed, int kind) {
        this.subject = subject;
        this.list = list;
        this.set = set;
        this.countriesLoaded = countriesLoaded;
        this.countriesLoading = countriesLoading;
        this.submitting = submitting;
        this.invokable = invokable;
        this.invokable1 = invokable1;
        this.function1 = function1;
        this.function3 = function3;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * changedArg is not read: the flags stored from the original call are the ones handed back to
     * the dialog.
     */
    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        if (kind == 1) {
            // The subject is cast to String here and to ActiveRule below, so the constructor must
            // get the type that matches kind or the cast throws ClassCastException; or-ing in 1
            // sets the force bit before updateChangedFlags adapts the flags for the rerun.
            ProxyRuleComposables.showAddToGroupProxyRuleDialog((String) subject, list, set, countriesLoaded,
                    countriesLoading, submitting, invokable, invokable1, function1, function3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            ProxyRuleComposables.showEditProxyRuleDialog((ActiveRule) subject, list, set, countriesLoaded,
                    countriesLoading, submitting, invokable, invokable1, function1, function3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
