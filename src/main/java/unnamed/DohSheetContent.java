/*
 * Renders parts of a DNS settings sheet as one three-argument composable lambda, and caseIndex
 * picks the part. Case 0 wraps a card container around a nested instance with caseIndex 1 that
 * shares every state holder. Case 1 draws the filter list, one keyed block per entry with
 * selection, switch, host, rule count, update time and error text, and then, outside selection
 * mode, an add card and a custom card. The default branch, which the first constructor selects,
 * draws provider tabs plus description and hint text for the current provider type. Every branch
 * reads its inputs from state holders during composition, so a change in a holder recomposes the
 * branch that reads it.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwitchColors;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function3;
import unnamed.ScreenStates.BooleanState;
import unnamed.ScreenStates.ComposeStateGetter;
import unnamed.ScreenStates.ha4;
import unnamed.compose.ComposeHelpers;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.res.Configuration;

import com.torrivo.android.R;

import java.net.URI;
import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

/**
 * Each instance is bound to one branch when it is built, and the same fields hold values of
 * different types depending on that branch; invoke casts them back to the type its branch expects.
 */
public final class DohSheetContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 wraps, 1 draws the filter list, and any other value draws
     * the provider part of the sheet.
     */
    public final int caseIndex;
    /**
     * Holds a SheetContext for cases 0 and 1 and a SheetState for the default branch.
     */
    public final Object sheetHost;
    /**
     * Holds the ProviderType that the default branch reads for its tabs and texts; in case 1 it
     * goes into the add card's ProviderChange action.
     */
    public final BooleanState providerState;
    /**
     * In case 1 it feeds the custom card's StateUpdate action; in the default branch it is
     * captured by the tab callback.
     */
    public final BooleanState customState;
    /**
     * In case 1 it holds a FilterListState whose items give the entries and whose refreshing flag
     * helps decide which switches and cards are active.
     */
    public final BooleanState filterListState;
    /**
     * In case 1 it holds a Boolean that turns on selection mode: rows become selectable,
     * checkboxes animate in, switches turn off, and the add and custom cards are left out.
     */
    public final BooleanState loadingState;
    /**
     * In case 1 it holds the Set of selected entry ids that each row tests, and it is passed to
     * the toggle and checkbox lambdas.
     */
    public final BooleanState selectedIdsState;
    /**
     * In case 1 it is captured by each entry's switch and card callbacks; the default branch
     * forwards it to SettingsSheetContent.
     */
    public final BooleanState ruleSetState;
    /**
     * Case 1 reads it through readFlag, and a true value turns off row selection, switches and the
     * flags of the entry and custom cards; the default branch casts it to BooleanState and
     * forwards it.
     */
    public final ComposeStateGetter expandedState;
    /**
     * Holds ProviderActions for cases 0 and 1, and a BooleanState that the default branch forwards
     * to SettingsSheetContent.
     */
    public final Object callbacks;
    /**
     * Holds a Configuration whose first locale formats update times in case 1, and a BooleanState
     * in the default branch.
     */
    public final Object configuration;

    /**
     * Builds the provider-part instance: caseIndex is fixed at 2, and the expandedState, callbacks
     * and configuration slots receive BooleanStates that the default branch casts back.
     */
    public DohSheetContent(BooleanState providerState, SheetState sheetState, BooleanState customState, BooleanState filterListState, BooleanState loadingState, BooleanState selectedIdsState, BooleanState ruleSetState, BooleanState expandedState, BooleanState callbacks, BooleanState configuration) {
        this.caseIndex = 2;
        this.providerState = providerState;
        this.sheetHost = sheetState;
        this.customState = customState;
        this.filterListState = filterListState;
        this.loadingState = loadingState;
        this.selectedIdsState = selectedIdsState;
        this.ruleSetState = ruleSetState;
        this.expandedState = expandedState;
        this.callbacks = callbacks;
        this.configuration = configuration;
    }

    /**
     * Builds a filter-list instance. Parameters are not in field order, since composeStateGetter
     * goes to expandedState and booleanState6 to ruleSetState, and case 0 follows this order when
     * it builds its nested caseIndex 1 instance.
     */
    public DohSheetContent(SheetContext sheetContext, BooleanState booleanState, BooleanState booleanState2, BooleanState booleanState3, BooleanState booleanState4, BooleanState booleanState5, ComposeStateGetter composeStateGetter, ProviderActions providerActions, BooleanState booleanState6, Configuration configuration, int i) {
        this.caseIndex = i;
        this.sheetHost = sheetContext;
        this.providerState = booleanState;
        this.customState = booleanState2;
        this.filterListState = booleanState3;
        this.loadingState = booleanState4;
        this.selectedIdsState = booleanState5;
        this.expandedState = composeStateGetter;
        this.callbacks = providerActions;
        this.ruleSetState = booleanState6;
        this.configuration = configuration;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Values shared by several branches are read once here; obj is never used, obj2 is the
        // Composer and obj3 is the Integer of changed flags.
        int i = this.caseIndex;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        Object emptySlot = ComposerEmpty.INSTANCE;
        ComposeStateGetter composeStateGetter = this.expandedState;
        BooleanState booleanState = this.customState;
        Unit unit = Unit.INSTANCE;
        Object obj5 = this.configuration;
        Object obj6 = this.callbacks;
        Object obj7 = this.sheetHost;
        switch (i) {
            case 0:
                SheetContext sheetContext = (SheetContext) obj7;
                ProviderActions providerActions = (ProviderActions) obj6;
                Configuration configuration = (Configuration) obj5;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The composer may skip this part only when the flags show no change and skipping
                // is allowed; skipToGroupEnd then keeps the earlier output.
                boolean z = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((z || !composerImpl.getSkipping())) {
                    // The list goes inside IconContainer as a remembered composable lambda around
                    // a new instance with caseIndex 1 that receives every state holder of this
                    // one.
                    DnsFilterComposables.IconContainer(null, PreferenceKeys.rememberComposableLambda(1575838166, new DohSheetContent(sheetContext, this.providerState, this.customState, this.filterListState, this.loadingState, this.selectedIdsState, this.expandedState, providerActions, this.ruleSetState, configuration, 1), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                SheetContext sheetContext2 = (SheetContext) obj7;
                ProviderActions providerActions2 = (ProviderActions) obj6;
                Configuration configuration2 = (Configuration) obj5;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // This horizontal alignment is shared by every column that case 1 emits for an
                // entry.
                HorizontalAlignment alignment = Alignment.E;
                boolean z2 = (intValue2 & 17) != 16;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if ((z2 || !composerImpl2.getSkipping())) {
                    BooleanState booleanState2 = this.filterListState;
                    // An empty list shows one explanatory text. Both paths open a replace group,
                    // so the endReplaceGroup that follows always has a match and the slot layout
                    // stays the same when the list empties or fills.
                    if (((FilterListState) booleanState2.getValue()).items.isEmpty()) {
                        composerImpl2.startReplaceGroup(-1742975986);
                        String stringResource = ComposeHelpers.stringResource(R.string.dns_filter_empty, composerImpl2);
                        DnsFilterComposables.BodyText(stringResource, composerImpl2, 0);
                    } else {
                        composerImpl2.startReplaceGroup(1786558636);
                    }
                    composerImpl2.endReplaceGroup();
                    composerImpl2.startReplaceGroup(-1742968715);
                    // Walks the items with a running index; the index decides where dividers go,
                    // and the entry id keys each block's group.
                    Iterator it = ((FilterListState) booleanState2.getValue()).items.iterator();
                    int i2 = 0;
                    BooleanState booleanState4 = this.loadingState;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i3 = i2 + 1;
                        // The counter can only turn negative after int overflow past
                        // Integer.MAX_VALUE entries, and throwCountOverflow reports that instead
                        // of carrying on with a wrong index.
                        if (i2 < 0) {
                            CollectionUtils2.throwCountOverflow();
                            throw null;
                        }
                        FilterEntry filterEntry = (FilterEntry) next;
                        // Keying the group by the entry id lets remembered values, such as the
                        // select and switch callbacks, move with an entry when the list is
                        // reordered instead of staying at its position.
                        composerImpl2.startMovableGroup(487122207, filterEntry.id);
                        // Dividers go only between entries: with indices 0, 1 and 2, dividers come
                        // before the second and third entries only.
                        if (i2 > 0) {
                            composerImpl2.startReplaceGroup(487120343);
                            Dividers.Divider(null, 0.0f, ColorPalette.outline, composerImpl2, 384, 3);
                        } else {
                            // An empty group keeps the group structure the same as on the divider
                            // path.
                            composerImpl2.startReplaceGroup(-2095127388);
                        }
                        composerImpl2.endReplaceGroup();
                        Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                        BooleanState booleanState3 = this.selectedIdsState;
                        // In selection mode the whole entry row toggles its selection
                        Modifier selectionModifier;
                        // Selection mode turns the whole block into a selectable with rounded
                        // clipping. It counts as selected when its id is in the selected set and
                        // is enabled only while readFlag on expandedState is false.
                        if (((Boolean) booleanState4.getValue()).booleanValue()) {
                            composerImpl2.startReplaceGroup(487131038);
                            Modifier clipped = PreferenceKeys.clip(modifierCompanion, DpUtils.roundedCornerShape(8));
                            boolean contains = ((Set) booleanState3.getValue()).contains(filterEntry.id);
                            boolean z3 = !DnsFilterComposables.readFlag(composeStateGetter);
                            Role role = new Role(1);
                            // The toggle callback is rebuilt only when the sheet context instance
                            // or the entry changes, so other recompositions reuse the same lambda.
                            boolean selectChanged = composerImpl2.changedInstance(sheetContext2) | composerImpl2.changed(filterEntry);
                            Object remembered = composerImpl2.rememberedValue();
                            if (selectChanged || remembered == emptySlot) {
                                remembered = new ResponseHandler(sheetContext2, filterEntry, booleanState3, 9);
                                composerImpl2.updateRememberedValue(remembered);
                            }
                            selectionModifier = Selectables.selectable(clipped, contains, z3, role, (Invokable) remembered);
                            composerImpl2.endReplaceGroup();
                        } else {
                            // The empty group outside selection mode matches the group count of
                            // the selectable path.
                            composerImpl2.startReplaceGroup(487142150);
                            composerImpl2.endReplaceGroup();
                            selectionModifier = modifierCompanion;
                        }
                        // Full width is applied before the optional selection modifier, so the
                        // touch area spans the width of the block.
                        Modifier then = fillWidth.then(selectionModifier);
                        float f = 4;
                        Modifier padded = androidx.compose.foundation.layout.c.k(then, 0.0f, f, 1);
                        // Each entry's outer column, spaced by 4, holds the main row, the details
                        // column, the optional error texts and the entry's card.
                        ColumnPolicy rememberMeasurePolicy = BoxMeasure.rememberMeasurePolicy(Arrangement.spacedBy(f), alignment, composerImpl2, 6);
                        int longHashCode = Long.hashCode(composerImpl2.getCompoundKeyHash());
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                        Modifier resolveModifier = MiscUtils.resolveModifier(composerImpl2, padded);
                        ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.Constructor;
                        // Emits a layout node, a new one on first insertion and the existing one
                        // afterwards, then sets its measure policy, composition locals, key hash
                        // and modifier in that order.
                        composerImpl2.startReusableNode();
                        if (composerImpl2.getInserting()) {
                            composerImpl2.createNode(composeNodeFactory);
                        } else {
                            composerImpl2.useNode();
                        }
                        ComposeNodeUpdater composeNodeUpdater = ComposeNodeSetters.SetMeasurePolicy;
                        ComposeHelpers.set(composerImpl2, composeNodeUpdater, rememberMeasurePolicy);
                        ComposeNodeUpdater composeNodeUpdater2 = ComposeNodeSetters.SetResolvedCompositionLocals;
                        ComposeHelpers.set(composerImpl2, composeNodeUpdater2, localMap);
                        ComposeNodeUpdater composeNodeUpdater3 = ComposeNodeSetters.SetCompositeKeyHash;
                        // The key hash is written only on insertion or when it differs from the
                        // remembered value, which avoids updating the node on every recomposition.
                        if (composerImpl2.getInserting() || !ComposeUtils.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(longHashCode))) {
                            Tags.updateCompositeKey(longHashCode, composerImpl2, longHashCode, composeNodeUpdater3);
                        }
                        ComposeNodeUpdater composeNodeUpdater4 = ComposeNodeSetters.SetModifier;
                        ComposeHelpers.set(composerImpl2, composeNodeUpdater4, resolveModifier);
                        VerticalAlignment alignment3 = Alignment.C;
                        // The row holds the animated checkbox, the weighted title-and-host column
                        // and the switch, from start to end.
                        RowPolicy rememberRowMeasurePolicy = RowMeasure.rememberRowMeasurePolicy(Arrangement.Start, alignment3, composerImpl2, 48);
                        int longHashCode2 = Long.hashCode(composerImpl2.getCompoundKeyHash());
                        androidx.compose.runtime.CompositionLocalMap localMap2 = composerImpl2.getCurrentCompositionLocalMap();
                        Modifier resolveModifier2 = MiscUtils.resolveModifier(composerImpl2, modifierCompanion);
                        composerImpl2.startReusableNode();
                        if (composerImpl2.getInserting()) {
                            composerImpl2.createNode(composeNodeFactory);
                        } else {
                            composerImpl2.useNode();
                        }
                        ComposeHelpers.set(composerImpl2, composeNodeUpdater, rememberRowMeasurePolicy);
                        ComposeHelpers.set(composerImpl2, composeNodeUpdater2, localMap2);
                        if (composerImpl2.getInserting() || !ComposeUtils.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(longHashCode2))) {
                            Tags.updateCompositeKey(longHashCode2, composerImpl2, longHashCode2, composeNodeUpdater3);
                        }
                        ComposeHelpers.set(composerImpl2, composeNodeUpdater4, resolveModifier2);
                        boolean booleanValue = ((Boolean) booleanState4.getValue()).booleanValue();
                        // The checkbox enters and leaves with combined transitions when selection
                        // mode flips; its content gets the entry and the selected-id state.
                        EnterTransition enterTransition = TransitionSpecs.enter(13).plus(TransitionSpecs.offset(null, 3));
                        ExitTransition exitTransition = TransitionSpecs.exit(13).plus(TransitionSpecs.fade(null, 3));
                        kotlin.jvm.functions.Function3 checkboxContent = PreferenceKeys.rememberComposableLambda(2070708829, new ComposeSwitchLambda(filterEntry, 4, booleanState3), composerImpl2);
                        AnimatedVisibilityScopes animatedVisibilityScopes = AnimatedVisibilityScopes.INSTANCE;
                        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(animatedVisibilityScopes, booleanValue, null, enterTransition, exitTransition, null, checkboxContent, composerImpl2, 1600518, 18);
                        // Weight 1 with fill gives the title-and-host column whatever width the
                        // checkbox and switch leave.
                        Modifier weight = animatedVisibilityScopes.weight(1.0f, true);
                        ColumnPolicy rememberMeasurePolicy2 = BoxMeasure.rememberMeasurePolicy(Arrangement.spacedBy(f), alignment, composerImpl2, 6);
                        int longHashCode3 = Long.hashCode(composerImpl2.getCompoundKeyHash());
                        androidx.compose.runtime.CompositionLocalMap localMap3 = composerImpl2.getCurrentCompositionLocalMap();
                        Modifier resolveModifier3 = MiscUtils.resolveModifier(composerImpl2, weight);
                        composerImpl2.startReusableNode();
                        if (composerImpl2.getInserting()) {
                            composerImpl2.createNode(composeNodeFactory);
                        } else {
                            composerImpl2.useNode();
                        }
                        ComposeHelpers.set(composerImpl2, composeNodeUpdater, rememberMeasurePolicy2);
                        ComposeHelpers.set(composerImpl2, composeNodeUpdater2, localMap3);
                        if (composerImpl2.getInserting() || !ComposeUtils.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(longHashCode3))) {
                            Tags.updateCompositeKey(longHashCode3, composerImpl2, longHashCode3, composeNodeUpdater3);
                        }
                        ComposeHelpers.set(composerImpl2, composeNodeUpdater4, resolveModifier3);
                        TextComposables.Text(filterEntry.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ContentColorHolder.color(composerImpl2), composerImpl2, 0, 0, 131070);
                        // Host part of the filter URL, empty when the URL can't be parsed
                        Object host;
                        try {
                            host = new URI(filterEntry.url).getHost();
                        } catch (Throwable th) {
                            host = new ResultFailure(th);
                        }
                        if (host instanceof ResultFailure) {
                            host = null;
                        }
                        String str2 = (String) host;
                        if (str2 == null) {
                            str2 = "";
                        }
                        DnsFilterComposables.BodyText(str2, composerImpl2, 0);
                        // Closes the title-and-host column.
                        composerImpl2.endNode();
                        SwitchColors switchColors = DnsFilterComposables.defaultSwitchColors(composerImpl2);
                        boolean z4 = filterEntry.checked;
                        // The switch is enabled only outside selection mode, while readFlag is
                        // false, and when the list is refreshing or the entry is already checked;
                        // otherwise an unchecked entry's switch stays disabled.
                        boolean z5 = !((Boolean) booleanState4.getValue()).booleanValue() && !DnsFilterComposables.readFlag(composeStateGetter) && (((FilterListState) booleanState2.getValue()).refreshing || filterEntry.checked);
                        boolean f2 = composerImpl2.changed(filterEntry);
                        Object remembered2 = composerImpl2.rememberedValue();
                        if (f2 || remembered2 == emptySlot) {
                            remembered2 = new MultiFunction(14, filterEntry);
                            composerImpl2.updateRememberedValue(remembered2);
                        }
                        // The switch's modifier carries a clickable built from the remembered
                        // per-entry lambda, which is rebuilt only when the entry changes.
                        Modifier clickable = ClickableModifiers.clickable(modifierCompanion, false, (Function1) remembered2);
                        boolean h2 = composerImpl2.changedInstance(providerActions2) | composerImpl2.changed(filterEntry);
                        Object remembered3 = composerImpl2.rememberedValue();
                        BooleanState ruleState = this.ruleSetState;
                        if (h2 || remembered3 == emptySlot) {
                            // The change callback captures the provider actions, the entry and
                            // ruleSetState, and it is rebuilt when the actions instance or the
                            // entry changes.
                            remembered3 = new StateMachineLambda(providerActions2, filterEntry, ruleState, 8);
                            composerImpl2.updateRememberedValue(remembered3);
                        }
                        Switches.Switch(z4, (Function1) remembered3, clickable, z5, switchColors, composerImpl2, 0, 72);
                        // Closes the row, so the details column that follows sits beneath it in
                        // the outer column.
                        composerImpl2.endNode();
                        // The details column shows the rule count and, when updatedAt is set, the
                        // last update time.
                        ColumnPolicy rememberMeasurePolicy3 = BoxMeasure.rememberMeasurePolicy(Arrangement.spacedBy(f), alignment, composerImpl2, 6);
                        int longHashCode4 = Long.hashCode(composerImpl2.getCompoundKeyHash());
                        androidx.compose.runtime.CompositionLocalMap localMap4 = composerImpl2.getCurrentCompositionLocalMap();
                        Modifier resolveModifier4 = MiscUtils.resolveModifier(composerImpl2, modifierCompanion);
                        ComposeNodeFactory composeNodeFactory2 = ComposeNodeSetters.Constructor;
                        composerImpl2.startReusableNode();
                        if (composerImpl2.getInserting()) {
                            composerImpl2.createNode(composeNodeFactory2);
                        } else {
                            composerImpl2.useNode();
                        }
                        ComposeHelpers.set(composerImpl2, ComposeNodeSetters.SetMeasurePolicy, rememberMeasurePolicy3);
                        ComposeHelpers.set(composerImpl2, ComposeNodeSetters.SetResolvedCompositionLocals, localMap4);
                        ComposeNodeUpdater composeNodeUpdater5 = ComposeNodeSetters.SetCompositeKeyHash;
                        if (composerImpl2.getInserting() || !ComposeUtils.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(longHashCode4))) {
                            Tags.updateCompositeKey(longHashCode4, composerImpl2, longHashCode4, composeNodeUpdater5);
                        }
                        ComposeHelpers.set(composerImpl2, ComposeNodeSetters.SetModifier, resolveModifier4);
                        DnsFilterComposables.BodyText(ComposeHelpers.formatStringResource(R.string.dns_filter_rule_count, new Object[]{filterEntry.ruleCount}, composerImpl2), composerImpl2, 0);
                        Number number = filterEntry.updatedAt;
                        if (number == null) {
                            composerImpl2.startReplaceGroup(1821785094);
                            composerImpl2.endReplaceGroup();
                        } else {
                            composerImpl2.startReplaceGroup(1821785095);
                            // updatedAt is read as epoch milliseconds and formatted with a medium
                            // date style and a short time style in the configuration's first
                            // locale.
                            String dateTimeInstance = DateFormat.getDateTimeInstance(2, 3, configuration2.getLocales().get(0)).format(new Date(number.longValue()));
                            DnsFilterComposables.BodyText(ComposeHelpers.formatStringResource(R.string.dns_filter_updated, new Object[]{dateTimeInstance}, composerImpl2), composerImpl2, 0);
                            composerImpl2.endReplaceGroup();
                        }
                        composerImpl2.endNode();
                        // When an entry has an error, its message shows in the error colour,
                        // followed by a cached note when cachedAt is set; without an error, an
                        // empty group keeps the group structure the same.
                        FilterError errorKind = filterEntry.error;
                        if (errorKind == null) {
                            composerImpl2.startReplaceGroup(807628447);
                        } else {
                            composerImpl2.startReplaceGroup(807628448);
                            TextComposables.Text(ComposeHelpers.stringResource(DnsFilterComposables.errorMessageResId(errorKind), composerImpl2), null, ColorPalette.errorText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl2, 384, 0, 262138);
                            if (filterEntry.cachedAt != null) {
                                composerImpl2.startReplaceGroup(803698386);
                                DnsFilterComposables.BodyText(ComposeHelpers.stringResource(R.string.dns_filter_cached, composerImpl2), composerImpl2, 0);
                            } else {
                                composerImpl2.startReplaceGroup(-874595799);
                            }
                            composerImpl2.endReplaceGroup();
                        }
                        composerImpl2.endReplaceGroup();
                        // The entry card's action captures the provider actions, the entry and
                        // ruleSetState, and it is rebuilt when the actions instance or the entry
                        // changes.
                        boolean z6 = composerImpl2.changedInstance(providerActions2) | composerImpl2.changed(filterEntry);
                        Object remembered4 = composerImpl2.rememberedValue();
                        if (z6 || remembered4 == emptySlot) {
                            remembered4 = new ResponseHandler(providerActions2, filterEntry, ruleState, 10);
                            composerImpl2.updateRememberedValue(remembered4);
                        }
                        // The card's flag follows the switch rule without the checked case:
                        // outside selection mode, with readFlag false and the list refreshing.
                        boolean z7 = !((Boolean) booleanState4.getValue()).booleanValue() && !DnsFilterComposables.readFlag(composeStateGetter) && ((FilterListState) booleanState2.getValue()).refreshing;
                        DnsFilterComposables.FilterCard((Invokable) remembered4, z7, ActionSlots.NONE, composerImpl2, 384, 0);
                        // Closes the entry's outer column.
                        composerImpl2.endNode();
                        composerImpl2.endReplaceGroup();
                        i2 = i3;
                    }
                    composerImpl2.endReplaceGroup();
                    // Outside selection mode the list ends with an add card and a custom card, and
                    // a divider separates the last entry from the add card only when entries
                    // exist.
                    if (!((Boolean) booleanState4.getValue()).booleanValue()) {
                        composerImpl2.startReplaceGroup(1806591177);
                        if (!((FilterListState) booleanState2.getValue()).items.isEmpty()) {
                            composerImpl2.startReplaceGroup(-1742837201);
                            Dividers.Divider(null, 0.0f, ColorPalette.outline, composerImpl2, 384, 3);
                        } else {
                            composerImpl2.startReplaceGroup(1786558636);
                        }
                        composerImpl2.endReplaceGroup();
                        BooleanState booleanState5 = this.providerState;
                        boolean h3 = composerImpl2.changedInstance(sheetContext2) | composerImpl2.changed(booleanState5);
                        Object remembered5 = composerImpl2.rememberedValue();
                        if (h3 || remembered5 == emptySlot) {
                            // The add card's action captures the sheet context and providerState,
                            // and it is rebuilt when either one changes; the card gets a constant
                            // false flag.
                            remembered5 = new ProviderChange(sheetContext2, booleanState5, 3);
                            composerImpl2.updateRememberedValue(remembered5);
                        }
                        DnsFilterComposables.FilterCard((Invokable) remembered5, false, ActionSlots.ADD, composerImpl2, 384, 2);
                        Dividers.Divider(null, 0.0f, ColorPalette.outline, composerImpl2, 384, 3);
                        boolean f3 = composerImpl2.changed(booleanState);
                        Object remembered6 = composerImpl2.rememberedValue();
                        // The custom card's action wraps customState and is rebuilt only when that
                        // holder changes.
                        if (f3 || remembered6 == emptySlot) {
                            remembered6 = new StateUpdate(booleanState, 13);
                            composerImpl2.updateRememberedValue(remembered6);
                        }
                        // This flag leaves out selection mode because this path runs only outside
                        // it, and it needs readFlag false and the list refreshing.
                        boolean z8 = !DnsFilterComposables.readFlag(composeStateGetter) && ((FilterListState) booleanState2.getValue()).refreshing;
                        DnsFilterComposables.FilterCard((Invokable) remembered6, z8, ActionSlots.CUSTOM, composerImpl2, 384, 0);
                    } else {
                        composerImpl2.startReplaceGroup(1786558636);
                    }
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            default:
                // Here the shared fields are cast again: sheetHost is the SheetState, and
                // expandedState, callbacks and configuration are BooleanStates.
                SheetState sheetState = (SheetState) obj7;
                BooleanState booleanState6 = (BooleanState) composeStateGetter;
                BooleanState booleanState7 = (BooleanState) obj6;
                BooleanState booleanState8 = (BooleanState) obj5;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                boolean z9 = (intValue3 & 17) != 16;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if ((z9 || !composerImpl3.getSkipping())) {
                    BooleanState booleanState9 = this.providerState;
                    ProviderType providerType = (ProviderType) booleanState9.getValue();
                    // The tab callback captures the sheet state, providerState and customState,
                    // and it is rebuilt when providerState or the sheet state changes.
                    boolean z10 = composerImpl3.changed(booleanState9) | composerImpl3.changed(sheetState);
                    Object remembered7 = composerImpl3.rememberedValue();
                    if (z10 || remembered7 == emptySlot) {
                        remembered7 = new StateMachineLambda(sheetState, booleanState9, booleanState, 9);
                        composerImpl3.updateRememberedValue(remembered7);
                    }
                    Function1 function1 = (Function1) remembered7;
                    float f4 = 14;
                    ProviderTabs.show(providerType, function1, androidx.compose.foundation.layout.c.k(modifierCompanion, f4, 0.0f, 2), composerImpl3, 384);
                    float f5 = 18;
                    Composables.Spacer(composerImpl3, androidx.compose.foundation.layout.d.f(modifierCompanion, f5));
                    ProviderType providerType2 = (ProviderType) booleanState9.getValue();
                    // The description follows the provider type through the enum ordinal mapping:
                    // mappings 1 and 2 each pick their own description resource, and any other
                    // value reaches noBranchMatched and returns null.
                    int[] iArr = WhenMappings.$EnumSwitchMapping$0;
                    int descriptionRes;
                    switch (iArr[providerType2.ordinal()]) {
                        case 1:
                            descriptionRes = R.string.doh_sheet_add_nextdns_provider_description;
                            break;
                        case 2:
                            descriptionRes = R.string.doh_sheet_add_custom_provider_description;
                            break;
                        default:
                            WhenBranches.noBranchMatched();
                            return null;
                    }
                    String description = ComposeHelpers.stringResource(descriptionRes, composerImpl3);
                    long descriptionColor = ColorPalette.descriptionText;
                    // Description text at 14sp with a 20sp line height in the description colour.
                    TextComposables.Text(description, androidx.compose.foundation.layout.c.k(modifierCompanion, f4, 0.0f, 2), descriptionColor, TextUnits.sp(14), null, null, 0L, null, null, TextUnits.sp(20), 0, false, 0, 0, null, composerImpl3, 25008, 48, 260072);
                    Composables.Spacer(composerImpl3, androidx.compose.foundation.layout.d.f(modifierCompanion, 20));
                    // SettingsSheetContent draws the body from eight state holders, including
                    // providerState, and animateContentSize animates the body's size when its
                    // content changes size.
                    ProviderTabs.animatedContent(androidx.compose.animation.AnimationModifierKt.animateContentSize(modifierCompanion, AnimationSpecFactory.tween(220, 6, null), null), PreferenceKeys.rememberComposableLambda(401067310, new SettingsSheetContent((ha4) this.filterListState, (ha4) this.loadingState, (ha4) this.selectedIdsState, (ha4) this.ruleSetState, (ha4) booleanState6, (ha4) booleanState7, (ha4) booleanState8, (ha4) booleanState9), composerImpl3), composerImpl3, 48, 0);
                    Composables.Spacer(composerImpl3, androidx.compose.foundation.layout.d.f(modifierCompanion, 12));
                    int hintRes;
                    // The hint uses the same ordinal mapping and reads providerState again, so
                    // both texts follow the same provider type.
                    switch (iArr[((ProviderType) booleanState9.getValue()).ordinal()]) {
                        case 1:
                            hintRes = R.string.doh_sheet_nextdns_bootstrap_hint;
                            break;
                        case 2:
                            hintRes = R.string.doh_sheet_custom_provider_servers_hint;
                            break;
                        default:
                            WhenBranches.noBranchMatched();
                            return null;
                    }
                    String stringResource2 = ComposeHelpers.stringResource(hintRes, composerImpl3);
                    long j = ColorPalette.hintText;
                    // Smaller hint text at 12sp with an 18sp line height in the hint colour.
                    TextComposables.Text(stringResource2, androidx.compose.foundation.layout.c.k(modifierCompanion, f5, 0.0f, 2), j, TextUnits.sp(12), null, null, 0L, null, null, TextUnits.sp(18), 0, false, 0, 0, null, composerImpl3, 25008, 48, 260072);
                    Composables.Spacer(composerImpl3, androidx.compose.foundation.layout.d.f(modifierCompanion, 28));
                    return unit;
                }
                // Reached only when the flags show no change and the composer allows skipping.
                composerImpl3.skipToGroupEnd();
                return unit;
        }
    }
}
