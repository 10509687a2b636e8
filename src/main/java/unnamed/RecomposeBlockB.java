/*
 * Captures the thirteen arguments of one drawConnectionHub call, along with its changed bits. When
 * invoked with a composer, it passes them all back in the same order. The two State fields are
 * handed on as State objects and are not read here, so any reading of their values happens inside
 * drawConnectionHub. Every other field is the value held since construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ConnectionHubComposables.drawConnectionHub: when its scope is invalidated, composes drawConnectionHub again with the
 * same arguments and the caller's changed bits marked as forced (updateChangedFlags(changed | 1)).
 */
public final class RecomposeBlockB implements Function2<Composer, Integer, Unit> {
    private final VpnUiState ui;
    private final State viewModelState;
    private final RenderState interceptor;
    private final State onConnectClickAction;
    private final PremiumGiftReceipt showGiftReceipt;
    private final Invokable onCountrySelected;
    private final Function1 onModeSelected;
    private final Invokable onAddSiteClicked;
    private final List sites;
    private final boolean siteMenuExpanded;
    /**
     * Kept as the Set reference given, not a snapshot, so a restart sees whatever that set holds
     * at that moment.
     */
    private final Set selectedSiteIds;
    private final Function1 onToggleSite;
    private final Modifier modifier;
    private final int changed;

    /**
     * Nothing is checked or copied here. Null arguments are stored and passed on exactly as
     * received.
     */
    public RecomposeBlockB(VpnUiState ui, State viewModelState, RenderState interceptor, State onConnectClickAction, PremiumGiftReceipt showGiftReceipt, Invokable onCountrySelected, Function1 onModeSelected, Invokable onAddSiteClicked, List sites, boolean siteMenuExpanded, Set selectedSiteIds, Function1 onToggleSite, Modifier modifier, int changed) {
        this.ui = ui;
        this.viewModelState = viewModelState;
        this.interceptor = interceptor;
        this.onConnectClickAction = onConnectClickAction;
        this.showGiftReceipt = showGiftReceipt;
        this.onCountrySelected = onCountrySelected;
        this.onModeSelected = onModeSelected;
        this.onAddSiteClicked = onAddSiteClicked;
        this.sites = sites;
        this.siteMenuExpanded = siteMenuExpanded;
        this.selectedSiteIds = selectedSiteIds;
        this.onToggleSite = onToggleSite;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        // The composer parameter is already typed Composer, so the cast changes nothing. The
        // Integer Compose supplies is dropped in favour of the stored bits with the force bit ORed
        // in.
        ConnectionHubComposables.drawConnectionHub(this.ui, this.viewModelState, this.interceptor, this.onConnectClickAction, this.showGiftReceipt, this.onCountrySelected, this.onModeSelected, this.onAddSiteClicked, this.sites, this.siteMenuExpanded, this.selectedSiteIds, this.onToggleSite, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
