/*
 * Serves composable content and event handlers for the DNS filter and settings screens through a
 * single two-argument function. A constructor stores three captures and a branch id, and invoke
 * casts the captures and its two arguments to whatever that branch needs. Composable branches
 * receive a Composer and an Integer change mask, remember their handlers keyed on the captures,
 * and skip the whole group when the composer allows it. The event branch receives two strings and
 * launches a coroutine that adds an address.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import unnamed.compose.ComposeHelpers;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import unnamed.ScreenStates.MutableBoolState;

import kotlin.Unit;

import android.content.Context;

import com.torrivo.android.R;

/**
 * One Function2 serves several branches. switchId picks the branch on each invoke, and the three
 * capture fields hold whatever type that branch casts them to. A capture of the wrong type only
 * fails, with ClassCastException, when invoke runs. The other branches stand in
 * ComposeBlockLambda2; a switchId with no branch here throws.
 */
public final class ComposeBlockLambda implements Fn2 {
    /**
     * Fixed at construction; invoke switches on it on every call, and an id with no case reaches
     * the default throw.
     */
    public final int switchId;
    public final Object capture1;
    public final Object capture2;
    /**
     * Holds the Function0 action from the first constructor and the second string from the
     * target-and-strings constructor, so the constructor used decides what each branch finds here.
     */
    public final Object capture3;

    /**
     * The defaults argument is not stored; action goes to capture3, while first and second fill
     * capture1 and capture2.
     */
    public ComposeBlockLambda(Function0 action, Object first, Object second, int defaults, int switchId) {
        this.switchId = switchId;
        this.capture3 = action;
        this.capture1 = first;
        this.capture2 = second;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int branch = this.switchId;
        // Shared by the composable branches: the empty sentinel tells a remember slot that was
        // never filled apart from a stored value, and every branch returns unit.
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        Object empty = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object captured3 = this.capture3;
        Object captured2 = this.capture2;
        Object captured1 = this.capture1;
        switch (branch) {
            case 2:
                // Event branch: first and second are strings, and the captures are the view model
                // and two boolean states.
                DnsFilterViewModel dnsFilterViewModel = (DnsFilterViewModel) captured1;
                MutableBoolState mutableBoolState = (MutableBoolState) captured2;
                MutableBoolState mutableBoolState2 = (MutableBoolState) captured3;
                String firstText = (String) first;
                String secondText = (String) second;
                // getClass on each string throws NullPointerException before any state changes, so
                // a null argument leaves both states untouched.
                firstText.getClass();
                secondText.getClass();
                // Clears the first state before the coroutine starts; the second state reaches the
                // coroutine only through the ValueCallback.
                mutableBoolState.setValue(null);
                ValueCallback callback = new ValueCallback(mutableBoolState2, 10);
                // launch returns at once, and the address is added later in the scope obtained for
                // this view model.
                BooleanUtils.launch(AnimationSpecs.scopeOf(dnsFilterViewModel), null, null, new AddAddressCoroutine(dnsFilterViewModel, firstText, secondText, callback, null), 3);
                return unit;
            case 3:
                // The captures go to DnsFilterContent in the order capture3, capture1, capture2;
                // the Integer second argument is only null-checked and is not forwarded.
                Function0 function02 = (Function0) captured3;
                Function0 function03 = (Function0) captured1;
                DnsFilterViewModel dnsFilterViewModel2 = (DnsFilterViewModel) captured2;
                Composer composer2 = (Composer) first;
                ((Integer) second).getClass();
                DnsFilterComposables.DnsFilterContent(function02, function03, dnsFilterViewModel2, composer2, BuildersKt.getResourceId(1));
                return unit;
            case 11:
                SessionViewModel viewModel = (SessionViewModel) captured1;
                Context context2 = (Context) captured2;
                MutableBoolState snackbarHostState = (MutableBoolState) captured3;
                Composer composer8 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                // When the low two bits of the mask equal 2, nothing changed, and a skipping
                // composer skips the group. For mask 2, 2 & 3 is 2, so the body runs only if
                // getSkipping is false; for mask 3 the body always runs.
                boolean paramsChanged2 = (intValue2 & 3) != 2;
                int dirty2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer8;
                if ((paramsChanged2 || !composerImpl2.getSkipping())) {
                    String stringResource = ComposeHelpers.stringResource(R.string.settings_transaction_support_description, composerImpl2);
                    long textColor = ColorPalette.FOREGROUND;
                    float padding = 16;
                    TextComposables.renderText(stringResource, androidx.compose.foundation.layout.c.k(modifierCompanion, padding, 0.0f, 2), textColor, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composerImpl2, 48, 0, 262136);
                    PainterResources.spacer(composerImpl2, androidx.compose.foundation.layout.d.f(modifierCompanion, 12));
                    Modifier buttonModifier = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0f), padding, 0.0f, 2);
                    // The bitwise OR makes all three changed checks run on every pass instead of
                    // stopping at the first true one.
                    boolean changed = composerImpl2.changedInstance(viewModel) | composerImpl2.changedInstance(context2) | composerImpl2.changed(snackbarHostState);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    // The handler is rebuilt only when a capture changed or the slot is still
                    // empty, so recompositions reuse the same ViewModelAction instance.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ViewModelAction(viewModel, context2, snackbarHostState, 0);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    // The remembered action is the first argument, so a new action instance is
                    // passed only when one of its three captures changed.
                    SettingsComposables.SurfaceContainer((Function0) rememberedValue, buttonModifier, false, null, null, null, null, null, DnsUtils.defaultSpec, composerImpl2, 805306416, 508);
                    PainterResources.spacer(composerImpl2, androidx.compose.foundation.layout.d.f(modifierCompanion, 24));
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 12:
                SessionViewModel viewModel2 = (SessionViewModel) captured1;
                MutableBoolState advancedToolsState = (MutableBoolState) captured2;
                // The third capture is cast to MutableBoolState but its value is read as a
                // SettingsState below, so any other value type throws ClassCastException at those
                // reads.
                MutableState state = (MutableBoolState) captured3;
                Composer composer9 = (Composer) first;
                int intValue3 = ((Integer) second).intValue();
                boolean paramsChanged3 = (intValue3 & 3) != 2;
                int dirty3 = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer9;
                if ((paramsChanged3 || !composerImpl3.getSkipping())) {
                    String stringResource2 = ComposeHelpers.stringResource(R.string.settings_connection_overlay, composerImpl3);
                    Integer num = R.drawable.ic_eye;
                    boolean showConnectionOverlay = ((SettingsState) state.getValue()).showConnectionOverlay;
                    boolean changed2 = composerImpl3.changedInstance(viewModel2);
                    Object rememberedValue2 = composerImpl3.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // The adapter binds setShowConnectionOverlay to this view model instance
                        // and is recreated only when that instance changes.
                        FunctionAdapter functionAdapter = new FunctionAdapter(1, viewModel2, SessionViewModel.class, "setShowConnectionOverlay", "setShowConnectionOverlay(Z)V", 0, 9);
                        composerImpl3.updateRememberedValue(functionAdapter);
                        rememberedValue2 = functionAdapter;
                    }
                    SettingsComposables.SettingsRowWithIcon(stringResource2, num, true, null, showConnectionOverlay, (Function1) ((ComposedContract) rememberedValue2), composerImpl3, 384, 8);
                    boolean ultimateAvailable = ((SettingsState) state.getValue()).ultimateAvailable;
                    Modifier companion = ModifierCompanion.INSTANCE;
                    // Both paths open a replaceable group with distinct keys so the composer can
                    // tell the ultimate-theme rows apart from their absence; the shared
                    // endReplaceGroup closes whichever group was opened.
                    if (ultimateAvailable) {
                        composerImpl3.startReplaceableGroup(-2087710098);
                        // The divider and theme row exist only when ultimateAvailable is true,
                        // which keeps the theme row's remember slot inside this conditional group.
                        ResultKt.divider(androidx.compose.foundation.layout.c.m(companion, 52, 0.0f, 16, 0.0f, 10), 0.5f, ColorAlpha.withAlpha(0.18f, ColorPalette.FOREGROUND), composerImpl3, 54, 0);
                        String stringResource3 = ComposeHelpers.stringResource(R.string.settings_theme_ultimate, composerImpl3);
                        Integer num2 = R.drawable.ic_sparkle_four_point;
                        boolean ultimateTheme = ((SettingsState) state.getValue()).ultimateTheme;
                        boolean changed3 = composerImpl3.changedInstance(viewModel2);
                        Object rememberedValue3 = composerImpl3.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new FunctionAdapter(1, viewModel2, SessionViewModel.class, "setUltimateTheme", "setUltimateTheme(Z)V", 0, 10);
                            composerImpl3.updateRememberedValue(rememberedValue3);
                        }
                        SettingsComposables.SettingsRowWithIcon(stringResource3, num2, true, null, ultimateTheme, (Function1) ((ComposedContract) rememberedValue3), composerImpl3, 384, 8);
                    } else {
                        // Empty group: no rows are emitted when ultimate is unavailable.
                        composerImpl3.startReplaceableGroup(-2116557117);
                    }
                    composerImpl3.endReplaceGroup();
                    ResultKt.divider(androidx.compose.foundation.layout.c.m(companion, 52, 0.0f, 16, 0.0f, 10), 0.5f, ColorAlpha.withAlpha(0.18f, ColorPalette.FOREGROUND), composerImpl3, 54, 0);
                    String stringResource4 = ComposeHelpers.stringResource(R.string.settings_overview_advanced_tools, composerImpl3);
                    // The advanced tools handler depends only on advancedToolsState, so a change
                    // of view model does not rebuild it.
                    boolean changed4 = composerImpl3.changed(advancedToolsState);
                    Object rememberedValue4 = composerImpl3.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new StateUpdateAction(advancedToolsState, 18);
                        composerImpl3.updateRememberedValue(rememberedValue4);
                    }
                    SettingsComposables.SettingsCard(stringResource4, (Function0) rememberedValue4, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 13:
                // Support list: four rows share context4 and mutableBoolState5 and differ only in
                // the SupportAction id, 0 to 3, with a divider after each row.
                Context context4 = (Context) captured1;
                MutableBoolState mutableBoolState5 = (MutableBoolState) captured2;
                MutableBoolState snackbarHostState2 = (MutableBoolState) captured3;
                Composer composer10 = (Composer) first;
                int intValue4 = ((Integer) second).intValue();
                boolean paramsChanged4 = (intValue4 & 3) != 2;
                int dirty4 = intValue4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer10;
                if ((paramsChanged4 || !composerImpl4.getSkipping())) {
                    String stringResource5 = ComposeHelpers.stringResource(R.string.settings_support_contact, composerImpl4);
                    // Each of the four handlers is keyed on the same two captures but remembered
                    // in its own slot, so all four are rebuilt together when either capture
                    // changes.
                    boolean changed5 = composerImpl4.changedInstance(context4) | composerImpl4.changed(mutableBoolState5);
                    Object rememberedValue5 = composerImpl4.rememberedValue();
                    if (changed5 || rememberedValue5 == empty) {
                        rememberedValue5 = new SupportAction(context4, mutableBoolState5, 0);
                        composerImpl4.updateRememberedValue(rememberedValue5);
                    }
                    SettingsComposables.SettingsItemRow(stringResource5, null, null, null, 0, 0, null, null, false, false, (Function0) rememberedValue5, composerImpl4, 0, 1022);
                    long dividerColor = ColorPalette.DIVIDER;
                    // Dividers use the DIVIDER color at 0.6 alpha.
                    ResultKt.divider(null, 0.0f, ColorAlpha.withAlpha(0.6f, dividerColor), composerImpl4, 0, 3);
                    String stringResource6 = ComposeHelpers.stringResource(R.string.settings_support_report_bug, composerImpl4);
                    boolean changed6 = composerImpl4.changedInstance(context4) | composerImpl4.changed(mutableBoolState5);
                    Object rememberedValue6 = composerImpl4.rememberedValue();
                    if (changed6 || rememberedValue6 == empty) {
                        rememberedValue6 = new SupportAction(context4, mutableBoolState5, 1);
                        composerImpl4.updateRememberedValue(rememberedValue6);
                    }
                    SettingsComposables.SettingsItemRow(stringResource6, null, null, null, 0, 0, null, null, false, false, (Function0) rememberedValue6, composerImpl4, 0, 1022);
                    ResultKt.divider(null, 0.0f, ColorAlpha.withAlpha(0.6f, dividerColor), composerImpl4, 0, 3);
                    String stringResource7 = ComposeHelpers.stringResource(R.string.settings_support_cannot_find_rules, composerImpl4);
                    boolean changed7 = composerImpl4.changedInstance(context4) | composerImpl4.changed(mutableBoolState5);
                    Object rememberedValue7 = composerImpl4.rememberedValue();
                    if (changed7 || rememberedValue7 == empty) {
                        rememberedValue7 = new SupportAction(context4, mutableBoolState5, 2);
                        composerImpl4.updateRememberedValue(rememberedValue7);
                    }
                    SettingsComposables.SettingsItemRow(stringResource7, null, null, null, 0, 0, null, null, false, false, (Function0) rememberedValue7, composerImpl4, 0, 1022);
                    ResultKt.divider(null, 0.0f, ColorAlpha.withAlpha(0.6f, dividerColor), composerImpl4, 0, 3);
                    String stringResource8 = ComposeHelpers.stringResource(R.string.settings_support_rules_not_working_title, composerImpl4);
                    boolean changed8 = composerImpl4.changedInstance(context4) | composerImpl4.changed(mutableBoolState5);
                    Object rememberedValue8 = composerImpl4.rememberedValue();
                    if (changed8 || rememberedValue8 == empty) {
                        rememberedValue8 = new SupportAction(context4, mutableBoolState5, 3);
                        composerImpl4.updateRememberedValue(rememberedValue8);
                    }
                    SettingsComposables.SettingsItemRow(stringResource8, null, null, null, 0, 0, null, null, false, false, (Function0) rememberedValue8, composerImpl4, 0, 1022);
                    ResultKt.divider(null, 0.0f, ColorAlpha.withAlpha(0.6f, dividerColor), composerImpl4, 0, 3);
                    String stringResource9 = ComposeHelpers.stringResource(R.string.settings_transaction_support, composerImpl4);
                    String stringResource10 = ComposeHelpers.stringResource(R.string.settings_transaction_support_row_description, composerImpl4);
                    // The last row's handler depends only on the third capture, so a change of
                    // context4 does not rebuild it.
                    boolean changed9 = composerImpl4.changed(snackbarHostState2);
                    Object rememberedValue9 = composerImpl4.rememberedValue();
                    if (changed9 || rememberedValue9 == empty) {
                        rememberedValue9 = new StateUpdateAction(snackbarHostState2, 13);
                        composerImpl4.updateRememberedValue(rememberedValue9);
                    }
                    // This row passes a description as the second argument, which the four rows
                    // above leave null.
                    SettingsComposables.SettingsItemRow(stringResource9, stringResource10, null, null, 0, 0, null, null, false, false, (Function0) rememberedValue9, composerImpl4, 0, 1020);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached for any id other than 2, 3, 11, 12 or 13.
                throw new IllegalStateException("ComposeBlockLambda branch " + branch);
        }
    }

    /**
     * Stores the captures in argument order, so capture1 to capture3 match first to third.
     */
    public ComposeBlockLambda(Object first, Object second, Object third, int switchId) {
        this.switchId = switchId;
        this.capture1 = first;
        this.capture2 = second;
        this.capture3 = third;
    }

    /**
     * Same as the four-argument constructor; defaults is dropped.
     */
    public ComposeBlockLambda(Object first, Object second, Object third, int defaults, int switchId) {
        this.switchId = switchId;
        this.capture1 = first;
        this.capture2 = second;
        this.capture3 = third;
    }

    /**
     * The order is swapped here: target goes to capture2 and the first string to capture1, so a
     * branch reading capture1 as the target would throw ClassCastException.
     */
    public ComposeBlockLambda(Object target, String first, String second, int switchId) {
        this.switchId = switchId;
        this.capture2 = target;
        this.capture1 = first;
        this.capture3 = second;
    }
}
