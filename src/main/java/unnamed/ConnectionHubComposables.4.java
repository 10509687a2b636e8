package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.torrivo.android.R;
import com.torrivo.android.ui.effects.EffectModifiers;
import java.util.List;
import java.util.Set;

/**
 * Composables for the connection hub dock, its pulse indicator and the add button, plus the shared
 * sizes and colours they draw with.
 */
public abstract class ConnectionHubComposables {
    public static final float dockHeight;
    public static final float hubHorizontalPadding;
    public static final float hubVerticalPadding;
    public static final float modeSwitchSpacing;
    public static final float connectButtonSpacing;
    public static final float cardPadding;
    public static final float cardSpacing;
    public static final float chipSpacing;
    public static final float chipHeight;
    public static final float iconSize;
    public static final long accentColor;
    public static final long surfaceColor;
    public static final long outlineColor;
    public static final RoundedShape dockShape;
    public static final BorderBrush dockBorderBrush;
    public static final EffectStyle dockEffectStyle;
    public static final float dividerThickness;
    public static final TextStyleSpec hubTextStyle;
    public static final float rowHeight;
    public static final float rowSpacing;
    public static final float buttonHeight;
    public static final float buttonCornerRadius;
    public static final float badgeSize;
    public static final float badgeCornerRadius;
    public static final float selectorWidth;
    public static final long pulseLabelFontSize;
    public static final long pulseLabelLineHeight;
    public static final float sheetCornerRadius;
    public static final float sheetPadding;
    public static final float toggleWidth;
    public static final float toggleHeight;
    public static final float toggleCornerRadius;
    public static final float togglePadding;
    public static final long dimmedColor;
    public static final List supportedModes;

    /**
     * Shows the label with a pulsing backdrop whose alpha and scale are driven by two animatables
     * restarted on every change of connected.
     */
    public static final void drawPulseIndicator(String label, boolean connected, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1554318442);
        // Each parameter takes its own bit group: 4 marks label as changed and 2 as unchanged, 32
        // and 16 do the same for connected. Bit 1 forces execution.
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(connected) ? 32 : 16);
        // The body is skipped only when both unchanged bits are set, so 0x12 remains after masking
        // with 0x13 and no force bit is present.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Remembered slots are read positionally. The state, alpha and scale slots must keep
            // this order, or each read returns another slot's object.
            Object rememberedState = composerImpl.rememberedValue();
            EmptySlot empty = ComposerEmpty.EMPTY;
            if (rememberedState == empty) {
                // Seeded from connected on first composition only. Later changes reach it through
                // the effect, not by re-remembering.
                rememberedState = StateFactory.mutableStateOf(connected, UiDefaults.statePolicy);
                composerImpl.updateRememberedValue(rememberedState);
            }
            MutableValueState state = (MutableValueState) rememberedState;
            Object rememberedAlpha = composerImpl.rememberedValue();
            if (rememberedAlpha == empty) {
                rememberedAlpha = AnimationSpecFactory.animatable(0.0F);
                composerImpl.updateRememberedValue(rememberedAlpha);
            }
            FloatAnimatable alphaAnim = (FloatAnimatable) rememberedAlpha;
            Object rememberedScale = composerImpl.rememberedValue();
            if (rememberedScale == empty) {
                rememberedScale = AnimationSpecFactory.animatable(0.0F);
                composerImpl.updateRememberedValue(rememberedScale);
            }
            FloatAnimatable scaleAnim = (FloatAnimatable) rememberedScale;
            Boolean connectedKey = connected;
            // The effect block is rebuilt when connected changed, with bit 32 set in its group, or
            // when either animatable instance differs.
            boolean invalid = (dirty & 0x70) == 32 | composerImpl.changedInstance(alphaAnim) | composerImpl.changedInstance(scaleAnim);
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == empty) {
                FoldTrimAnimationContinuation animation = new FoldTrimAnimationContinuation(connected, alphaAnim, scaleAnim, state, null);
                composerImpl.updateRememberedValue(animation);
                effect = animation;
            }
            // Restart the pulse animation whenever the connected flag changes
            ComposeHelpers.launchedEffect(composerImpl, (Function2) effect, connectedKey);
            BoxMeasurePolicy outerPolicy = BoxLayout.measurePolicy(UiDefaults.topStart, false);
            int hashCode = Long.hashCode(composerImpl.compositeKey);
            androidx.compose.runtime.internal.a compositionLocals = composerImpl.currentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 outerModifier = MiscUtils.resolveModifier(composerImpl, modifierCompanion);
            ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
            composerImpl.startNode();
            // A node is created on first insertion and otherwise reused, so its setters below only
            // push values that changed.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeSupport.set(composerImpl, setMeasurePolicy, outerPolicy);
            ComposeNodeUpdater setCompositionLocals = ComposeNodeSetters.setCompositionLocalMap;
            ComposeSupport.set(composerImpl, setCompositionLocals, compositionLocals);
            ComposeNodeUpdater setHash = ComposeNodeSetters.setCompositeKeyHash;
            // The key hash is written only for a new node or when it differs from the stored one.
            if (composerImpl.inserting || !BooleanUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                ComposeNodeInserter.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            ComposeSupport.set(composerImpl, setModifier, outerModifier);
            long textColor = ColorPalette.textPrimary;
            TextMode weight = TextMode.emphasized;
            AnimationValueState alphaState = alphaAnim.state;
            // The label's alpha follows alphaAnim through a graphics layer, so fading does not
            // recompose the text.
            TextHelper.text(label, androidx.compose.ui.graphics.a.a(modifierCompanion, new GraphicsBlock(alphaState, 11)), textColor, pulseLabelFontSize, weight, null, 0L, null, null, pulseLabelLineHeight, 2, false,
                    1, 0, null, composerImpl, dirty & 0xe | 0x186180, 25008, 239528);
            Modifier2 overlayModifier = androidx.compose.foundation.layout.a.a.b();
            BoxMeasurePolicy overlayPolicy = BoxLayout.measurePolicy(UiDefaults.center, false);
            int overlayHash = Long.hashCode(composerImpl.compositeKey);
            androidx.compose.runtime.internal.a overlayLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 overlayResolved = MiscUtils.resolveModifier(composerImpl, overlayModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSupport.set(composerImpl, setMeasurePolicy, overlayPolicy);
            ComposeSupport.set(composerImpl, setCompositionLocals, overlayLocals);
            if (composerImpl.inserting || !BooleanUtils.areEqual(composerImpl.rememberedValue(), overlayHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(overlayHash, composerImpl, overlayHash, setHash);
            }
            ComposeSupport.set(composerImpl, setModifier, overlayResolved);
            drawBackdrop(alphaAnim.state, scaleAnim.state, true, null, composerImpl, 384, 8);
            // The first end closes the centred overlay box, the second the outer box. Both must
            // match the two startNode calls.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On recomposition the indicator is re-invoked with the same label, connected and
            // change flags.
            scope.block = new RecomposeBlockA(changed, 0, label, connected);
        }
    }

    /**
     * Draws the hub column: an optional gift receipt banner, an optional unverified badge, then
     * the dock row with filter bar, mode switch and connect button.
     */
    public static final void drawConnectionHub(VpnUiState ui, ComposeStateGetter viewModelState, HubInteraction interceptor,
                                               ComposeStateGetter onConnectClickAction, PremiumGiftReceipt showGiftReceipt,
                                               Invokable onCountrySelected, Function1 onModeSelected,
                                               Invokable onAddSiteClicked, List sites, boolean siteMenuExpanded,
                                               Set selectedSiteIds, Function1 onToggleSite,
                                               Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-668543582);
        int dirty = changed | (composer2.changedInstance(ui) ? 4 : 2) | (composer2.changed(viewModelState) ? 32 : 16)
                | (composer2.changed(onConnectClickAction) ? 2048 : 1024) | (composer2.changedInstance(showGiftReceipt) ? 16384 : 8192)
                | (composer2.changedInstance(onCountrySelected) ? 131072 : 65536) | (composer2.changedInstance(onModeSelected) ? 1048576 : 524288)
                | (composer2.changedInstance(onAddSiteClicked) ? 8388608 : 4194304)
                | (composer2.changedInstance(sites) ? 67108864 : 33554432) | (composer2.changed(siteMenuExpanded) ? 536870912 : 268435456);
        int dirty1 = (composer2.changedInstance(selectedSiteIds) ? 4 : 2) | (composer2.changedInstance(onToggleSite) ? 32 : 16)
                | (composer2.changed(modifier) ? 256 : 128);
        // Every parameter uses three bits. The body is skipped only if every tracked parameter
        // reports its unchanged bit and bit 1 is clear.
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            HubUiState hubUiState = (HubUiState) composer2.consume(TutorialScreens.localHubUiState);
            ProtectionMode mode = (ProtectionMode) viewModelState.getValue();
            ModeOverride modeOverride = hubUiState.modeOverride;
            int overrideIndex;
            if (modeOverride == null) {
                overrideIndex = -1;
            } else {
                // The hub state can force a mode. Index 1 maps to UNBLOCK and 2 to VPN. Index -1,
                // meaning no override, keeps the mode from viewModelState.
                overrideIndex = HubModeSwitchMap.$SwitchMap$unnamed$ModeOverride[modeOverride.ordinal()];
            }
            // A mode forced by the hub state replaces the selected one
            if (overrideIndex != -1) {
                if (overrideIndex != 1) {
                    if (overrideIndex != 2) {
                        WhenErrors.noWhenBranchMatched();
                        return;
                    }
                    mode = ProtectionMode.VPN;
                } else {
                    mode = ProtectionMode.UNBLOCK;
                }
            }
            // The country selector stays fully opaque in VPN mode and fades to 0.4 otherwise, over
            // a 160 ms tween.
            ComposeStateGetter selectorAlpha = FloatAnimation.animateFloat(mode == ProtectionMode.VPN ? 1.0F : 0.4F,
                    AnimationSpecFactory.tween(160, 6, null), "dockCountrySelectorAlpha", composer2, 3120, 20);
            // The placeholder spec is rebuilt only when siteMenuExpanded changed, which sets bit
            // 536870912 in its group.
            int menuChanged = (0x70000000 & dirty) == 536870912 ? 1 : 0;
            Object rememberedSpec = composer2.rememberedValue();
            EmptySlot empty = ComposerEmpty.EMPTY;
            if (menuChanged != 0 || rememberedSpec == empty) {
                rememberedSpec = new PlaceholderSpec(4, siteMenuExpanded, !siteMenuExpanded);
                composer2.updateRememberedValue(rememberedSpec);
            }
            PlaceholderSpec placeholderSpec = (PlaceholderSpec) rememberedSpec;
            VpnConnectionState connectionState = ui.connectionState;
            boolean unverified = ui.unverified;
            boolean isConnecting;
            // Connecting means either connecting state or reconnecting, but a failed or unverified
            // state always clears it.
            if (connectionState != VpnConnectionState.CONNECTING_UNBLOCK && connectionState != VpnConnectionState.CONNECTING_VPN
                    && !ui.reconnecting || ui.failed || unverified) {
                isConnecting = false;
            } else {
                isConnecting = true;
            }
            boolean connected = isConnectingOrConnected(ui);
            // Connecting takes precedence over connected when choosing the label, so a reconnect
            // shows the connecting text.
            String hubLabel = ComposeSupport.stringResource(isConnecting ? R.string.connect_connecting
                    : connected ? R.string.connection_hub_disconnect_short
                    : R.string.connection_hub_connect_short, composer2);
            // The connect callback wrapper is replaced only when onConnectClickAction changed.
            // Otherwise the same instance is kept across recompositions.
            int connectChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedConnect = composer2.rememberedValue();
            if (connectChanged != 0 || rememberedConnect == empty) {
                rememberedConnect = new WrappedCallback(onConnectClickAction, 0);
                composer2.updateRememberedValue(rememberedConnect);
            }
            Invokable onConnectAction = (Invokable) rememberedConnect;
            Modifier2 insetModifier = Modifiers.insetsPadding(modifier);
            float horizontalPadding = ConnectionHubComposables.hubHorizontalPadding;
            Modifier2 tutorialModifier = TutorialScreens.tutorialTarget(androidx.compose.foundation.layout.c.j(insetModifier, horizontalPadding, 10), "welcome");
            HorizontalAlignment centerAlignment = UiDefaults.centerHorizontally;
            ColumnMeasurePolicy shellMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.top, centerAlignment, composer2, 48);
            int hashCode = Long.hashCode(composer2.compositeKey);
            androidx.compose.runtime.internal.a compositionLocals = composer2.currentCompositionLocalMap();
            Modifier2 shellModifiers = MiscUtils.resolveModifier(composer2, tutorialModifier);
            ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeSupport.set(composer2, setMeasurePolicy, shellMeasurePolicy);
            ComposeNodeUpdater setCompositionLocals = ComposeNodeSetters.setCompositionLocalMap;
            ComposeSupport.set(composer2, setCompositionLocals, compositionLocals);
            ComposeNodeUpdater setHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composer2.inserting || !BooleanUtils.areEqual(composer2.rememberedValue(), hashCode)) {
                ComposeNodeInserter.applyCompositeKeyHash(hashCode, composer2, hashCode, setHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            ComposeSupport.set(composer2, setModifier, shellModifiers);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The two branches use different group keys, so showing or hiding the banner replaces
            // its group instead of reusing mismatched slots.
            if (showGiftReceipt == null) {
                composer2.startReplaceGroup(1576439476);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(1576439477);
                GiftReceiptUi.giftReceiptBanner(showGiftReceipt, androidx.compose.foundation.a.f(androidx.compose.foundation.layout.c.m(modifierCompanion, 0.0F, 0.0F, 0.0F, 8,
                        7), false, null, null, onCountrySelected, 15), true, interceptor, onConnectAction, composer2, 3456, 0);
                composer2.end(false);
            }
            // Either branch opens a replace group, and the single end after the if closes
            // whichever one was opened.
            if (unverified) {
                composer2.startReplaceGroup(1577050053);
                String verificationText = ComposeSupport.stringResource(R.string.vpn_verification_unverified, composer2);
                long textColor = ColorPalette.textPrimary;
                long textSize = TextUnits.sp(13);
                float badgeSpacing = 8;
                TextHelper.text(verificationText,
                        androidx.compose.foundation.layout.c.j(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.m(modifierCompanion,
                        0.0F, 0.0F, 0.0F, badgeSpacing, 7), ColorPalette.warningBackground, ShapeFactory.rounded(badgeSpacing)), 12, 6), textColor, textSize, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer2, 24960, 0, 262120);
            } else {
                composer2.startReplaceGroup(1428376874);
            }
            composer2.end(false);
            // The dock spans full width at dockHeight. It is clipped to dockShape before the
            // effect and border, so both follow the rounded outline.
            Modifier2 dockSize = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), dockHeight);
            RoundedShape shape = ConnectionHubComposables.dockShape;
            Modifier2 dockModifier = ComposeHelpers.borderWithBrush(EffectModifiers.applyEffect(ComposeUtils.clip(dockSize, shape), interceptor, ConnectionHubComposables.dockEffectStyle, onConnectAction), 1, ConnectionHubComposables.dockBorderBrush, shape);
            Object rememberedSource = composer2.rememberedValue();
            InteractionSource interactionSource = (InteractionSource) (rememberedSource == empty ? ComposeNodeInserter.createInteractionSource(composer2) : rememberedSource);
            Object rememberedClick = composer2.rememberedValue();
            if (rememberedClick == empty) {
                rememberedClick = new LambdaHolder(5);
                composer2.updateRememberedValue(rememberedClick);
            }
            // The click lambda is remembered once and never rebuilt.
            Modifier2 headerContentModifier = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.a.e(dockModifier, interactionSource, null, false, null,
                    (Invokable) rememberedClick, 28), horizontalPadding, 0.0F, 2);
            VerticalAlignment rowAlignment = UiDefaults.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, rowAlignment, composer2, 48);
            int rowHash = Long.hashCode(composer2.compositeKey);
            androidx.compose.runtime.internal.a rowLocals = composer2.currentCompositionLocalMap();
            Modifier2 rowModifiers = MiscUtils.resolveModifier(composer2, headerContentModifier);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeSupport.set(composer2, setMeasurePolicy, rowPolicy);
            ComposeSupport.set(composer2, setCompositionLocals, rowLocals);
            if (composer2.inserting || !BooleanUtils.areEqual(composer2.rememberedValue(), rowHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(rowHash, composer2, rowHash, setHash);
            }
            ComposeSupport.set(composer2, setModifier, rowModifiers);
            String selectedCountry = ui.selectedCountry;
            long unspecifiedColor = ComposeColor.unspecified;
            Modifier2 selectorModifier = MiscUtils.alpha(modifierCompanion, ((Number) selectorAlpha.getValue()).floatValue());
            // Change bits are shifted into the filter bar's parameter slots. For example, sites'
            // changed bit 67108864 >> 21 gives 32, the second slot. onToggleSite's bit 32 << 3
            // gives 256 for the third slot, and << 6 gives 2048 for the fourth.
            FilterBarKt.filterBar(selectedCountry, sites, onToggleSite, onToggleSite, false, selectedSiteIds, placeholderSpec, new ComposeColor(unspecifiedColor), true,
                    ComposeUtils.composableLambda(-461331993, new ItemRenderer(0, ui), composer2), selectorModifier, composer2,
                    dirty >> 21 & 0x70 | 0x36c06000 | dirty1 << 3 & 0x380 | dirty1 << 6 & 0x1c00 | 0x70000 & dirty1 << 15, 0);
            BasicComposables.spacer(composer2, androidx.compose.foundation.layout.d.q(modifierCompanion, ConnectionHubComposables.modeSwitchSpacing));
            // onModeSelected's changed bit 1048576 >> 12 gives 256, the changed bit of the third
            // parameter slot.
            ConnectModeButtons(ui.protectionMode, mode, onModeSelected, TutorialScreens.tutorialTarget(modifierCompanion, "mode.switch"), composer2, dirty >> 12 & 0x380);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weighted spacer takes the remaining row width, pushing the connect button to the
            // end of the dock.
            BasicComposables.spacer(composer2, androidx.compose.foundation.layout.d.s(new LayoutWeightElement(1.0F, true), ConnectionHubComposables.connectButtonSpacing, 0.0F, 2));
            // onAddSiteClicked's changed bit 8388608 >> 15 gives 256, so its flags land in the
            // button's third slot.
            ConnectPrimaryButton(hubLabel, isConnecting, onAddSiteClicked, null, composer2, dirty >> 15 & 0x380);
            // These two ends close the dock row and then the outer column.
            composer2.end(true);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures every argument and the original change flags, so a scoped
            // recomposition redraws with identical inputs.
            endRestartGroup.block = new RecomposeBlockB(ui, viewModelState, interceptor, onConnectClickAction, showGiftReceipt,
                    onCountrySelected, onModeSelected, onAddSiteClicked, sites, siteMenuExpanded, selectedSiteIds, onToggleSite,
                    modifier, changed);
        }
    }

    /**
     * Draws a 42-unit circular icon button centred in a row that is padded above the navigation
     * bar.
     */
    public static final void drawAddButton(int changed, Composer composer, Invokable onClick, Modifier2 modifier) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2121192706);
        int dirty = (impl.changedInstance(onClick) ? 4 : 2) | changed;
        // Only onClick is tracked, so the body is skipped when its unchanged bit 2 is set and
        // nothing forces execution.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier2 rowModifier = androidx.compose.foundation.layout.c.j(Modifiers.navigationBarsPadding(modifier), 20, 10);
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.center, UiDefaults.centerVertically, impl, 54);
            int hash = Long.hashCode(impl.compositeKey);
            androidx.compose.runtime.internal.a compositionLocals = impl.currentCompositionLocalMap();
            Modifier2 rowModifiers = MiscUtils.resolveModifier(impl, rowModifier);
            ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSupport.set(impl, ComposeNodeSetters.setMeasurePolicy, rowPolicy);
            ComposeSupport.set(impl, ComposeNodeSetters.setCompositionLocalMap, compositionLocals);
            ComposeNodeUpdater setHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.inserting || !BooleanUtils.areEqual(impl.rememberedValue(), hash)) {
                ComposeNodeInserter.applyCompositeKeyHash(hash, impl, hash, setHash);
            }
            ComposeSupport.set(impl, ComposeNodeSetters.setModifier, rowModifiers);
            RoundedShape circle = ShapeFactory.circle;
            // The shape is clipped to a circle before the background and border, so both stay
            // circular. dirty & 0xe passes onClick's flags as the first parameter.
            BasicComposables.iconButton(onClick,
                    androidx.compose.foundation.layout.d.m(ComposeHelpers.border(androidx.compose.foundation.a.b(ComposeUtils.clip(ModifierCompanion.INSTANCE, circle), ColorPalette.addButtonBackground,
                    MiscUtils.rectangleShape), 1, ColorPalette.addButtonBorder, circle), 42), false, null, null, MiscUtils.addButtonContent, impl, dirty & 0xe | 0x180000, 60);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ButtonRenderer(changed, 3, onClick, modifier);
        }
    }
}
