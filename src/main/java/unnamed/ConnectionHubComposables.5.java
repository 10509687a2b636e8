package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.torrivo.android.core.network.model.feature.FeatureFlags;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the layout constants and composables of the connection hub. Every composable here follows
 * the same pattern: it packs input changes into dirty, skips the body when nothing changed, and
 * registers a restart block.
 */
public abstract class ConnectionHubComposables {
    public static final float hubOuterPadding;
    public static final float hubInnerPadding;
    public static final float hubItemSpacing;
    public static final float modeButtonSpacing;
    public static final float modeDividerHeight;
    public static final float modeDividerWidth;
    public static final float primaryButtonHorizontalPadding;
    public static final float primaryButtonHeight;
    public static final float primaryButtonGlowWidth;
    public static final long primaryButtonFontSize;
    public static final long primaryButtonColor;
    public static final long modeDividerColor;
    public static final RoundedShape hubCardShape;
    public static final RoundedShape primaryButtonShape;
    public static final PaddingSpec contentPadding;
    public static final LayoutSpec layoutSpec;
    public static final float hubCornerRadius;
    public static final TextSpec textSpec;
    public static final float sectionSpacing;
    public static final float cardPadding;
    public static final float cardSpacing;
    public static final float iconSize;
    public static final float smallIconSize;
    public static final float rowHeight;
    public static final float headerHeight;
    public static final float dockHeight;
    public static final float expandedHeight;
    public static final List modeOptions;

    /**
     * Each accessor casts the state's value. A value of another type throws ClassCastException.
     */
    public static final VpnState getVpnState(BooleanState booleanState) {
        return (VpnState) booleanState.getValue();
    }

    public static final ConnectionState getConnectionState(BooleanState booleanState) {
        return (ConnectionState) booleanState.getValue();
    }

    public static final FeatureFlags getFeatureFlags(BooleanState booleanState) {
        return (FeatureFlags) booleanState.getValue();
    }

    public static final void setSearchVisible(BooleanState booleanState, boolean value) {
        booleanState.setValue(value);
    }

    public static final boolean isSearchVisible(BooleanState booleanState) {
        // The (Boolean) cast unboxes, so a null value throws NullPointerException. The same holds
        // for isExpanded and isLoading.
        return (Boolean) booleanState.getValue();
    }

    public static final void setExpanded(BooleanState booleanState, boolean value) {
        booleanState.setValue(value);
    }

    public static final void setSelected(BooleanState booleanState, boolean value) {
        booleanState.setValue(value);
    }

    public static final boolean isExpanded(BooleanState booleanState) {
        return (Boolean) booleanState.getValue();
    }

    public static final Invokable getOnDismiss(BooleanState booleanState) {
        return (Invokable) booleanState.getValue();
    }

    public static final boolean isLoading(BooleanState booleanState) {
        return (Boolean) booleanState.getValue();
    }

    public static final CachedRole getSearchState(BooleanState booleanState) {
        return (CachedRole) booleanState.getValue();
    }

    public static final void SearchLocationField(String query, Invokable1 onQueryChange, FocusHandle focusRequester, boolean enabled, Modifier2 modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-404735040);
        // Each parameter owns three bits of dirty, starting at bit 1. 4, 32, 256 and 2048 mark
        // parameters 0 to 3 as different from the last composition, and 2, 16, 128 and 1024 mark
        // them as the same. query and onQueryChange are always compared. focusRequester and
        // enabled are compared only when changed leaves their slot empty.
        int dirty = (composerImpl.changed(query) ? 4 : 2) | changed | (composerImpl.changedInstance(onQueryChange) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(focusRequester) ? 256 : 128;
        }
        // Bit 3 of defaults means enabled was omitted. Its slot is then set to 0xc00 (static) so
        // it never forces a rerun on its own, and the body treats it as true.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 2048 : 1024;
        }
        // 0x2493 keeps bit 0 and the low bit of each of the five parameter slots. It equals 9362
        // (0x2492) only when bit 0 is clear and every slot reads as same or static, and only that
        // reading lets the body be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            enabled = enabledDefault != 0 ? true : enabled;
            float cornerRadius = 16;
            // The clip comes first so anything drawn after it stays inside the 16 dp corners. The
            // border takes the same shape so the outline and fill line up.
            Modifier2 clipped = UiHelpers.clip(modifier, Shapes.roundedCorner(cornerRadius));
            ColorValue[] gradientColors = new ColorValue[2];
            long gradientStart = ColorPalette.searchGradientStart;
            gradientColors[0] = new ColorValue(gradientStart);
            long gradientEnd = ColorPalette.searchGradientEnd;
            gradientColors[1] = new ColorValue(gradientEnd);
            Modifier2 bordered = Borders.border(androidx.compose.foundation.a.a(clipped, ComposeObject.linearGradient(Lists.listOf(gradientColors), 0.0F, 0.0F, 14), null, 6), 1, ColorPalette.searchBorder,
                    Shapes.roundedCorner(cornerRadius));
            float innerPadding = 14;
            Modifier2 padded = androidx.compose.foundation.layout.c.j(bordered, innerPadding, innerPadding);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            androidx.compose.runtime.internal.a rowLocalMap = composerImpl.currentLocalMap();
            Modifier2 rowModifier = MiscUtils.materializeModifier(composerImpl, padded);
            CompanionHolder.nodeCompanion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
            // On first composition a new layout node is created. Afterwards the node at this
            // position is reused, and only the setters below update it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeHelpers.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeNodeUpdater setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeHelpers.set(composerImpl, setLocalMap, rowLocalMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
            // The key hash is written only on insert or when the stored one differs, which avoids
            // a node update on every recomposition.
            if (composerImpl.inserting || !CommonUtils.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposeInternals.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            ComposeHelpers.set(composerImpl, setModifier, rowModifier);
            ImagePainter searchPainter = ComposeResources.painterResource(com.torrivo.android.R.drawable.ic_search_bold, 0, composerImpl);
            String searchDescription = ComposeHelpers.stringResource(com.torrivo.android.R.string.common_search, composerImpl);
            long iconTint = ColorValue.withAlpha(0.92F, ColorPalette.accent());
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            IconViews.iconPainter(searchPainter, searchDescription, androidx.compose.foundation.layout.d.m(modifierCompanion, 18), iconTint, composerImpl, 384, 0);
            ComposeResources.spacer(composerImpl, androidx.compose.foundation.layout.d.q(modifierCompanion, 12));
            // The weight must be above zero. A weight of 1 lets the text area take the row width
            // left after the icon and spacer.
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // The box stacks its children at the top start. The placeholder emitted first
            // therefore sits under the text field at the same corner.
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            androidx.compose.runtime.internal.a boxLocalMap = composerImpl.currentLocalMap();
            Modifier2 boxModifier = MiscUtils.materializeModifier(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeHelpers.set(composerImpl, setLocalMap, boxLocalMap);
            if (composerImpl.inserting || !CommonUtils.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                ComposeInternals.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            ComposeHelpers.set(composerImpl, setModifier, boxModifier);
            // Placeholder while the query is blank
            if (StringChecks.isBlank(query)) {
                // Each branch opens a replace group with its own key, so the slot layout of one
                // branch never mixes with the other's. The shared endGroup below closes whichever
                // group was opened.
                composerImpl.startReplaceGroup(1801951067);
                TextViews.text(ComposeHelpers.stringResource(com.torrivo.android.R.string.connection_hub_search_locations, composerImpl), null, ColorValue.withAlpha(0.78F, ColorPalette.textSecondary),
                        TextUnits.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 262122);
            } else {
                composerImpl.startReplaceGroup(1705410712);
            }
            composerImpl.endGroup(false);
            // The typed text uses the same 16 sp size as the placeholder, so the first character
            // does not change the line height.
            TextStyleValue textStyle = ((TextStyleValue) composerImpl.consume(TextViews.localTextStyle)).merge(new TextStyleValue(ColorPalette.textPrimary, TextUnits.sp(16), null, null, 0L, 0, 0L, null, 16777212));
            SolidColorBrush cursorBrush = new SolidColorBrush(ColorPalette.accent());
            KeyboardSettings keyboardOptions = new KeyboardSettings(0, 3, 119);
            KeyboardActionSet keyboardActions = KeyboardActionSet.none;
            // The query, onQueryChange and enabled bits are passed on in the same slot positions
            // (0xe, 0x70, 0x1c00) the text field expects.
            TextFields.basicTextField(query, onQueryChange, androidx.compose.ui.focus.a.a(androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), focusRequester), enabled, textStyle, keyboardOptions,
                    keyboardActions, true, 0, 0, null, null, null, cursorBrush, null, composerImpl, dirty & 0xe | 0x6d80000 | dirty & 0x70 | dirty & 0x1c00, 0,
                    48656);
            // These two ends close the box and then the row. Their order must mirror the two
            // startReusableNode calls.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, it gets a block that reruns this function with the same
        // arguments and the caller's original flags.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SearchLocationFieldScope(query, onQueryChange, focusRequester, enabled, modifier, changed, defaults);
        }
    }

    public static final void SubtitleText(String text, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1781344926);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        // 3 covers bit 0 and the low bit of the text slot. The body is skipped only when that
        // reads 2, meaning text is unchanged and no rerun is forced.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TextViews.text(text, null, ColorPalette.textPrimary, TextUnits.sp(27), FontWeightSpec.strong, null, TextUnits.spDecimal(-0.2), null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    dirty & 0xe | 0x186180, 0, 261802);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SubtitleTextScope(text, changed);
        }
    }

    public static final void ConnectModeSwitch(FeatureFlagState hubActions, VpnStateHolder vpnActions, Invokable onVpnClick, Invokable onTargetedClick, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(434614108);
        int dirty = changed | (composerImpl.changed(hubActions) ? 4 : 2) | (composerImpl.changedInstance(vpnActions) ? 32 : 16) | (composerImpl.changedInstance(onVpnClick) ? 256 : 128)
                | (composerImpl.changedInstance(onTargetedClick) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // With no save inputs, the saved expanded flag is never reset by an input change. The
            // initializer is remembered once, so the same instance is passed on each pass.
            Object[] saveInputs = new Object[0];
            // Remembered values are read by position. Every rememberedValue call must happen in
            // the same order on each composition, or values land in the wrong slot.
            // EmptySlot.value marks a slot never written.
            Object initializer = composerImpl.rememberedValue();
            ComposeObject empty = EmptySlot.value;
            if (initializer == empty) {
                initializer = new ValueFactories(9);
                composerImpl.updateRememberedValue(initializer);
            }
            BooleanState expandedState = (BooleanState) ComposeState.rememberSaveable(saveInputs, (Invokable) initializer, composerImpl, 48);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            Modifier2 background = androidx.compose.foundation.a.b(modifier.then(fillMaxSize), ColorPalette.background, MiscUtils.rectangleShape);
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            androidx.compose.runtime.internal.a localMap = composerImpl.currentLocalMap();
            Modifier2 columnModifier = MiscUtils.materializeModifier(composerImpl, background);
            CompanionHolder.nodeCompanion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, columnPolicy);
            ComposeHelpers.set(composerImpl, ComposeNodeSetters.setLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
            if (composerImpl.inserting || !CommonUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeInternals.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeHelpers.set(composerImpl, ComposeNodeSetters.setModifier, columnModifier);
            boolean expanded = (Boolean) expandedState.getValue();
            float dp20 = 20;
            float dp8 = 8;
            float dp56 = 56;
            // The change lambda is rebuilt only when the state object itself changes. Otherwise
            // the panel receives the same callback instance.
            boolean stateChanged = composerImpl.changed(expandedState);
            Object onExpandedChange = composerImpl.rememberedValue();
            if (stateChanged || onExpandedChange == empty) {
                onExpandedChange = new StateLambdas(expandedState, 4);
                composerImpl.updateRememberedValue(onExpandedChange);
            }
            // Parameter bits are moved to the panel's slots. dirty << 12 takes hubActions from
            // bits 1-3 to bits 13-15 (argument 4). dirty << 18 takes onTargetedClick from bits
            // 10-12 to bits 28-30 (argument 9). dirty << 3 takes vpnActions from bits 4-6 to bits
            // 7-9 of the second word (argument 12).
            ExpandablePanel.panel(expanded, (Invokable1) onExpandedChange, UiHelpers.rememberLambda(1067005929, new ModeSwitchContent(0, onVpnClick), composerImpl), fillMaxSize, hubActions, false, dp20, dp8, dp56, onTargetedClick, null,
                    null, vpnActions, null, null, null, null, null, null, null, null, null, composerImpl,
                    dirty << 12 & 0xe000 | 0x6db0d80 | dirty << 18 & 0x70000000, dirty << 3 & 0x380);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ConnectModeSwitchScope(hubActions, vpnActions, onVpnClick, onTargetedClick, modifier, changed);
        }
    }

    public static final void ConnectModeButtons(ConnectMode selectedMode, ConnectMode connectMode, Invokable1 onModeSelected, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1286494374);
        int dirty;
        // Modes are compared by ordinal, an int, so two equal enum values always read as the same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInt(selectedMode.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInt(connectMode.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onModeSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        int unchanged = 0;
        // 0x493 covers bit 0 and the low bits of the four slots. 1170 (0x492) is the all-same
        // reading that allows a skip.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement startArrangement = Arrangements.start;
            RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.spacedBy(modeButtonSpacing), centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            androidx.compose.runtime.internal.a localMap = composerImpl.currentLocalMap();
            Modifier2 rowModifier = MiscUtils.materializeModifier(composerImpl, modifier);
            CompanionHolder.nodeCompanion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, rowPolicy);
            ComposeHelpers.set(composerImpl, ComposeNodeSetters.setLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
            if (composerImpl.inserting || !CommonUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeInternals.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeHelpers.set(composerImpl, ComposeNodeSetters.setModifier, rowModifier);
            String vpnLabel = ComposeHelpers.stringResource(com.torrivo.android.R.string.connect_mode_vpn_short, composerImpl);
            boolean vpnSelected = connectMode == ConnectMode.VPN;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier2 vpnModifier = TestTags.testTag(modifierCompanion, "vpn");
            // modeBits == 4 means selectedMode was reported different, and callbackBits == 256
            // means onModeSelected was. Either one rebuilds the remembered click handler. A static
            // report (6 or 384) keeps the old one.
            int modeBits = dirty & 0xe;
            int callbackBits = dirty & 0x380;
            int vpnInvalid = (modeBits == 4 ? 1 : 0) | (callbackBits == 256 ? 1 : 0);
            Object vpnClick = composerImpl.rememberedValue();
            ComposeObject empty = EmptySlot.value;
            if (vpnInvalid != 0 || vpnClick == empty) {
                // The last argument tells the segments apart: 0 here and 1 for the unblock handler
                // below.
                vpnClick = new ModeClickHandler(selectedMode, onModeSelected, 0);
                composerImpl.updateRememberedValue(vpnClick);
            }
            ModeSegment(vpnLabel, vpnSelected, (Invokable) vpnClick, vpnModifier, composerImpl, 0);
            // This divider between the two segments is built from modeDividerWidth,
            // modeDividerHeight and modeDividerColor.
            BoxLayout.emptyBox(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.q(modifierCompanion,
                    modeDividerWidth), modeDividerHeight), modeDividerColor, MiscUtils.rectangleShape), composerImpl, 6);
            String unblockLabel = ComposeHelpers.stringResource(com.torrivo.android.R.string.connect_mode_targeted_short, composerImpl);
            boolean unblockSelected = connectMode == ConnectMode.UNBLOCK;
            Modifier2 unblockModifier = TestTags.testTag(modifierCompanion, "unblock");
            int unblockInvalid = (modeBits == 4 ? 1 : 0) | (callbackBits == 256 ? 1 : unchanged);
            Object unblockClick = composerImpl.rememberedValue();
            if (unblockInvalid != 0 || unblockClick == empty) {
                unblockClick = new ModeClickHandler(selectedMode, onModeSelected, 1);
                composerImpl.updateRememberedValue(unblockClick);
            }
            ModeSegment(unblockLabel, unblockSelected, (Invokable) unblockClick, unblockModifier, composerImpl, 0);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ConnectModeButtonsScope(selectedMode, connectMode, onModeSelected, modifier, changed, 0);
        }
    }

    public static final void ModeSegment(String label, boolean selected, Invokable onClick, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-843118634);
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changedBoolean(selected) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128)
                | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The text color animates over 160 ms whenever selected flips. The string labels the
            // animation.
            ValueState textColor = ColorAnimations.animateColor(selected ? ColorPalette.textPrimary : ColorPalette.textSecondary, AnimationSpecs.tween(160, 6, null), "dockModeSegmentText", composerImpl, 432, 8);
            Object interactionSource = composerImpl.rememberedValue();
            Modifier2 clickable = androidx.compose.foundation.a.e(modifier, (InteractionState) (interactionSource == EmptySlot.value ? ComposeInternals.newInteractionSource(composerImpl) : interactionSource), null, false, null, onClick, 28);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            androidx.compose.runtime.internal.a localMap = composerImpl.currentLocalMap();
            Modifier2 boxModifier = MiscUtils.materializeModifier(composerImpl, clickable);
            CompanionHolder.nodeCompanion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, boxPolicy);
            ComposeHelpers.set(composerImpl, ComposeNodeSetters.setLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
            if (composerImpl.inserting || !CommonUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeInternals.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeHelpers.set(composerImpl, ComposeNodeSetters.setModifier, boxModifier);
            TextViews.text(label, null, ((ColorValue) textColor.getValue()).value, TextUnits.sp(17), FontWeightSpec.strong, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    composerImpl, dirty & 0xe | 0x186000, 24576, 245674);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModeSegmentScope(label, selected, onClick, modifier, changed);
        }
    }

    public static final void ConnectPrimaryButton(String label, boolean inProgress, Invokable onClick, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1062471177);
        String currentLabel;
        int dirty;
        if ((changed & 6) == 0) {
            currentLabel = label;
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            currentLabel = label;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(inProgress) ? 32 : 16;
        }
        // 0xc00 marks the modifier slot as static, so it never counts as changed.
        int flags = ((changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 256 : 128) : dirty) | 0xc00;
        Modifier2 usedModifier;
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // The style depends only on constants, so it is built once and kept for as long as
            // this slot lives.
            Object cachedStyle = composerImpl.rememberedValue();
            ComposeObject empty = EmptySlot.value;
            if (cachedStyle == empty) {
                Object styleCompanion = TextStyleValue.companion;
                FontWeightSpec weight = FontWeightSpec.strong;
                long fontSize = ConnectionHubComposables.primaryButtonFontSize;
                TextStyleValue style = new TextStyleValue(0L, fontSize, weight, null, 0L, 0, 0L, null, 16777209);
                composerImpl.updateRememberedValue(style);
                cachedStyle = style;
            }
            TextStyleValue textStyle = (TextStyleValue) cachedStyle;
            String connectLabel = ComposeHelpers.stringResource(com.torrivo.android.R.string.connection_hub_connect_short, composerImpl);
            String disconnectLabel = ComposeHelpers.stringResource(com.torrivo.android.R.string.connection_hub_disconnect_short, composerImpl);
            String connectingLabel = ComposeHelpers.stringResource(com.torrivo.android.R.string.connect_connecting, composerImpl);
            // Bitwise | runs all three changed calls on every pass. Each call records its value in
            // the slot table, so skipping one would shift every slot read after it.
            boolean labelsChanged = composerImpl.changed(connectLabel) | composerImpl.changed(disconnectLabel) | composerImpl.changed(connectingLabel);
            Object longest = composerImpl.rememberedValue();
            if (labelsChanged || longest == empty) {
                // Keeps the label with the most UTF-16 chars. A tie keeps the earlier label,
                // because only a strictly longer string replaces the candidate. For example,
                // lengths 7, 10, 10 select the first 10-char label. Char count is not rendered
                // width.
                Iterator iterator = Lists.listOf(new String[]{connectLabel, disconnectLabel, connectingLabel}).iterator();
                Object candidate;
                if (!iterator.hasNext()) {
                    candidate = null;
                } else {
                    candidate = iterator.next();
                    if (iterator.hasNext()) {
                        int maxLength = ((String) candidate).length();
                        do {
                            Object next = iterator.next();
                            int nextLength = ((String) next).length();
                            if (maxLength < nextLength) {
                                candidate = next;
                                maxLength = nextLength;
                            }
                        } while (iterator.hasNext());
                    }
                }
                String longestLabel = (String) candidate;
                if (longestLabel == null) {
                    longest = "";
                } else {
                    longest = longestLabel;
                }
                composerImpl.updateRememberedValue(longest);
            }
            String sizingLabel = (String) longest;
            float buttonHeight = ConnectionHubComposables.primaryButtonHeight;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier2 background = androidx.compose.foundation.a.b(UiHelpers.clip(androidx.compose.foundation.layout.d.f(modifierCompanion, buttonHeight), primaryButtonShape), ConnectionHubComposables.primaryButtonColor,
                    MiscUtils.rectangleShape);
            float glowFactor = (float) 1.5;
            Object glowLambda = composerImpl.rememberedValue();
            if (glowLambda == empty) {
                glowLambda = new SimpleLambdas(6);
                composerImpl.updateRememberedValue(glowLambda);
            }
            Invokable glowBlock = (Invokable) glowLambda;
            Modifier2 glowing = CommonUtils.withGlow(background, primaryButtonGlowWidth, glowFactor, glowBlock, 28);
            Object interactionSource = composerImpl.rememberedValue();
            // Clicks are off while inProgress is true, so this button cannot start another request
            // until the current one ends.
            Modifier2 padded = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.a.e(glowing,
                    (InteractionState) (interactionSource == empty ? ComposeInternals.newInteractionSource(composerImpl) : interactionSource), null, !inProgress, null, onClick, 24), primaryButtonHorizontalPadding, 0.0F, 2);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            androidx.compose.runtime.internal.a localMap = composerImpl.currentLocalMap();
            Modifier2 boxModifier = MiscUtils.materializeModifier(composerImpl, padded);
            CompanionHolder.nodeCompanion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, boxPolicy);
            ComposeHelpers.set(composerImpl, ComposeNodeSetters.setLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
            if (composerImpl.inserting || !CommonUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeInternals.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeHelpers.set(composerImpl, ComposeNodeSetters.setModifier, boxModifier);
            // Invisible text sized to the longest label keeps the button width stable
            TextViews.text(sizingLabel, MiscUtils.alpha(modifierCompanion, 0.0F), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle, composerImpl, 48, 12610560,
                    106492);
            String shownLabel = inProgress ? null : currentLabel;
            Object transitionSpec = composerImpl.rememberedValue();
            if (transitionSpec == empty) {
                transitionSpec = new TransitionLambdas(4);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            androidx.compose.animation.a.b(shownLabel, null, (Invokable1) transitionSpec, Alignments.contentAlignment, "connectionHubPrimaryButtonContent", null, MiscUtils.primaryButtonLabelContent,
                    composerImpl, 1600896, 34);
            composerImpl.endGroup(true);
            usedModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ConnectPrimaryButtonScope(label, inProgress, onClick, usedModifier, changed);
        }
    }

    public static final void UpgradeBanner(Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-167035839);
        // OR-ing 6 fills the single slot, so (dirty & 3) is 2 unless bit 0 of changed is set. The
        // second argument then depends on that bit alone.
        int dirty = changed | 6;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier2 sized = androidx.compose.foundation.layout.d.m(modifierCompanion, 22);
            RoundedShape circle = Shapes.circle;
            // The circle shape is shared by the clip and the border so the ring follows the
            // clipped fill.
            Modifier2 badge = Borders.border(androidx.compose.foundation.a.b(UiHelpers.clip(sized, circle), ColorValue.withAlpha(0.14F, ColorPalette.accent()), MiscUtils.rectangleShape), 1,
                    ColorValue.withAlpha(0.22F, ColorPalette.accent()), circle);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            androidx.compose.runtime.internal.a localMap = composerImpl.currentLocalMap();
            Modifier2 boxModifier = MiscUtils.materializeModifier(composerImpl, badge);
            CompanionHolder.nodeCompanion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, boxPolicy);
            ComposeHelpers.set(composerImpl, ComposeNodeSetters.setLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
            if (composerImpl.inserting || !CommonUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeInternals.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeHelpers.set(composerImpl, ComposeNodeSetters.setModifier, boxModifier);
            VectorImage upgradeIcon = ComposeState.upgradeIcon();
            String description = ComposeHelpers.stringResource(com.torrivo.android.R.string.common_upgrade_required, composerImpl);
            long tint = ColorPalette.accent();
            Modifier2 iconModifier = androidx.compose.foundation.layout.d.m(modifierCompanion, 12);
            BoxAlignment center = Alignments.center;
            IconViews.iconVector(upgradeIcon, description, androidx.compose.foundation.layout.a.a.a(iconModifier, center), tint, composerImpl, 0, 0);
            composerImpl.endGroup(true);
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UpgradeBannerScope(modifier, changed, 0);
        }
    }
}
