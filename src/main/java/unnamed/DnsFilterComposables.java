/*
 * Builds the Compose UI of a DNS filter settings screen from static composable functions: a card,
 * an icon container, text styles, a download progress block, a switch row, a status dialog and the
 * top-level screen. DnsFilterContent resolves a DnsFilterViewModel and collects its repository and
 * VPN flows as Compose state. It derives the error to show, whether the applied DNS address is
 * stale, and which catalog entries match the search. It hands all of that to one screen-body
 * lambda inside a box node, and may also open the dialog built by StatusContent. Each composable
 * opens a restart group, folds argument changes into dirty bits, then either emits or skips, and
 * registers a restarter that calls it again with the same arguments. Remembered values are created
 * when the slot holds ComposerEmpty.VALUE and rebuilt when their inputs report a change, so the
 * order of remember calls must not change between recompositions.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.SwitchColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ScreenStates.BooleanState;
import unnamed.compose.ComposeHelpers;
import unnamed.ScreenStates.ComposeStateGetter;

import android.content.Context;
import android.content.res.Configuration;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.torrivo.android.R;
import com.torrivo.android.core.update.AppUpdatePolicy;

import java.io.IOException;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.ServiceConfigurationError;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Abstract and holding only static members and private nested classes, so its functions are called
 * on the class itself.
 */
public abstract class DnsFilterComposables {

    /**
     * Maps a FilterError to the string resource of its message, one resource per listed constant.
     * Any other constant goes to WhenBranches.noMatch, and 0 is returned only if that call returns
     * normally. A null error makes the switch throw NullPointerException before any case is
     * tested.
     */
    public static final int errorMessageResId(FilterError error) {
        switch (error) {
            case INVALID_URL:
                return R.string.dns_filter_error_invalid_url;
            case INVALID_NAME:
                return R.string.dns_filter_error_invalid_name;
            case INVALID_DOMAIN:
                return R.string.dns_filter_error_invalid_domain;
            case UNSUPPORTED_FORMAT:
                return R.string.dns_filter_error_unsupported_format;
            case EMPTY_LIST:
                return R.string.dns_filter_error_empty_list;
            case TOO_LARGE:
                return R.string.dns_filter_error_too_large;
            case DUPLICATE_URL:
                return R.string.dns_filter_error_duplicate_url;
            case LOAD_FAILED:
                return R.string.dns_filter_error_load_failed;
            case DOWNLOAD_FAILED:
                return R.string.dns_filter_error_download_failed;
            case STORAGE_FAILED:
                return R.string.dns_filter_error_storage_failed;
            case CONFIRMATION_REQUIRED:
                return R.string.dns_filter_error_confirmation_required;
            case PAID_REQUIRED:
                return R.string.dns_filter_error_paid_required;
            default:
                WhenBranches.noMatch();
                return 0;
        }
    }

    /**
     * The state's value must be a non-null Boolean: null fails on unboxing with
     * NullPointerException and any other type fails with ClassCastException. Use readFlag where
     * the state may hold null or a non-Boolean value.
     */
    public static final boolean isTrue(ComposeStateGetter state) {
        return (Boolean) state.getValue();
    }

    /**
     * Renders a full-width clickable card with an 8-unit rounded shape, accent and muted colours
     * and zero inner padding, and draws content inside it through a remembered composable lambda.
     * Bit 2 of defaults means the caller left enabled at its default. In that case enabled is
     * forced to true and its slot is marked static (0x30), so composer.changed(enabled) is never
     * consulted. content is never compared, so its part of the skip test comes only from the
     * caller's bits.
     */
    public static final void FilterCard(Function0 onClick, boolean enabled, ActionSlot content, Composer composerHandle, int changed, int defaults) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(1185882062);
        // onClick is compared by instance: 4 in its slot means changed, 2 means unchanged.
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        int enabledDefault = defaults & 2;
        int dirtyWithEnabled;
        if (enabledDefault != 0) {
            dirtyWithEnabled = dirty | 0x30;
        } else {
            dirtyWithEnabled = dirty | (composer.changed(enabled) ? 32 : 16);
        }
        // Recomposes unless all three slots read unchanged with the force bit clear and the
        // composer allowing a skip: under mask 0x93 that is 2 + 16 + 128 = 146. Example: a new
        // onClick sets 4 instead of 2, bit 2 drops out of the mask, the value differs from 146 and
        // the body runs.
        if (((dirtyWithEnabled & 0x93) != 146 || !composer.getSkipping())) {
            // Resolved after the skip test, so the restarter captures true when the default
            // applied and the body ran, and the passed value when the call skipped.
            enabled = enabledDefault != 0 ? true : enabled;
            Modifier cardModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE, 1.0F), 48,
                    0.0F, 2);
            Shape shape = Shapes.rounded(8);
            PaddingValues defaultPadding = ButtonStyles.contentPadding;
            ButtonColors colors = ButtonStyles.colors(AppColors.accent(), AppColors.onSurfaceMuted, composer);
            // One zero value serves all four sides of the padding passed to the card.
            float zero = 0;
            UiComponents.clickableCard(onClick, cardModifier, enabled, shape, colors, new PaddingInsets(zero, zero, zero, zero), PreferenceKeys.rememberComposableLambda(1075737073, new SlotContent(content, 1), composer), composer,
                    dirtyWithEnabled << 3 & 0x380 | (dirtyWithEnabled & 0xe | 0x30c00030), 352);
        } else {
            // Skipping keeps the previous card's slots and nodes as they were.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group needs no restart hook; otherwise the
        // restarter re-calls FilterCard with the same arguments, bits and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterCardRestarter(onClick, enabled, content, changed, defaults));
        }
    }

    /**
     * Wraps content in a full-width icon button that uses the shared corner radius and the surface
     * colours. ORing the caller's bits with 6 marks the first slot static. The skip test against
     * 18 then depends only on the force bit and bit 16 of the second slot.
     */
    public static final void IconContainer(Modifier iconModifier, Object content, Composer composerHandle, int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(-1367114339);
        int dirty = changed | 6;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            Shape customShape = Shapes.rounded(Dimens.cornerRadius);
            CardColors buttonColors = IconButtonStyles.colors(AppColors.surface, AppColors.onSurface, composer, 54, 12);
            Modifier root = EmptyModifier.INSTANCE;
            Material.iconButton(androidx.compose.foundation.layout.d.d(root, 1.0F), customShape, buttonColors, null, PreferenceKeys.rememberComposableLambda(-249006961, new SlotContent(content, 2), composer),
                    composer, 196608, 24);
            iconModifier = root;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContainerRestarter(changed, 6, iconModifier, content));
        }
    }

    /** A one-line body text of the DNS filter list (the empty placeholder, a row's host, rule count, update time). */
    public static final void BodyText(String text, Composer composer, int changed) {
        // Passes 0 rather than the caller's bits, so the callee gets no change information and
        // must compare the text itself.
        DohSheetPartsKt.DnsBodyText(text, composer, 0);
    }

    /**
     * Draws text as a 13 sp semi-bold label in the accent colour, with a 0.3 em value among its
     * style arguments and the caller's modifier applied.
     */
    public static final void SubtitleText(String text, Modifier modifier, Composer composerHandle, int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(335481655);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // The modifier's slot is filled in only when the caller left it empty (bits 0x30 clear);
        // otherwise the caller's own verdict is kept and composer.changed is not called.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            // Only the text slot (0xe) and the modifier slot (0x70) of dirty are forwarded, ORed
            // with fixed bits.
            TextViews.text(text, modifier, AppColors.accent(), TextUnits.sp(13), FontWeights.semiBold, null, TextUnits.em(0.3), null, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x6186000 | dirty & 0x70, 0, 261800);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubtitleRestarter(text, modifier, changed));
        }
    }

    /**
     * The flag a DNS filter row's actions wait on (a change that needs confirming is pending): false while its
     * state holds nothing.
     */
    public static final boolean readFlag(ComposeStateGetter state) {
        // Example: TRUE gives true and FALSE gives false, any other non-null value gives true, and
        // null gives false.
        Object value = state.getValue();
        return value instanceof Boolean ? (Boolean) value : value != null;
    }

    /** The DNS filter list rows' switch colours: those of the filter's switch row (defaultCardColors). */
    public static final SwitchColors defaultSwitchColors(Composer composer) {
        return defaultCardColors(composer);
    }

    /**
     * Top-level screen: resolves the view model, turns repository and VPN flows into state,
     * derives display values, and passes every piece of screen-local state to one
     * DnsFilterScreenBody lambda. onBack and onSave are tracked by instance. The view model's slot
     * is pre-marked unchanged with 0x80, so its identity never blocks a skip.
     */
    public static final void DnsFilterContent(Function0 onBack, Function0 onSave, DnsFilterViewModel viewModel, Composer composerHandle, int changed) {
        SnapshotMutationPolicy policy = UiDefaults.structuralPolicy;
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(1849354376);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onSave) ? 32 : 16) | 0x80;
        DnsFilterViewModel currentViewModel;
        // Skips only when onBack and onSave both read unchanged, the force bit is clear and the
        // composer may skip (146 under mask 0x93).
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            DnsFilterViewModel resolvedViewModel;
            // When the low bit is set and defaults are still valid, the defaults group is skipped
            // and the caller's viewModel is reused. Otherwise the view model is looked up through
            // the current ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // The view model's bits (0x380) are cleared because its value now comes from the
                // defaults block, not from the caller.
                dirtyAfterDefaults = dirty & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                // With no owner no view model can be obtained; Failures.invalidState reports it,
                // and the return runs only if that call returns.
                if (owner == null) {
                    Failures.invalidState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = FlowFactory.createFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // An owner that implements ExtrasProvider supplies its own default creation
                // extras; any other owner gets CreationExtras.Empty.
                CreationExtras extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).defaultExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModels.get(DnsFilterViewModel.class, owner, factory, extras, composer);
                // The two endReplaceGroup calls close the two groups opened above, innermost
                // first.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                resolvedViewModel = (DnsFilterViewModel) created;
                dirtyAfterDefaults = dirty & ~0x380;
            }
            // Defaults end here; everything after this runs on every composition that is not
            // skipped.
            composer.endDefaults();
            CoroutineScope uiScope = FlowFactory.rememberScope(composer);
            DnsFilterRepository repository = resolvedViewModel.repository;
            // Each flow is collected into its own state, so a new emission recomposes this
            // function and every reader of that state.
            BooleanState listState = StateUtils.collectAsState(repository.listFlowHolder, composer);
            BooleanState busyState = StateUtils.collectAsState(repository.filterStateFlowHolder, composer);
            ComposeStateGetter errorState = StateUtils.collectAsState(repository.updateWorkerFlowHolder, composer);
            BooleanState operationState = StateUtils.collectAsState(repository.customListsFlowHolder, composer);
            BooleanState workState = StateUtils.collectAsState(repository.workFlowHolder, composer);
            BooleanState vpnState = StateUtils.collectAsState(resolvedViewModel.vpnStatus, composer);
            // Error precedence: the update-worker error wins. With none, the VPN status's
            // filterError is used, but only while the filter list is both enabled and loaded.
            // Example: worker error null, VPN reports an error, list enabled but not loaded, so
            // error ends up null.
            FilterError error = (FilterError) errorState.getValue();
            if (error == null) {
                error = ((VpnStatus) vpnState.getValue()).filterError;
                if (!((FilterListState) listState.getValue()).enabled || !((FilterListState) listState.getValue()).loaded) {
                    error = null;
                }
            }
            // A boolean state created once as FALSE and shared by OperationWatchEffect and the
            // screen body.
            Object rememberedDialog = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.VALUE;
            if (rememberedDialog == emptyMarker) {
                rememberedDialog = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedDialog);
            }
            BooleanState showOperationDialog = (BooleanState) rememberedDialog;
            // The effect is keyed on hasOperation, which flips only when an operation appears or
            // disappears.
            Boolean hasOperation = operationState.getValue() != null;
            boolean operationChanged = composer.changed(operationState);
            Object operationEffect = composer.rememberedValue();
            // The effect object is rebuilt when operationState reports a change or when the slot
            // is new.
            if (operationChanged || operationEffect == emptyMarker) {
                operationEffect = new OperationWatchEffect(null, showOperationDialog, operationState);
                composer.updateRememberedValue(operationEffect);
            }
            Effects.launchedEffect(composer, (Fn2) operationEffect, hasOperation);
            String dnsAddress = ((FilterListState) listState.getValue()).dnsAddress;
            // The address the VPN should be applying: null when the list is disabled, not yet
            // loaded or has no active entries, otherwise the list's DNS address.
            String expectedAddress = !((FilterListState) listState.getValue()).enabled || !((FilterListState) listState.getValue()).loaded || ((FilterListState) listState.getValue()).activeEntries().isEmpty()
                    ? null : dnsAddress;
            boolean needsReconnect;
            // True only while the VPN is active and its applied address differs from
            // expectedAddress. Example: the list is turned off, so expected is null, while the VPN
            // still applies the filter address, which gives true. An inactive VPN always gives
            // false.
            if (((VpnStatus) vpnState.getValue()).active && !Equality.areEqual(((VpnStatus) vpnState.getValue()).appliedAddress, expectedAddress)) {
                needsReconnect = true;
            } else {
                needsReconnect = false;
            }
            // A LongCounter created once at 0, whose current value is stored in each
            // PendingDnsChange; the same counter goes to the screen body.
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == emptyMarker) {
                rememberedCounter = new LongCounter(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            LongStateHandle timestampState = (LongStateHandle) rememberedCounter;
            PendingDnsChange pendingChange;
            // A pending change exists only when a reconnect is needed, the filter state is not
            // busy, no operation is running and the VPN connection is CONNECTED or UNVERIFIED;
            // every other case yields null.
            if (needsReconnect && !isTrue(busyState) && operationState.getValue() == null
                    && ArrayUtils.setOf(new ConnectionState[]{ConnectionState.CONNECTED, ConnectionState.UNVERIFIED}).contains(((VpnStatus) vpnState.getValue()).connectionState)) {
                // Carries the list's DNS address, the VPN's applied address and the counter's
                // current value.
                pendingChange = new PendingDnsChange(((FilterListState) listState.getValue()).dnsAddress, ((VpnStatus) vpnState.getValue()).appliedAddress, ((LongCounter) timestampState).currentValue());
            } else {
                pendingChange = null;
            }
            // Holds the change the user dismissed; starts as null and is shared with the
            // pending-change effect and the screen body.
            Object rememberedDismissed = composer.rememberedValue();
            if (rememberedDismissed == emptyMarker) {
                rememberedDismissed = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedDismissed);
            }
            BooleanState dismissedChangeState = (BooleanState) rememberedDismissed;
            // Compared with Equality.areEqual against the stored dismissed change; a null pending
            // change never counts as dismissed.
            boolean changeDismissed = pendingChange != null && Equality.areEqual((PendingDnsChange) dismissedChangeState.getValue(), pendingChange);
            boolean pendingChanged = composer.changed(pendingChange);
            Object pendingEffect = composer.rememberedValue();
            if (pendingChanged || pendingEffect == emptyMarker) {
                pendingEffect = new PendingChangeEffect(pendingChange, dismissedChangeState, null);
                composer.updateRememberedValue(pendingEffect);
            }
            // Keyed on pendingChange, so the effect follows each new pending value, including a
            // switch to null.
            Effects.launchedEffect(composer, (Fn2) pendingEffect, pendingChange);
            // Each saveable state below comes from rememberSaveable with its own
            // InitialValueFactory, remembered once so the factory instance stays stable. With an
            // empty inputs array, no input can reset the state.
            Object[] selectionInputs = new Object[0];
            Object selectionInit = composer.rememberedValue();
            if (selectionInit == emptyMarker) {
                selectionInit = new InitialValueFactory(17);
                composer.updateRememberedValue(selectionInit);
            }
            BooleanState selectionState = (BooleanState) StateUtils.rememberSaveable(selectionInputs, (Fn0) selectionInit, composer, 48);
            // Ids seen so far; starts as the empty set and is shared with the selection sync
            // effect and the back action.
            Object rememberedKnownIds = composer.rememberedValue();
            if (rememberedKnownIds == emptyMarker) {
                rememberedKnownIds = StateFactory.mutableStateOf(EmptySets.INSTANCE, policy);
                composer.updateRememberedValue(rememberedKnownIds);
            }
            BooleanState knownIdsState = (BooleanState) rememberedKnownIds;
            // Collects the current entry ids into a list presized with
            // CollectionSizes.sizeOrDefault, then into a set, so duplicate ids collapse.
            Iterable entries = ((FilterListState) listState.getValue()).entries;
            ArrayList entryIds = new ArrayList<>(CollectionSizes.sizeOrDefault(entries));
            for (FilterEntry entry : (Iterable<FilterEntry>) entries) {
                entryIds.add(entry.id);
            }
            Set entryIdSet = CollectionUtils.toSet(entryIds);
            // The sync effect is rebuilt when the id set reads changed by instance or the
            // selection state changes, and it is keyed on the id set.
            boolean entryIdsChanged = composer.changedInstance(entryIdSet) | composer.changed(selectionState);
            Object selectionEffect = composer.rememberedValue();
            if (entryIdsChanged || selectionEffect == emptyMarker) {
                selectionEffect = new SelectionSyncEffect(entryIdSet, knownIdsState, selectionState, null);
                composer.updateRememberedValue(selectionEffect);
            }
            Effects.launchedEffect(composer, (Fn2) selectionEffect, entryIdSet);
            Object[] editModeInputs = new Object[0];
            Object editModeInit = composer.rememberedValue();
            if (editModeInit == emptyMarker) {
                editModeInit = new InitialValueFactory(22);
                composer.updateRememberedValue(editModeInit);
            }
            BooleanState editModeState = (BooleanState) StateUtils.rememberSaveable(editModeInputs, (Fn0) editModeInit, composer, 48);
            FocusHandle firstFocus = FocusHandles.remember(composer);
            FocusHandle secondFocus = FocusHandles.remember(composer);
            Object[] queryInputs = new Object[0];
            Object queryInit = composer.rememberedValue();
            if (queryInit == emptyMarker) {
                queryInit = new InitialValueFactory(23);
                composer.updateRememberedValue(queryInit);
            }
            BooleanState searchQueryState = (BooleanState) StateUtils.rememberSaveable(queryInputs, (Fn0) queryInit, composer, 48);
            Object[] statusDialogInputs = new Object[0];
            Object statusDialogInit = composer.rememberedValue();
            if (statusDialogInit == emptyMarker) {
                statusDialogInit = new InitialValueFactory(24);
                composer.updateRememberedValue(statusDialogInit);
            }
            BooleanState showStatusDialogState = (BooleanState) StateUtils.rememberSaveable(statusDialogInputs, (Fn0) statusDialogInit, composer, 48);
            Object[] addDialogInputs = new Object[0];
            Object addDialogInit = composer.rememberedValue();
            if (addDialogInit == emptyMarker) {
                addDialogInit = new InitialValueFactory(25);
                composer.updateRememberedValue(addDialogInit);
            }
            BooleanState addDialogState = (BooleanState) StateUtils.rememberSaveable(addDialogInputs, (Fn0) addDialogInit, composer, 48);
            Object[] detailInputs = new Object[0];
            Object detailInit = composer.rememberedValue();
            if (detailInit == emptyMarker) {
                detailInit = new InitialValueFactory(18);
                composer.updateRememberedValue(detailInit);
            }
            BooleanState detailState = (BooleanState) StateUtils.rememberSaveable(detailInputs, (Fn0) detailInit, composer, 48);
            Object rememberedPendingAction = composer.rememberedValue();
            if (rememberedPendingAction == emptyMarker) {
                rememberedPendingAction = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedPendingAction);
            }
            BooleanState pendingActionState = (BooleanState) rememberedPendingAction;
            Object rememberedConfirm = composer.rememberedValue();
            if (rememberedConfirm == emptyMarker) {
                rememberedConfirm = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedConfirm);
            }
            BooleanState confirmState = (BooleanState) rememberedConfirm;
            Object[] sheetInputs = new Object[0];
            Object sheetInit = composer.rememberedValue();
            if (sheetInit == emptyMarker) {
                sheetInit = new InitialValueFactory(19);
                composer.updateRememberedValue(sheetInit);
            }
            BooleanState sheetState = (BooleanState) StateUtils.rememberSaveable(sheetInputs, (Fn0) sheetInit, composer, 48);
            // Context and configuration come from composition locals; the context resolves the
            // localized category names used in the search.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // The catalog matches are recomputed only when the query text or the configuration
            // changes. The configuration is part of the key because category names come from
            // localized resources.
            boolean queryChanged = composer.changed((String) searchQueryState.getValue()) | composer.changed(configuration);
            Object rememberedCatalog = composer.rememberedValue();
            if (queryChanged || rememberedCatalog == emptyMarker) {
                List catalog = FilterCatalog.ENTRIES;
                String query = (String) searchQueryState.getValue();
                // The query is trimmed and split on runs of whitespace, and blank pieces are
                // dropped. Example: a query of two words with extra spaces gives those two terms.
                // An all-blank query gives no terms, so every catalog entry matches.
                String trimmedQuery = StringExt.trim(query).toString();
                Iterable parts = new RegexPattern("\\s+").split(trimmedQuery);
                ArrayList terms = new ArrayList<>();
                for (Object part : parts) {
                    if (!StringExt.isBlank((String) part)) {
                        terms.add(part);
                    }
                }
                Iterable catalogEntries = FilterCatalog.ENTRIES;
                ArrayList matches = new ArrayList<>();
                rememberedCatalog = matches;
                for (Object candidate : catalogEntries) {
                    CatalogEntry catalogEntry = (CatalogEntry) candidate;
                    String name = catalogEntry.name;
                    String description = catalogEntry.description;
                    String category = context.getString(getCategoryNameRes(catalogEntry.category));
                    // An entry is searched as its name, description and localized category name
                    // joined with spaces, so each term may match any of the three.
                    String searchable = name + " " + description + " " + category;
                    // an entry matches when it contains every search term
                    boolean matchesAll = true;
                    for (Object term : terms) {
                        if (!StringExt.contains(searchable, (String) term, true)) {
                            matchesAll = false;
                            break;
                        }
                    }
                    if (matchesAll) {
                        matches.add(candidate);
                    }
                }
                // The list of matches itself becomes the remembered value that filteredCatalog
                // reads.
                composer.updateRememberedValue(rememberedCatalog);
            }
            List filteredCatalog = (List) rememberedCatalog;
            // The back action is rebuilt when the selection, scope or edit-mode state changes, or
            // when onBack's slot reads changed (value 4 under 0xe).
            boolean backChanged = composer.changed(selectionState) | composer.changedInstance(uiScope) | composer.changed(editModeState) | (dirtyAfterDefaults & 0xe) == 4;
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == emptyMarker) {
                backAction = new BackHandlerAction(uiScope, onBack, selectionState, knownIdsState, editModeState, 1);
                composer.updateRememberedValue(backAction);
            }
            Fn0 handleBack = (Fn0) backAction;
            boolean handlerChanged = composer.changed(handleBack);
            Object backHandler = composer.rememberedValue();
            // The wrapper is remembered per handleBack, so BackHandlers gets a stable function
            // while the action is unchanged.
            if (handlerChanged || backHandler == emptyMarker) {
                backHandler = new ActionWrapper(6, handleBack);
                composer.updateRememberedValue(backHandler);
            }
            BackHandlers.handle(false, (Fn0) backHandler, composer, 0, 1);
            // Keeps the view model resolved in this pass for the restarter registered at the end.
            currentViewModel = resolvedViewModel;
            // Every state, derived value and callback is captured by one remembered composable
            // lambda; that lambda is drawn directly and again inside the transition below.
            androidx.compose.runtime.internal.ComposableLambda screenBody = PreferenceKeys.rememberComposableLambda(-1142142163,
                    new DnsFilterScreenBody(searchQueryState, secondFocus, firstFocus, error, showStatusDialogState, filteredCatalog, listState, resolvedViewModel, busyState, needsReconnect, changeDismissed, vpnState, uiScope, repository,
                    operationState, onSave, addDialogState, selectionState, entryIdSet, workState, configuration, editModeState, sheetState, detailState, handleBack, showOperationDialog, pendingActionState, confirmState, dismissedChangeState,
                    timestampState, knownIdsState), composer);
            Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
            Modifier rootModifier = PreferenceKeys.asModifier(fillMaxSize);
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(UiDefaults.topStart, false);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = MiscUtils.resolveModifier(composer, rootModifier);
            NodeFactory factory = NodeSetters.constructor;
            // Emits the box node: creates it when inserting and reuses it otherwise, then applies
            // the measure policy, composition locals, key hash and modifier in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyUpdate(composer, NodeSetters.setMeasurePolicy, boxPolicy);
            ComposeUtils.applyUpdate(composer, NodeSetters.setLocalMap, localMap);
            NodeUpdater setKeyHash = NodeSetters.setCompositeKeyHash;
            // The compound key hash is applied only when inserting or when the stored value
            // differs from the current hash.
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.applyUpdate(composer, NodeSetters.setModifier, materialized);
            // Draws the body lambda directly, with FALSE as its first argument.
            screenBody.invoke(Boolean.FALSE, composer, 54);
            boolean editMode = (Boolean) editModeState.getValue();
            // Enter uses a 260 tween and exit a 220 tween. Each offset function is remembered in
            // its own slot, so both stay the same instance across recompositions.
            TweenSpec enterSpec = AnimationSpecFactory.tween(260, 6, null);
            Object enterOffset = composer.rememberedValue();
            if (enterOffset == emptyMarker) {
                enterOffset = new IndexedFunction(20);
                composer.updateRememberedValue(enterOffset);
            }
            EnterTransition enter = Transitions.slideIn(enterSpec, (Fn1) enterOffset);
            TweenSpec exitSpec = AnimationSpecFactory.tween(220, 6, null);
            Object exitOffset = composer.rememberedValue();
            if (exitOffset == emptyMarker) {
                exitOffset = new IndexedFunction(20);
                composer.updateRememberedValue(exitOffset);
            }
            // Passes the editMode flag, the fill modifier, both transitions and a SlotContent of
            // kind 0 around the same screenBody.
            androidx.compose.animation.b.e(editMode, fillMaxSize, enter, Transitions.slideOut(exitSpec, (Fn1) exitOffset), null,
                    PreferenceKeys.rememberComposableLambda(806631530, new SlotContent(screenBody, 0), composer), composer, 200112, 16);
            // Closes the box node; the dialog below is emitted after it, outside the box.
            composer.endNode();
            // The shown and hidden branches use distinct replace-group keys, so the slot table
            // stays aligned when the dialog is toggled.
            if ((Boolean) showStatusDialogState.getValue()) {
                composer.startReplaceGroup(-886211129);
                boolean busy = isTrue(busyState);
                FilterOperation operation = (FilterOperation) operationState.getValue();
                boolean dialogChanged = composer.changed(showStatusDialogState);
                Object dismissAction = composer.rememberedValue();
                if (dialogChanged || dismissAction == emptyMarker) {
                    // The dismiss callback is a StateToggleAction over the dialog state, rebuilt
                    // when that state reports a change.
                    dismissAction = new StateToggleAction(showStatusDialogState, 11);
                    composer.updateRememberedValue(dismissAction);
                }
                Fn0 onDismiss = (Fn0) dismissAction;
                boolean protectionChanged = composer.changedInstance(resolvedViewModel) | composer.changed(showStatusDialogState);
                Object protectionAction = composer.rememberedValue();
                if (protectionChanged || protectionAction == emptyMarker) {
                    // The protection callback captures the view model, the pending-action state
                    // and the dialog state, and is rebuilt when the view model or the dialog state
                    // changes.
                    protectionAction = new ComposeBlockLambda(resolvedViewModel, pendingActionState, showStatusDialogState, 2);
                    composer.updateRememberedValue(protectionAction);
                }
                StatusContent(busy, error, operation, onDismiss, (Fn2) protectionAction, composer, 0);
            } else {
                composer.startReplaceGroup(-1727359654);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the passed view model is kept for the restarter.
            currentViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter is a ComposeBlockLambda of kind 3, built from onBack, onSave, the view
            // model of this pass and the caller's bits.
            scope.updateScope(new ComposeBlockLambda(onBack, onSave, currentViewModel, changed, 3));
        }
    }

    /**
     * Shows an alert dialog for the current filter operation or error. Five arguments are tracked:
     * the error is compared by ordinal, with -1 for null, so null and a real constant never
     * compare equal. The dialog has three pieces of state: two saveable flags from
     * InitialValueFactory kinds 20 and 21, and an in-memory cancel flag that starts as FALSE. All
     * three are shared with the dialog's content lambdas.
     */
    public static final void StatusContent(boolean busy, FilterError activeError, FilterOperation operation, Fn0 onCancelOperation, Fn2 onProtectionClick, Composer composerHandle, int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(313022187);
        int dirty = changed | (composer.changed(busy) ? 4 : 2) | (composer.changed(activeError == null ? -1 : activeError.ordinal()) ? 32 : 16) | (composer.changed(operation) ? 256 : 128)
                | (composer.changedInstance(onCancelOperation) ? 2048 : 1024) | (composer.changedInstance(onProtectionClick) ? 16384 : 8192);
        // Skips only when all five slots read unchanged (2 + 16 + 128 + 1024 + 8192 = 9362 under
        // mask 0x2493) and the force bit is clear.
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            Object[] firstInputs = new Object[0];
            Object firstInit = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.VALUE;
            if (firstInit == emptyMarker) {
                firstInit = new InitialValueFactory(20);
                composer.updateRememberedValue(firstInit);
            }
            BooleanState needsDownload = (BooleanState) StateUtils.rememberSaveable(firstInputs, (Fn0) firstInit, composer, 48);
            Object[] secondInputs = new Object[0];
            Object secondInit = composer.rememberedValue();
            if (secondInit == emptyMarker) {
                secondInit = new InitialValueFactory(21);
                composer.updateRememberedValue(secondInit);
            }
            BooleanState needsOperation = (BooleanState) StateUtils.rememberSaveable(secondInputs, (Fn0) secondInit, composer, 48);
            Object rememberedCancel = composer.rememberedValue();
            if (rememberedCancel == emptyMarker) {
                rememberedCancel = StateFactory.mutableStateOf(Boolean.FALSE, UiDefaults.structuralPolicy);
                composer.updateRememberedValue(rememberedCancel);
            }
            BooleanState canCancel = (BooleanState) rememberedCancel;
            // The dismiss action is rebuilt when busy reads changed (4 under 0xe) or
            // onCancelOperation reads changed (2048 under 0x1c00).
            boolean dismissChanged = (dirty & 0xe) == 4 | (dirty & 0x1c00) == 2048;
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == emptyMarker) {
                dismissAction = new CancelRequestAction(busy, onCancelOperation, 0);
                composer.updateRememberedValue(dismissAction);
            }
            // alertDialog receives the dismiss action, then a DialogContentLambda with the
            // protection click and flags, a DismissButtonContent with cancel and busy, and a
            // DialogTextContent with the operation, the error and the flags, each remembered under
            // its own fixed key.
            Material.alertDialog((Fn0) dismissAction, PreferenceKeys.rememberComposableLambda(-1424374397, new DialogContentLambda(onProtectionClick, needsDownload, needsOperation, busy, canCancel), composer), null,
                    PreferenceKeys.rememberComposableLambda(-1672342591, new DismissButtonContent(onCancelOperation, busy), composer), DialogSettings.DEFAULT,
                    PreferenceKeys.rememberComposableLambda(-1920310785, new DialogTextContent(needsDownload, needsOperation, operation, busy, activeError, canCancel), composer), composer, 224304, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter uses DialogContentLambda's six-argument constructor, holding the
            // original arguments and the caller's bits.
            scope.updateScope(new DialogContentLambda(busy, activeError, operation, onCancelOperation, onProtectionClick, changed));
        }
    }

    /**
     * Maps a catalog category key to its localized name resource. Any key not listed, such as an
     * unknown category, falls back to the ads name, so every entry gets a category. A null key
     * makes the switch throw NullPointerException.
     */
    public static final int getCategoryNameRes(String category) {
        switch (category) {
            case "gambling":
                return R.string.dns_filter_category_gambling;
            case "specialized":
                return R.string.dns_filter_category_specialized;
            case "regional":
                return R.string.dns_filter_category_regional;
            case "adult":
                return R.string.dns_filter_category_adult;
            case "security":
                return R.string.dns_filter_category_security;
            case "tracking":
                return R.string.dns_filter_category_tracking;
            default:
                return R.string.dns_filter_category_ads;
        }
    }

    /**
     * Shows an operation's title, an optional size and percentage line, and a progress bar in a
     * column spaced by 6. Bit 2 of defaults means the modifier was left at its default. It becomes
     * EmptyModifier only in the branch that runs, and the restarter later receives that resolved
     * value.
     */
    public static final void DownloadStatus(FilterOperation operation, Modifier modifier, Composer composerHandle, int changed, int defaults) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(-924204932);
        int dirty = changed | (composer.changed(operation) ? 4 : 2);
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            Modifier companion = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // The title depends on the operation: downloading, merging or applying. Any other
            // operation goes to WhenBranches.noMatch and returns.
            boolean downloading = operation instanceof DownloadingOperation;
            int titleRes;
            if (downloading) {
                titleRes = R.string.dns_filter_downloading;
            } else if (operation.equals(MergingOperation.INSTANCE)) {
                titleRes = R.string.dns_filter_merging;
            } else {
                if (!operation.equals(ApplyingOperation.INSTANCE)) {
                    WhenBranches.noMatch();
                    return;
                }
                titleRes = R.string.dns_filter_applying;
            }
            String title = ComposeUtils.stringResource(titleRes, composer);
            String percentText = null;
            DownloadingOperation activeDownloadState;
            if (downloading) {
                activeDownloadState = (DownloadingOperation) operation;
            } else {
                activeDownloadState = null;
            }
            Number progress;
            // A fraction exists only for a download with a known positive total: downloaded bytes
            // divided by the total in float, clamped to 0..1. Example: 512 of 2048 bytes gives
            // 0.25. A null, zero or negative total leaves progress null.
            if (activeDownloadState != null) {
                Long total = activeDownloadState.totalBytes;
                if (total != null) {
                    if (total.longValue() <= 0L) {
                        total = null;
                    }
                    if (total != null) {
                        long totalBytes = total.longValue();
                        progress = PainterResources.clamp((float) activeDownloadState.downloadedBytes / totalBytes, 0.0F, 1.0F);
                    } else {
                        progress = null;
                    }
                } else {
                    progress = null;
                }
            } else {
                progress = null;
            }
            String sizeText;
            // Size text is null when not downloading. Otherwise it is the downloaded size,
            // replaced by dns_filter_download_progress filled with the downloaded and total sizes
            // when the total is positive. Each branch opens its own replace group so the slots
            // line up whichever branch ran.
            if (activeDownloadState == null) {
                composer.startReplaceGroup(2046893552);
                composer.endReplaceGroup();
                sizeText = null;
            } else {
                Long total = activeDownloadState.totalBytes;
                composer.startReplaceGroup(2046893553);
                sizeText = Formatter.formatShortFileSize(context, activeDownloadState.downloadedBytes);
                if (total != null && total > 0L) {
                    composer.startReplaceGroup(-479736531);
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = sizeText;
                    formatArgs[1] = Formatter.formatShortFileSize(context, total);
                    sizeText = ComposeUtils.formattedStringResource(R.string.dns_filter_download_progress, formatArgs, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-479732324);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            if (progress != null) {
                float fraction = progress.floatValue();
                // The percentage is formatted for the configuration's first locale; for example,
                // 0.25 formats as 25% in English.
                percentText = NumberFormat.getPercentInstance(configuration.getLocales().get(0))
                        .format(Float.valueOf(fraction));
            }
            // Null parts are dropped before the rest are joined with a middle dot; when both parts
            // are null the text is empty.
            String progressText = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{sizeText, percentText}), " \u00b7 ", null, null, null, 62);
            Modifier downloadContainer = androidx.compose.foundation.layout.d.d(currentModifier, 1.0F);
            // The semantics description is rebuilt when the title or the progress text changes.
            boolean textChanged = composer.changed(title) | composer.changed(progressText);
            Object description = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.VALUE;
            if (textChanged || description == emptyMarker) {
                description = new SemanticsDescription(0, title, progressText);
                composer.updateRememberedValue(description);
            }
            Modifier describedContainer = SemanticsModifiers.semantics(downloadContainer, true, (Fn1) description);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangement.spacedBy(6), UiDefaults.start, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = MiscUtils.resolveModifier(composer, describedContainer);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyUpdate(composer, NodeSetters.setMeasurePolicy, columnPolicy);
            ComposeUtils.applyUpdate(composer, NodeSetters.setLocalMap, localMap);
            NodeUpdater setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.applyUpdate(composer, NodeSetters.setModifier, materialized);
            CaptionText(title, composer, 0);
            // The second caption is drawn only when the progress text is not empty.
            if (progressText.length() > 0) {
                composer.startReplaceGroup(225204871);
                CaptionText(progressText, composer, 0);
            } else {
                composer.startReplaceGroup(-1634844464);
            }
            composer.endReplaceGroup();
            // A known fraction drives a determinate bar through a remembered ProgressSupplier,
            // rebuilt when progress changes; otherwise the bar is indeterminate.
            if (progress != null) {
                composer.startReplaceGroup(225206634);
                boolean progressChanged = composer.changed(progress);
                Object progressSupplier = composer.rememberedValue();
                if (progressChanged || progressSupplier == emptyMarker) {
                    progressSupplier = new ProgressSupplier(12, progress);
                    composer.updateRememberedValue(progressSupplier);
                }
                ProgressBars.linear((Fn0) progressSupplier, androidx.compose.foundation.layout.d.d(companion, 1.0F), AppColors.accent(), 0L, 0, 0.0F, null, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(225210897);
                ProgressBars.indeterminate(androidx.compose.foundation.layout.d.d(companion, 1.0F), AppColors.accent(), 0L, 0, 0.0F, composer, 6);
                composer.endReplaceGroup();
            }
            // Closes the column node opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestartLambda(operation, currentModifier, changed, defaults, 1));
        }
    }

    /**
     * Lays out a row: a weighted column with the label in the title style above the status in the
     * body style, followed by a switch. Five arguments are tracked, and the skip test uses the
     * same 9362 value under mask 0x2493.
     */
    public static final void FilterRowWithSwitch(String label, boolean checked, boolean enabled, Fn1 onCheckedChange, String status, Composer composerHandle, int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(-194423571);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(checked) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onCheckedChange) ? 2048 : 1024)
                | (composer.changed(status) ? 16384 : 8192);
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            androidx.compose.ui.Alignment.Vertical centerVertically = UiDefaults.centerVertically;
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangement.start, centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier companion = EmptyModifier.INSTANCE;
            Modifier materialized = MiscUtils.resolveModifier(composer, companion);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUtils.applyUpdate(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater setLocalMap = NodeSetters.setLocalMap;
            ComposeUtils.applyUpdate(composer, setLocalMap, localMap);
            NodeUpdater setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = NodeSetters.setModifier;
            ComposeUtils.applyUpdate(composer, setModifier, materialized);
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the text column take the width the switch leaves.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangement.spacedBy(4), UiDefaults.start, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = MiscUtils.resolveModifier(composer, element);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyUpdate(composer, setMeasurePolicy, columnPolicy);
            ComposeUtils.applyUpdate(composer, setLocalMap, columnLocalMap);
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUtils.applyUpdate(composer, setModifier, columnMaterialized);
            androidx.compose.runtime.CompositionLocal typeScaleKey = TypeScales.LOCAL;
            androidx.compose.ui.text.TextStyle titleStyle = ((TypeScale) composer.consume(typeScaleKey)).titleStyle;
            // The label's slot; a value of 4 means changed, which also decides whether the
            // switch's semantics function is rebuilt.
            int labelBits = dirty & 0xe;
            TextViews.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, labelBits, 0, 131070);
            androidx.compose.ui.text.TextStyle bodyStyle = ((TypeScale) composer.consume(typeScaleKey)).bodyStyle;
            // The status's bits sit in its slot at bits 13 to 15; shifting right by 12 moves them
            // to the first-slot position this text call reads.
            TextViews.text(status, null, AppColors.onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, dirty >> 12 & 0xe | 0x180, 0,
                    131066);
            // Ends the column, so the switch that follows is placed in the outer row.
            composer.endNode();
            // The switch uses defaultCardColors, the same colours defaultSwitchColors returns.
            SwitchColors switchColors = defaultCardColors(composer);
            boolean labelChanged = labelBits == 4;
            Object semantics = composer.rememberedValue();
            if (labelChanged || semantics == ComposerEmpty.VALUE) {
                // A semantics function built from the label as a DatabaseQueryFunction of kind 9,
                // remembered until the label changes.
                semantics = new DatabaseQueryFunction(label, 9);
                composer.updateRememberedValue(semantics);
            }
            // The bits for checked, onCheckedChange and enabled are shifted out of this function's
            // slots into the positions this call reads, and ORed together.
            androidx.compose.material3.a.a(checked, onCheckedChange, SemanticsModifiers.semantics(companion, false, (kg2) semantics), enabled, switchColors, composer,
                    dirty >> 3 & 0xe | dirty >> 6 & 0x70 | 0xe000 & dirty << 6, 72);
            // Closes the row node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchRowRestarter(label, checked, enabled, onCheckedChange, status, changed, 1));
        }
    }

    /**
     * Draws text in the caption style and muted colour. Only the text is tracked, so a skip needs
     * its unchanged bit set and the force bit clear (value 2 under mask 3).
     */
    public static final void CaptionText(String str, Composer composerHandle, int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(241481530);
        int dirty = changed | (composer.changed(str) ? 4 : 2);
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            TextViews.text(str, null, AppColors.onSurfaceMuted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScales.LOCAL)).captionStyle, composer,
                    dirty & 0xe | 0x180, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRestarter(str, changed, 4));
        }
    }

    /**
     * Builds switch colours from four app colours, onSurface, track, onSurfaceMuted and
     * background, passed in ToggleColorsFactory's argument order.
     */
    public static final SwitchColors defaultCardColors(Composer composer) {
        return ToggleColorsFactory.create(AppColors.onSurface, AppColors.track, AppColors.onSurfaceMuted, AppColors.background, composer);
    }

    /** Recomposes DownloadStatus with its arguments and the caller's change bits (kind 1). */
    private static final class ModifierRestartLambda implements Function2<Composer, Integer, Unit> {
        /**
         * The arguments captured when the scope ended, passed back unchanged on every restart.
         */
        private final FilterOperation operation;
        private final Modifier modifier;
        private final int changed;
        private final int defaults;

        ModifierRestartLambda(FilterOperation operation, Modifier modifier, int changed, int defaults, int kind) {
            this.operation = operation;
            this.modifier = modifier;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Unit invoke(Composer composer, Integer force) {
            // ORs in the low bit so the re-run counts as forced, and passes the bits through
            // updateChangedFlags before calling DownloadStatus again with the original defaults.
            DownloadStatus(operation, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        }
    }

    /** Recomposes FilterRowWithSwitch with its arguments and the caller's change bits (kind 1). */
    private static final class SwitchRowRestarter implements Function2<Composer, Integer, Unit> {
        private final String label;
        private final boolean checked;
        private final boolean enabled;
        private final Fn1 onCheckedChange;
        private final String status;
        private final int changed;

        SwitchRowRestarter(String label, boolean checked, boolean enabled, Fn1 onCheckedChange, String status, int changed, int kind) {
            this.label = label;
            this.checked = checked;
            this.enabled = enabled;
            this.onCheckedChange = onCheckedChange;
            this.status = status;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer force) {
            // Same restart pattern: the captured arguments, with the low bit ORed into the
            // caller's bits.
            FilterRowWithSwitch(label, checked, enabled, onCheckedChange, status, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /** Recomposes CaptionText with its text and the caller's change bits (kind 4). */
    private static final class TextRestarter implements Function2<Composer, Integer, Unit> {
        private final String text;
        private final int changed;

        TextRestarter(String text, int changed, int kind) {
            this.text = text;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer force) {
            // Same restart pattern with only the text and the bits.
            CaptionText(text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /** The download's progress as the determinate bar reads it (kind 12: the fraction it holds). */
    private static final class ProgressSupplier implements Fn0 {
        private final Number progress;

        ProgressSupplier(int kind, Number progress) {
            this.progress = progress;
        }

        @Override
        public Object invoke() {
            // Returns the stored fraction as a boxed float each time the determinate bar reads it.
            return progress.floatValue();
        }
    }
}
