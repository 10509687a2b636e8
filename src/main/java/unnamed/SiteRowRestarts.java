/*
 * Holds four restart blocks. Each is a Function2 that keeps every argument of one FilterBarKt2
 * composable call and, when invoked with a composer, makes that call again. The Integer the
 * runtime passes is ignored; only the saved change mask counts, and each invoke ORs bit 1 into it
 * before handing it to updateChangedFlags. Every field is final and set once in the constructor,
 * so a restart repeats the arguments seen when the block was built, even if the caller's values
 * have moved on since. The blocks share no state with each other.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

/** Restart block of FilterBarKt2.SiteRow: the row again with the same arguments. */
final class SiteRowRestart implements Function2<Composer, Integer, Unit> {
    /**
     * SiteItemModel's fields are final as well, so the restarted row shows the model exactly as it
     * was captured.
     */
    private final SiteItemModel site;
    private final boolean selectionMode;
    private final State selectionState;
    private final boolean selectionEnabled;
    private final Function1 onSelect;
    private final Function2 onToggle;
    private final boolean openEnabled;
    private final Function1 onOpen;
    private final Function0 onLongPress;
    private final float topPadding;
    private final Modifier modifier;
    /**
     * Change mask from the first call of SiteRow. The restart reuses it rather than working out
     * the changes again from the arguments.
     */
    private final int changed;

    /**
     * Takes the arguments in SiteRow's own order, so the block is built by copying the call one to
     * one.
     */
    SiteRowRestart(SiteItemModel site, boolean selectionMode, State selectionState, boolean selectionEnabled, Function1 onSelect,
            Function2 onToggle, boolean openEnabled, Function1 onOpen, Function0 onLongPress, float topPadding, Modifier modifier, int changed) {
        this.site = site;
        this.selectionMode = selectionMode;
        this.selectionState = selectionState;
        this.selectionEnabled = selectionEnabled;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.openEnabled = openEnabled;
        this.onOpen = onOpen;
        this.onLongPress = onLongPress;
        this.topPadding = topPadding;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // For example, a block built with changed 6 restarts with updateChangedFlags(7). One built
        // with 7 also gets 7, because the OR only ever sets that single bit and repeated restarts
        // cannot grow the mask.
        FilterBarKt2.SiteRow(site, selectionMode, selectionState, selectionEnabled, onSelect, onToggle, openEnabled, onOpen, onLongPress,
                topPadding, modifier, composer, updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Restart block of FilterBarKt2.showSitesServices. */
final class SitesServicesBlock implements Function2<Composer, Integer, Unit> {
    /**
     * The mask comes first here because showSitesServices takes it before the composer.
     */
    private final int changed;
    private final Modifier modifier;
    private final boolean websiteActive;
    private final boolean appActive;

    /**
     * Only the modifier and the two service flags are captured, because showSitesServices needs
     * nothing else to redraw.
     */
    SitesServicesBlock(int changed, Modifier modifier, boolean websiteActive, boolean appActive) {
        this.changed = changed;
        this.modifier = modifier;
        this.websiteActive = websiteActive;
        this.appActive = appActive;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // This call differs from the other three blocks: the adjusted mask goes first and the
        // composer second. This matches showSitesServices' signature, not the constructor's field
        // order.
        FilterBarKt2.showSitesServices(updateChangedFlags(changed | 1), composer, modifier, websiteActive, appActive);
        return Unit.INSTANCE;
    }
}

/** Restart block of FilterBarKt2.MenuDialog (kind 0 after the plain path, 1 after the animated one; both restart the same call). */
final class MenuDialogLambda implements Function2<Composer, Integer, Unit> {
    private final ItemModel itemModel;
    private final boolean selected;
    private final State stateGetter;
    private final boolean editing;
    private final boolean showDetails;
    private final boolean detailsVisible;
    private final boolean largeRow;
    private final boolean highlighted;
    private final boolean dismissed;
    private final int animationKey;
    private final State highlightState;
    private final UnaryCallback onClick;
    private final BinaryCallback onAction;
    private final boolean enabled;
    private final UnaryCallback onLongClick;
    private final Invokable onDismiss;
    private final int changed;
    /**
     * Package-visible, unlike the other fields, so other code in the package can read it. invoke
     * never does, and both values lead to the identical MenuDialog call.
     */
    final int kind;

    MenuDialogLambda(ItemModel itemModel, boolean selected, State stateGetter, boolean editing, boolean showDetails, boolean detailsVisible,
            boolean largeRow, boolean highlighted, boolean dismissed, int animationKey, State highlightState, UnaryCallback onClick,
            BinaryCallback onAction, boolean enabled, UnaryCallback onLongClick, Invokable onDismiss, int changed, int kind) {
        this.itemModel = itemModel;
        this.selected = selected;
        this.stateGetter = stateGetter;
        this.editing = editing;
        this.showDetails = showDetails;
        this.detailsVisible = detailsVisible;
        this.largeRow = largeRow;
        this.highlighted = highlighted;
        this.dismissed = dismissed;
        this.animationKey = animationKey;
        this.highlightState = highlightState;
        this.onClick = onClick;
        this.onAction = onAction;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The sixteen captured arguments go back to MenuDialog in their original order, followed
        // by the composer and the adjusted mask.
        FilterBarKt2.MenuDialog(itemModel, selected, stateGetter, editing, showDetails, detailsVisible, largeRow, highlighted, dismissed,
                animationKey, highlightState, onClick, onAction, enabled, onLongClick, onDismiss, composer, updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Restart block of FilterBarKt2.MenuDialogItem. */
final class ExpandableRowLambda implements Function2<Composer, Integer, Unit> {
    private final ItemModel itemModel;
    private final boolean selected;
    private final State stateGetter;
    private final boolean editing;
    private final boolean showDetails;
    private final boolean detailsVisible;
    private final float rowHeight;
    private final float highlightHeight;
    private final Invokable firstAction;
    private final Invokable secondAction;
    private final UnaryCallback onClick;
    private final BinaryCallback onAction;
    private final boolean enabled;
    private final UnaryCallback onLongClick;
    private final Invokable onDismiss;
    private final Modifier modifier;
    /**
     * First change mask of MenuDialogItem. It is the one that gets bit 1 on restart.
     */
    private final int changed;
    /**
     * Second change mask. MenuDialogItem has too many parameters for one mask, so it is given two.
     */
    private final int changed1;
    /**
     * Marks which parameters were left at their defaults in the first call. Passing it back
     * unchanged lets MenuDialogItem fill in the same defaults again.
     */
    private final int defaults;

    ExpandableRowLambda(ItemModel itemModel, boolean selected, State stateGetter, boolean editing, boolean showDetails, boolean detailsVisible,
            float rowHeight, float highlightHeight, Invokable firstAction, Invokable secondAction, UnaryCallback onClick, BinaryCallback onAction,
            boolean enabled, UnaryCallback onLongClick, Invokable onDismiss, Modifier modifier, int changed, int changed1, int defaults) {
        this.itemModel = itemModel;
        this.selected = selected;
        this.stateGetter = stateGetter;
        this.editing = editing;
        this.showDetails = showDetails;
        this.detailsVisible = detailsVisible;
        this.rowHeight = rowHeight;
        this.highlightHeight = highlightHeight;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.onClick = onClick;
        this.onAction = onAction;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only changed is ORed with 1. changed1 goes through updateChangedFlags as captured, and
        // defaults is passed with no change at all. The two placeholder actions kept from
        // MenuContentLambda's call come back here as firstAction and secondAction.
        FilterBarKt2.MenuDialogItem(itemModel, selected, stateGetter, editing, showDetails, detailsVisible, rowHeight, highlightHeight,
                firstAction, secondAction, onClick, onAction, enabled, onLongClick, onDismiss, modifier, composer,
                updateChangedFlags(changed | 1), updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
