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

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;

import com.torrivo.android.R;

/**
 * One Function2 serves fourteen branches. switchId picks the branch on each invoke, and the three
 * capture fields hold whatever type that branch casts them to. A capture of the wrong type only
 * fails, with ClassCastException, when invoke runs. Any switchId other than 0 to 13 takes the
 * default branch.
 */
public final class ComposeBlockLambda2 implements Function2 {
    public final int switchId;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;

    /**
     * The action goes to capture3, after first and second. Branch 0 and the default branch read
     * their Function0 from capture3, so this order must match.
     */
    public ComposeBlockLambda2(Function0 action, Object first, Object second, int defaults, int switchId) {
        this.switchId = switchId;
        this.capture3 = action;
        this.capture1 = first;
        this.capture2 = second;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int branch = this.switchId;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        // EMPTY marks a slot that has never been written. The remember blocks below compare
        // against it by identity.
        EmptySlot empty = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object captured3 = this.capture3;
        Object captured2 = this.capture2;
        Object captured1 = this.capture1;
        switch (branch) {
            case 0:
                String label = (String) captured1;
                Function1 function1 = (Function1) captured2;
                Function0 function0 = (Function0) captured3;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                SettingsComposables.LanguageSettingsSection(label, function1, function0, composer, BuildersKt.getResourceId(385));
                return unit;
            case 1:
                DnsFilterRepository dnsFilterRepository = (DnsFilterRepository) captured2;
                String key = (String) captured1;
                String name = (String) captured3;
                long longValue = ((Long) first).longValue();
                Long optionalValue = (Long) second;
                // second may be null and goes into the entry unchanged. first is unboxed, so it
                // must not be null.
                dnsFilterRepository.workTracker.submit(key, new ListEntry(name, longValue, optionalValue));
                return unit;
            case 4:
                ProviderType providerType = (ProviderType) captured1;
                Function1 function12 = (Function1) captured2;
                Modifier modifier2 = (Modifier) captured3;
                Composer composer3 = (Composer) first;
                ((Integer) second).getClass();
                ProviderComposables.ProviderSection(providerType, function12, modifier2, composer3, BuildersKt.getResourceId(385));
                return unit;
            case 5:
                AbstractMediaSession abstractMediaSession = (AbstractMediaSession) captured1;
                PointerHolder pointerHolder = (PointerHolder) captured2;
                PathBuffers pathBuffers = (PathBuffers) captured3;
                DrawContext drawContext = (DrawContext) first;
                PackedFloats packedFloats = (PackedFloats) second;
                // This reading is fresh on every call. When it differs from the stored one,
                // startTimeMs is moved by their difference before the path buffers are updated.
                long read = TimeSources.timeSourceOf(abstractMediaSession).read(0);
                if (!PackedFloats.sameValue(read, pointerHolder.element)) {
                    long delta = PackedFloats.delta(read, pointerHolder.element);
                    abstractMediaSession.startTimeMs = PackedFloats.add(abstractMediaSession.startTimeMs, delta);
                }
                // The reading is stored on every call, changed or not, so the next comparison is
                // against this one.
                pointerHolder.element = read;
                SettingsComposables.updatePathBuffers(pathBuffers, drawContext, abstractMediaSession.startTimeMs);
                TimeSourceHandle timeSourceHandle = abstractMediaSession.timeSource;
                // Frame time is posted only when a time source is attached. The path buffers are
                // updated either way.
                if (timeSourceHandle != null) {
                    long packedValue = packedFloats.value;
                    timeSourceHandle.post(new FrameTime(packedValue));
                }
                return unit;
            case 6:
                ActionSlot actionSlot = (ActionSlot) captured1;
                ActionSlot actionSlot2 = (ActionSlot) captured2;
                ActionSlot actionSlot3 = (ActionSlot) captured3;
                Composer composer4 = (Composer) first;
                ((Integer) second).getClass();
                PaywallScreenKt.ThreeColumnRow(actionSlot, actionSlot2, actionSlot3, composer4, BuildersKt.getResourceId(439));
                return unit;
            case 7:
                Function0 function05 = (Function0) captured3;
                PlanInfo planInfo = (PlanInfo) captured1;
                ActionSlot actionSlot4 = (ActionSlot) captured2;
                Composer composer5 = (Composer) first;
                ((Integer) second).getClass();
                ProgressComposables.renderProgress(function05, planInfo, actionSlot4, composer5, BuildersKt.getResourceId(439));
                return unit;
            case 8:
                GiftInfo giftInfo = (GiftInfo) captured2;
                String headline = (String) captured1;
                String subline = (String) captured3;
                Composer composer6 = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // The low two bits decide paramsChanged: 2 or 6 give false, while 0, 1 or 3 give
                // true. Bit 0 alone is passed as dirty.
                boolean paramsChanged = (intValue & 3) != 2;
                int dirty = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer6;
                // When shouldExecute declines, skipToGroupEnd runs and nothing below is emitted.
                if ((paramsChanged || !composerImpl.getSkipping())) {
                    HorizontalAlignment alignment = Colors.HORIZONTAL_ALIGNMENT;
                    VerticalArrangement arrangement = Arrangement.TOP;
                    MeasureResult rememberBoxMeasurePolicy = BoxMeasure.measureBox(Arrangement.getArrangement(giftInfo.spacing), alignment, composerImpl, 48);
                    int hashCode = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.internal.a localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = MiscUtils.resolveModifier(composerImpl, modifierCompanion);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.CONSTRUCTOR;
                    // The node must be started, then created or reused, before any setter runs.
                    // end(true) closes it after both texts are emitted.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(composerImpl, ComposeNodeSetters.MEASURE, rememberBoxMeasurePolicy);
                    ComposeHelpers.set(composerImpl, ComposeNodeSetters.RENDER, localMap);
                    ComposeNodeUpdater composeNodeUpdater = ComposeNodeSetters.UPDATE;
                    // The hash tag is written on first insertion, or when it differs from the
                    // remembered one. Unchanged recompositions skip the update.
                    if (composerImpl.getInserting() || !BooleanUtils.isEqual(composerImpl.rememberedValue(), hashCode)) {
                        Tags.updateTag(hashCode, composerImpl, hashCode, composeNodeUpdater);
                    }
                    ComposeHelpers.set(composerImpl, ComposeNodeSetters.MODIFIER, resolvedModifier);
                    long textSize1 = NodeCoordinatorKt.sp(25);
                    long textSize2 = NodeCoordinatorKt.sp(31);
                    TextUnitType textUnitType = TextUnitType.TITLE;
                    Object defaultStyle = TextStyle.DEFAULT;
                    // Two stops, start then end, build the horizontal gradient, which only the
                    // headline uses.
                    ColorAlpha[] colorAlphaArr = new ColorAlpha[2];
                    long startColor = ColorPalette.gradientStart();
                    colorAlphaArr[0] = new ColorAlpha(startColor);
                    long endColor = ColorPalette.gradientEnd();
                    colorAlphaArr[1] = new ColorAlpha(endColor);
                    Brush gradient = EmptySlot.horizontalGradient(CollectionUtils2.listOf(colorAlphaArr), 0.0f, 0.0f, 14);
                    TextStyle textStyle = new TextStyle(gradient, 0L, null, null, 0L, null, 33554430);
                    TextComposables.renderText(headline, null, 0L, textSize1, textUnitType, null, 0L, null, new StyleWrapper(3), textSize2, 0, false, 0, 0, textStyle, composerImpl, 1597440, 48, 127918);
                    // The subline uses the default color at 0.72 alpha and no gradient style.
                    long subtitleColor = ColorAlpha.withAlpha(0.72f, ColorAlpha.DEFAULT);
                    long textSize3 = NodeCoordinatorKt.sp(15);
                    long textSize4 = NodeCoordinatorKt.sp(21);
                    TextComposables.renderText(subline, null, subtitleColor, textSize3, null, null, 0L, null, new StyleWrapper(3), textSize4, 0, false, 0, 0, null, composerImpl, 24960, 48, 259050);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 9:
                Animatable animatable = (Animatable) captured1;
                Modifier modifier22 = (Modifier) captured2;
                ActionSlot actionSlot5 = (ActionSlot) captured3;
                Composer composer7 = (Composer) first;
                ((Integer) second).getClass();
                BillingUtils.renderIconBox(animatable, modifier22, actionSlot5, composer7, BuildersKt.getResourceId(393));
                return unit;
            case 10:
                FloatHolder floatHolder = (FloatHolder) captured1;
                UserScrollScope userScrollScope = (UserScrollScope) captured2;
                ScrollAnimation scrollAnimation = (ScrollAnimation) captured3;
                float floatValue = ((Float) first).floatValue();
                ((Float) second).getClass();
                // floatHolder.element accumulates what has been consumed, so only the part not yet
                // scrolled is requested. For example, value 30 with element 20 asks for 10. If 6
                // is consumed, element becomes 26, and the next call asks for the remaining 4 plus
                // any new movement.
                long offset = userScrollScope.toOffset(userScrollScope.reverseIfNeeded(floatValue - floatHolder.element));
                UserScrollScope scrollScope = scrollAnimation.scrollScope;
                // reverseIfNeeded is applied on the way in and on the way out, so consumed has the
                // same sign convention as floatValue.
                float consumed = userScrollScope.reverseIfNeeded(userScrollScope.toFloat(scrollScope.scrollBy(scrollScope.scope, offset, 1)));
                floatHolder.element += consumed;
                return unit;
            case 11:
                SessionViewModel viewModel = (SessionViewModel) captured1;
                Context context2 = (Context) captured2;
                MutableBoolState snackbarHostState = (MutableBoolState) captured3;
                Composer composer8 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                boolean paramsChanged2 = (intValue2 & 3) != 2;
                int dirty2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer8;
                if ((paramsChanged2 || !composerImpl2.getSkipping())) {
                    String stringResource = ComposeHelpers.stringResource(R.string.settings_transaction_support_description, composerImpl2);
                    long textColor = ColorPalette.FOREGROUND;
                    // The same padding of 16 is used for the text and the button, which keeps
                    // their edges aligned.
                    float padding = 16;
                    TextComposables.renderText(stringResource, androidx.compose.foundation.layout.c.k(modifierCompanion, padding, 0.0f, 2), textColor, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composerImpl2, 48, 0, 262136);
                    PainterResources.spacer(composerImpl2, androidx.compose.foundation.layout.d.f(modifierCompanion, 12));
                    Modifier buttonModifier = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0f), padding, 0.0f, 2);
                    // The action is keyed on all three captures. A change in any of them, or an
                    // empty slot on first composition, builds a new ViewModelAction; otherwise the
                    // stored one is reused.
                    boolean changed = composerImpl2.changedInstance(viewModel) | composerImpl2.changedInstance(context2) | composerImpl2.changed(snackbarHostState);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ViewModelAction(viewModel, context2, snackbarHostState, 0);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    SettingsComposables.SurfaceContainer((Function0) rememberedValue, buttonModifier, false, null, null, null, null, null, DnsUtils.defaultSpec, composerImpl2, 805306416, 508);
                    PainterResources.spacer(composerImpl2, androidx.compose.foundation.layout.d.f(modifierCompanion, 24));
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 12:
                SessionViewModel viewModel2 = (SessionViewModel) captured1;
                MutableBoolState advancedToolsState = (MutableBoolState) captured2;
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
                    // Only viewModel2 is a key, because the adapter holds no other capture.
                    boolean changed2 = composerImpl3.changedInstance(viewModel2);
                    Object rememberedValue2 = composerImpl3.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        FunctionAdapter functionAdapter = new FunctionAdapter(1, viewModel2, SessionViewModel.class, "setShowConnectionOverlay", "setShowConnectionOverlay(Z)V", 0, 9);
                        composerImpl3.updateRememberedValue(functionAdapter);
                        rememberedValue2 = functionAdapter;
                    }
                    SettingsComposables.SettingsRowWithIcon(stringResource2, num, true, null, showConnectionOverlay, (Function1) ((ComposedContract) rememberedValue2), composerImpl3, 384, 8);
                    boolean ultimateAvailable = ((SettingsState) state.getValue()).ultimateAvailable;
                    Modifier companion = ModifierCompanion.INSTANCE;
                    // Each branch opens its own replaceable group with a distinct key, and the
                    // single end(false) below closes whichever was opened. Every path through this
                    // if must open exactly one group.
                    if (ultimateAvailable) {
                        composerImpl3.startReplaceableGroup(-2087710098);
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
                        composerImpl3.startReplaceableGroup(-2116557117);
                    }
                    composerImpl3.endReplaceGroup();
                    // This divider is drawn whether or not the ultimate row is shown.
                    ResultKt.divider(androidx.compose.foundation.layout.c.m(companion, 52, 0.0f, 16, 0.0f, 10), 0.5f, ColorAlpha.withAlpha(0.18f, ColorPalette.FOREGROUND), composerImpl3, 54, 0);
                    String stringResource4 = ComposeHelpers.stringResource(R.string.settings_overview_advanced_tools, composerImpl3);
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
                    // The first four support rows share the same two keys. Each SupportAction
                    // differs only by the index passed, 0 to 3.
                    boolean changed5 = composerImpl4.changedInstance(context4) | composerImpl4.changed(mutableBoolState5);
                    // rememberedValue reads slots in call order, so reordering or inserting rows
                    // shifts which remembered action each row receives.
                    Object rememberedValue5 = composerImpl4.rememberedValue();
                    if (changed5 || rememberedValue5 == empty) {
                        rememberedValue5 = new SupportAction(context4, mutableBoolState5, 0);
                        composerImpl4.updateRememberedValue(rememberedValue5);
                    }
                    SettingsComposables.SettingsItemRow(stringResource5, null, null, null, 0, 0, null, null, false, false, (Function0) rememberedValue5, composerImpl4, 0, 1022);
                    long dividerColor = ColorPalette.DIVIDER;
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
                    // Unlike the rows above, the transaction row depends only on
                    // snackbarHostState2.
                    boolean changed9 = composerImpl4.changed(snackbarHostState2);
                    Object rememberedValue9 = composerImpl4.rememberedValue();
                    if (changed9 || rememberedValue9 == empty) {
                        rememberedValue9 = new StateUpdateAction(snackbarHostState2, 13);
                        composerImpl4.updateRememberedValue(rememberedValue9);
                    }
                    SettingsComposables.SettingsItemRow(stringResource9, stringResource10, null, null, 0, 0, null, null, false, false, (Function0) rememberedValue9, composerImpl4, 0, 1020);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            default:
                // This branch is reached for any switchId outside 0 to 13, not only 14.
                String title = (String) captured1;
                String subtitle = (String) captured2;
                Function0 function04 = (Function0) captured3;
                Composer composer11 = (Composer) first;
                ((Integer) second).getClass();
                SettingsComposables.TitleSubtitleRow(title, subtitle, function04, composer11, BuildersKt.getResourceId(1));
                return unit;
        }
    }

    /**
     * Captures are stored in argument order: first, second and third go to capture1, capture2 and
     * capture3.
     */
    public ComposeBlockLambda2(Object first, Object second, Object third, int switchId) {
        this.switchId = switchId;
        this.capture1 = first;
        this.capture2 = second;
        this.capture3 = third;
    }

    public ComposeBlockLambda2(Object first, Object second, Object third, int defaults, int switchId) {
        this.switchId = switchId;
        this.capture1 = first;
        this.capture2 = second;
        this.capture3 = third;
    }

    /**
     * target goes to capture2 and the strings go to capture1 and capture3, which is the layout
     * branch 1 reads.
     */
    public ComposeBlockLambda2(Object target, String first, String second, int switchId) {
        this.switchId = switchId;
        this.capture2 = target;
        this.capture1 = first;
        this.capture3 = second;
    }
}
