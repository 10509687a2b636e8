/*
 * Captures the arguments of one ConnectModeSwitch call so the Compose runtime can rerun just that
 * call when its recompose scope is invalidated; each field is final and set once in the
 * constructor, so every rerun sees the values of the composition that created this block.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ConnectionHubComposables.ConnectModeSwitch: when its scope is invalidated, composes ConnectModeSwitch again with the
 * same arguments and the caller's changed bits marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ConnectModeSwitchScope implements Function2<Composer, Integer, Unit> {
    private final FeatureFlagState hubActions;
    private final VpnStateHolder vpnActions;
    private final Invokable onVpnClick;
    private final Invokable onTargetedClick;
    private final Modifier modifier;
    /**
     * The caller's changed bits as they stood at that composition; invoke sets bit 0 before
     * passing them on, so for example 4 becomes 5.
     */
    private final int changed;

    public ConnectModeSwitchScope(FeatureFlagState hubActions, VpnStateHolder vpnActions, Invokable onVpnClick, Invokable onTargetedClick, Modifier modifier, int changed) {
        this.hubActions = hubActions;
        this.vpnActions = vpnActions;
        this.onVpnClick = onVpnClick;
        this.onTargetedClick = onTargetedClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        ConnectionHubComposables.ConnectModeSwitch(this.hubActions, this.vpnActions, this.onVpnClick, this.onTargetedClick, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
