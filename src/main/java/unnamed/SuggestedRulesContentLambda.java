/*
 * Captures every argument of one suggestedRulesContent call, the view model among them. When
 * Compose reruns the invalidated scope, invoke calls SuggestedRulesKt.suggestedRulesContent again
 * with the same values and the Composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SuggestedRulesKt.suggestedRulesContent, with the view model that call used. */
public final class SuggestedRulesContentLambda implements Function2<Composer, Integer, Unit> {
    private final String siteId;
    private final List<SiteRuleEntry> existingRules;
    private final String addingKey;
    private final boolean isAdding;
    /**
     * onClose, onAction and onAddCustomRule all share the type zf2, so only the constructor's
     * argument order tells them apart.
     */
    private final zf2 onClose;
    private final zf2 onAction;
    private final zf2 onAddCustomRule;
    private final kg2 onAddSuggested;
    private final kg2 onAddInstalled;
    private final Modifier modifier;
    private final boolean visible;
    /**
     * This block passes the view model straight back to suggestedRulesContent and reads nothing
     * from it.
     */
    private final ProxyRulesViewModel viewModel;
    /**
     * These are the changed flags of the call being replayed; invoke sets bit 0 of them before
     * updateChangedFlags.
     */
    private final int changed;

    public SuggestedRulesContentLambda(String siteId, List<SiteRuleEntry> existingRules, String addingKey, boolean isAdding, zf2 onClose,
            zf2 onAction, zf2 onAddCustomRule, kg2 onAddSuggested, kg2 onAddInstalled, Modifier modifier, boolean visible,
            ProxyRulesViewModel viewModel, int changed) {
        this.siteId = siteId;
        this.existingRules = existingRules;
        this.addingKey = addingKey;
        this.isAdding = isAdding;
        this.onClose = onClose;
        this.onAction = onAction;
        this.onAddCustomRule = onAddCustomRule;
        this.onAddSuggested = onAddSuggested;
        this.onAddInstalled = onAddInstalled;
        this.modifier = modifier;
        this.visible = visible;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is unused. The order here must match suggestedRulesContent's
        // parameters exactly, because siteId and addingKey are both Strings and the zf2 and kg2
        // callbacks repeat their types, so a swap would still compile.
        SuggestedRulesKt.suggestedRulesContent(siteId, existingRules, addingKey, isAdding, onClose, onAction, onAddCustomRule, onAddSuggested,
                onAddInstalled, modifier, visible, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
