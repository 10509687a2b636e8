/*
 * Replays one drawPlanSection call for the Compose runtime. The constructor captures every
 * argument of that call in final fields, and invoke passes them back unchanged, so a recomposition
 * started from this scope sees the same values as the call that created it. The changedArgument
 * the runtime hands to invoke is not used; the recomposed call's flags come only from the stored
 * changed value.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ConnectionHubComposables.drawPlanSection: when its scope is invalidated, composes drawPlanSection again with the
 * same arguments and the caller's changed bits marked as forced (updateChangedFlags(changed | 1)).
 */
public final class PlanSectionUpdate implements Function2<Composer, Integer, Unit> {
    private final boolean enabled;
    private final String title;
    private final kg2 onSelect;
    private final LazyListState regions;
    private final PlanUiState uiState;
    private final State isCarouselFocused;
    private final State isSubscriptionPromoCompleted;
    private final int itemCount;
    private final kg2 onCta;
    private final zf2 onDismiss;
    private final int scrollIndex;
    private final float weight;
    private final zf2 onDetail;
    private final Modifier modifier;
    /**
     * The changed bitmask of the original call. invoke sets its lowest bit before
     * updateChangedFlags, so the value stored here is never passed on as it stands.
     */
    private final int changed;

    public PlanSectionUpdate(boolean enabled, String title, kg2 onSelect, LazyListState regions, PlanUiState uiState, State isCarouselFocused, State isSubscriptionPromoCompleted, int itemCount, kg2 onCta, zf2 onDismiss, int scrollIndex, float weight, zf2 onDetail, Modifier modifier, int changed) {
        this.enabled = enabled;
        this.title = title;
        this.onSelect = onSelect;
        this.regions = regions;
        this.uiState = uiState;
        this.isCarouselFocused = isCarouselFocused;
        this.isSubscriptionPromoCompleted = isSubscriptionPromoCompleted;
        this.itemCount = itemCount;
        this.onCta = onCta;
        this.onDismiss = onDismiss;
        this.scrollIndex = scrollIndex;
        this.weight = weight;
        this.onDetail = onDetail;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        // Arguments must stay in drawPlanSection's parameter order. Several neighbours share a
        // type (two State, two kg2, two zf2, itemCount and scrollIndex as ints), so a swap would
        // still compile but feed the wrong value.
        ConnectionHubComposables.drawPlanSection(this.enabled, this.title, this.onSelect, this.regions, this.uiState, this.isCarouselFocused, this.isSubscriptionPromoCompleted, this.itemCount, this.onCta, this.onDismiss, this.scrollIndex, this.weight, this.onDetail, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
