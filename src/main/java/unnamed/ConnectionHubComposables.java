package unnamed;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static members. All the dimensions below are fixed when the class initializes.
 */
public abstract class ConnectionHubComposables {
    public static final LinearGradientSpec HubBorderStroke;
    public static final float largeIconSize;
    public static final float contentPadding;
    public static final float avatarSize;
    public static final float badgeSize;
    public static final float tinySpacing;
    public static final float mediumSpacing;
    public static final float smallSpacing;
    public static final float glowRadius;
    public static final float CardMarginStart;
    public static final float CardMarginEnd;
    public static final float ButtonCornerRadius;
    public static final float CardMarginBottom;
    public static final long bodyFontSize;
    public static final long ContentColorArgb;
    public static final long AccentColorArgb;
    public static final RoundedShape largeCornerShape;
    public static final RoundedShape mediumCornerShape;
    public static final LinearGradientSpec ButtonTextStyle;
    public static final GlowSpec ButtonContentPadding;
    public static final float recentChipsRowHeightFallback;
    public static final BezierEasing emphasizedEasing;
    public static final float rowSpacing;
    public static final float dividerThickness;
    public static final float panelWidth;
    public static final float itemSpacing;
    public static final float rowGap;
    public static final float sectionPadding;
    public static final float contentSpacing;
    public static final float innerGap;
    public static final float CardCornerRadius;
    public static final float labelGap;
    public static final float iconGap;
    public static final float avatarFrameSize;
    public static final float hairlineGap;
    public static final long titleFontSize;
    public static final long headlineFontSize;
    public static final long captionFontSize;
    public static final long bodyLargeFontSize;
    public static final float panelHeight;
    public static final float panelMinHeight;
    public static final float panelPadding;
    public static final float panelSpacing;
    public static final float panelIconSize;
    public static final float panelIconSpacing;
    public static final float panelBadgeSize;
    public static final float panelCornerRadius;
    public static final float cardPadding;
    public static final float cardSpacing;
    public static final long cardTitleFontSize;
    public static final long cardBodyFontSize;
    public static final long cardHeadlineFontSize;
    public static final long noFontSize;
    public static final float outlineWidth;
    public static final List modes;

    static {
        // Primary sits at both ends with the light shade in the middle, so the border gradient is
        // symmetric.
        ColorAlpha[] borderColors = new ColorAlpha[3];
        long primary = ColorPalette.PRIMARY;
        borderColors[0] = new ColorAlpha(primary);
        long primaryLight = ColorPalette.PRIMARY_LIGHT;
        borderColors[1] = new ColorAlpha(primaryLight);
        borderColors[2] = new ColorAlpha(primary);
        HubBorderStroke = BrushFactory.horizontalGradient(CollectionUtils.listOf(borderColors), 0.0F, 14);
        float largeCorner = 34;
        largeIconSize = 68;
        contentPadding = 16;
        avatarSize = 38;
        badgeSize = 26;
        tinySpacing = 6;
        mediumSpacing = 12;
        smallSpacing = 8;
        glowRadius = 18;
        CardMarginStart = 1;
        CardMarginEnd = 22;
        ButtonCornerRadius = 46;
        CardMarginBottom = 24;
        bodyFontSize = TextUnits.sp(16);
        ContentColorArgb = ColorAlpha.withAlpha(0.45F, GraphicsHelpers.color(4279767567L));
        ColorAlpha[] glassColors = new ColorAlpha[2];
        long white = ColorAlpha.WHITE;
        AccentColorArgb = ColorAlpha.withAlpha(0.22F, white);
        largeCornerShape = RoundedShapes.of(largeCorner);
        // Reuses CardMarginBottom (24) as the radius, so changing that margin also changes this
        // shape.
        mediumCornerShape = RoundedShapes.of(CardMarginBottom);
        long glassTop = ColorAlpha.withAlpha(0.18F, white);
        glassColors[0] = new ColorAlpha(glassTop);
        long glassBottom = ColorAlpha.withAlpha(0.04F, white);
        glassColors[1] = new ColorAlpha(glassBottom);
        ButtonTextStyle = BrushFactory.horizontalGradient(CollectionUtils.listOf(glassColors), 0.0F, 14);
        // The glow reuses the border's primary color, and its radius is glowRadius (18).
        ButtonContentPadding = new GlowSpec(primary, ColorAlpha.withAlpha(0.24F, GraphicsHelpers.color(4290296000L)), glowRadius);
        recentChipsRowHeightFallback = 42;
        float badgeFrame = 28;
        emphasizedEasing = new BezierEasing(0.45F, 0.0F, 0.3F, 1.0F);
        // A blank final may only be read after it is assigned, so aliases like this must stay
        // below the field they copy. rowSpacing, rowGap and innerGap are all 8; itemSpacing,
        // contentSpacing and cardSpacing are all 12.
        rowSpacing = smallSpacing;
        dividerThickness = CardMarginStart;
        panelWidth = 110;
        itemSpacing = mediumSpacing;
        rowGap = rowSpacing;
        // sectionPadding, panelPadding and cardPadding all follow glowRadius, 18.
        sectionPadding = glowRadius;
        contentSpacing = itemSpacing;
        innerGap = rowGap;
        CardCornerRadius = 14;
        labelGap = 9;
        iconGap = labelGap;
        avatarFrameSize = avatarSize;
        hairlineGap = 4;
        TextUnits.sp(24);
        TextUnits.sp(28);
        titleFontSize = TextUnits.sp(17);
        headlineFontSize = TextUnits.sp(21);
        captionFontSize = TextUnits.sp(13);
        bodyLargeFontSize = TextUnits.sp(15);
        panelHeight = 144;
        panelMinHeight = 96;
        panelPadding = sectionPadding;
        panelSpacing = 10;
        // panelIconSize follows CardCornerRadius, 14. panelBadgeSize below follows badgeFrame, 28.
        panelIconSize = CardCornerRadius;
        panelIconSpacing = 13;
        panelBadgeSize = badgeFrame;
        panelCornerRadius = 20;
        cardPadding = panelPadding;
        cardSpacing = contentSpacing;
        cardTitleFontSize = TextUnits.sp(17);
        cardBodyFontSize = TextUnits.sp(14);
        cardHeadlineFontSize = TextUnits.sp(20);
        noFontSize = TextUnits.sp(0);
        outlineWidth = 2;
        modes = CollectionUtils.listOf(new String[]{"US", "JP", "CA", "TR", "SG"});
    }

    /**
     * Horizontal lazy row of recently used country chips. It keeps both the current and the last
     * measured row metrics so the extent stays stable between measurements. Chip alpha starts at
     * 1.
     */
    public static final void RecentCountryChipsRow(List countries, String selectedCountry, ListScrollState countryListState,
            boolean selectableWhileDisabled, OneArgFunction onCountrySelected, UiComposer composer, int changed) {
        UiConstants statePolicy = UiConstants.STATE_POLICY;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(600706791);
        int dirty = (composerImpl.changedInstance(countries) ? 4 : 2) | changed
                | (composerImpl.changed(selectedCountry) ? 32 : 16)
                | (composerImpl.changed(countryListState) ? 256 : 128)
                | (composerImpl.changedBoolean(selectableWhileDisabled) ? 2048 : 1024);
        // onCountrySelected is compared only when the caller left its slot (0x6000) empty. A
        // caller that already knows the answer can pass it in changed.
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onCountrySelected) ? 16384 : 8192;
        }
        // Runs the body unless every parameter slot holds its "same" value (2, 16, 128, 1024 and
        // 8192, together 0x2492) and bit 0 is clear. Any changed or undetermined argument makes it
        // run; otherwise the previous output is kept. A new parameter needs both masks extended.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object measuredState = composerImpl.rememberedValue();
            BrushFactory empty = ComposerSentinels.EMPTY;
            if (measuredState == empty) {
                measuredState = StateFactory.mutableStateOf(null, statePolicy);
                composerImpl.updateRememberedValue(measuredState);
            }
            WritableState measuredLayout = (WritableState) measuredState;
            Object lastMeasuredState = composerImpl.rememberedValue();
            if (lastMeasuredState == empty) {
                lastMeasuredState = StateFactory.mutableStateOf(null, statePolicy);
                composerImpl.updateRememberedValue(lastMeasuredState);
            }
            WritableState lastMeasuredLayout = (WritableState) lastMeasuredState;
            Object alphaAnimatable = composerImpl.rememberedValue();
            if (alphaAnimatable == empty) {
                alphaAnimatable = AnimationFactory.animatable(1.0F);
                composerImpl.updateRememberedValue(alphaAnimatable);
            }
            AnimatableValue chipsAlpha = (AnimatableValue) alphaAnimatable;
            WritableState latestCountries = StateHelpers.rememberUpdated(countries, composerImpl);
            int listStateBits = dirty & 0x380;
            boolean listStateChanged = listStateBits == 256;
            Object scrollTargetState = composerImpl.rememberedValue();
            // This is recreated whenever a different countryListState is passed (slot value 256),
            // so a pending scroll target never carries over to a new list state.
            if (listStateChanged || scrollTargetState == empty) {
                scrollTargetState = StateFactory.mutableStateOf(null, statePolicy);
                composerImpl.updateRememberedValue(scrollTargetState);
            }
            WritableState pendingScrollTarget = (WritableState) scrollTargetState;
            // This is null when countries is empty, and the reset action then captures null.
            String firstCountry = (String) CollectionHelpers.firstOrNull(countries);
            boolean resetInputsChanged = composerImpl.changed(firstCountry) | composerImpl.changed(pendingScrollTarget)
                    | listStateBits == 256;
            Object resetAction = composerImpl.rememberedValue();
            if (resetInputsChanged || resetAction == empty) {
                resetAction = new RecentListResetAction(firstCountry, countryListState, pendingScrollTarget);
                composerImpl.updateRememberedValue(resetAction);
            }
            // Runs after every composition that reaches here, not only when its inputs change.
            // Only the captured first country, list state and pending target are refreshed.
            ComposeHelpers.sideEffect((NoArgFunction) resetAction, composerImpl);
            Boolean selectableKey = selectableWhileDisabled;
            int selectableBits = dirty & 0x1c00;
            boolean alphaInputsChanged = selectableBits == 2048 | composerImpl.changedInstance(chipsAlpha);
            Object alphaEffect = composerImpl.rememberedValue();
            if (alphaInputsChanged || alphaEffect == empty) {
                alphaEffect = new ChipsAlphaEffect(chipsAlpha, null, measuredLayout, selectableWhileDisabled);
                composerImpl.updateRememberedValue(alphaEffect);
            }
            // Keyed on selectableWhileDisabled, so the alpha effect restarts when that flag flips.
            ComposeHelpers.launchedEffect(composerImpl, (TwoArgFunction) alphaEffect, selectableKey);
            ChipRowMetrics measuredValue = (ChipRowMetrics) measuredLayout.getValue();
            boolean layoutInputsChanged = composerImpl.changed(latestCountries) | composerImpl.changedInstance(chipsAlpha)
                    | listStateBits == 256;
            Object layoutEffect = composerImpl.rememberedValue();
            if (layoutInputsChanged || layoutEffect == empty) {
                layoutEffect = new ChipsLayoutEffect(chipsAlpha, measuredLayout, latestCountries, lastMeasuredLayout,
                        countryListState, null);
                composerImpl.updateRememberedValue(layoutEffect);
            }
            // Keyed on the metrics read just above, so the running effect restarts each time a new
            // measurement is stored. A rebuilt effect object alone does not restart it.
            ComposeHelpers.launchedEffect(composerImpl, (TwoArgFunction) layoutEffect, measuredValue);
            // The current measurement wins. If it is null, the previous one is used, so the 280
            // fallback applies only while both are null.
            ChipRowMetrics metrics = (ChipRowMetrics) measuredLayout.getValue();
            if (metrics == null) {
                metrics = (ChipRowMetrics) lastMeasuredLayout.getValue();
            }
            // Fallback extent until the row has been measured once
            int rowExtent;
            if (metrics != null) {
                rowExtent = metrics.extent();
            } else {
                rowExtent = 280;
            }
            AnimatedValueState alphaState = chipsAlpha.valueState;
            SpacedArrangement chipSpacing = Arrangements.spacedBy(12);
            // The content block is rebuilt when any value it captures changes: countries, the
            // selection (32), the enable flag (2048), the list state (256), the callback (16384),
            // the row extent or the alpha state.
            boolean contentInputsChanged = composerImpl.changedInstance(countries) | (dirty & 0x70) == 32
                    | selectableBits == 2048 | listStateBits == 256 | (0xe000 & dirty) == 16384
                    | composerImpl.changedInt(rowExtent) | composerImpl.changed(alphaState);
            Object content = composerImpl.rememberedValue();
            if (contentInputsChanged || content == empty) {
                content = new CountryChipsContent(countries, selectedCountry, selectableWhileDisabled, countryListState,
                        onCountrySelected, rowExtent, alphaState, measuredLayout, lastMeasuredLayout);
                composerImpl.updateRememberedValue(content);
            }
            // Remaps this function's change bits into lazyRow's argument slots. The list-state
            // slot (bits 7–9) is shifted down by 3, and the selectableWhileDisabled slot is
            // shifted up by 12. Reordering arguments here or in lazyRow breaks these shifts.
            ListComposables.lazyRow(null, countryListState, null, chipSpacing, null, null, selectableWhileDisabled, null,
                    (OneArgFunction) content, composerImpl, dirty >> 3 & 0x70 | 0x6000 | 0x1c00000 & dirty << 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block keeps the caller's original changed, not dirty, so a restart repeats
        // the comparisons against the remembered arguments.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RecentChipsRowRestarter(countries, selectedCountry, countryListState, selectableWhileDisabled,
                    onCountrySelected, changed);
        }
    }

    /**
     * Header with a title and a clear action above the chip row, drawn under a line-then-unfold
     * reveal. Whether the reveal already ran is saved, so a restored section starts VISIBLE. Input
     * is accepted only in VISIBLE and while not locked.
     */
    public static final void CountrySelectionSection(List countries, String selectedCountry, ListScrollState countryListState,
            boolean locked, float contentOffset, OneArgFunction onCountrySelected, NoArgFunction onClearClick,
            NoArgFunction onRevealFinished, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1312440670);
        int dirty = changed | (composerImpl.changedInstance(countries) ? 4 : 2)
                | (composerImpl.changed(selectedCountry) ? 32 : 16)
                | (composerImpl.changed(countryListState) ? 256 : 128)
                | (composerImpl.changedBoolean(locked) ? 2048 : 1024)
                | (composerImpl.changedFloat(contentOffset) ? 16384 : 8192);
        // As in the chips row, onCountrySelected is compared only when the caller's changed leaves
        // bits 0x30000 clear.
        int dirtyAll = ((changed & 0x30000) == 0
                ? dirty | (composerImpl.changedInstance(onCountrySelected) ? 131072 : 65536)
                : dirty)
                | (composerImpl.changedInstance(onClearClick) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onRevealFinished) ? 8388608 : 4194304);
        // This is the same skip rule for eight parameter slots. 0x492492 is the "same" pattern for
        // all eight, so any changed or undetermined argument forces the body to run.
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            Object[] saveKeys = new Object[0];
            Object initializer = composerImpl.rememberedValue();
            BrushFactory empty = ComposerSentinels.EMPTY;
            if (initializer == empty) {
                initializer = new StateInitializer(10);
                composerImpl.updateRememberedValue(initializer);
            }
            // rememberSaveable keeps this across recreation. When it is true, the section starts
            // VISIBLE with both progress values at 0. Otherwise it starts in REVEALING_LINE with
            // both at 1, so 0 is the revealed end.
            WritableState alreadyRevealed = (WritableState) ListComposables.rememberSaveable(saveKeys,
                    (NoArgFunction) initializer, composerImpl, 48);
            Object phaseState = composerImpl.rememberedValue();
            if (phaseState == empty) {
                phaseState = StateFactory.mutableStateOf(((Boolean) alreadyRevealed.getValue()).booleanValue()
                        ? SectionRevealPhase.VISIBLE : SectionRevealPhase.REVEALING_LINE, UiConstants.STATE_POLICY);
                composerImpl.updateRememberedValue(phaseState);
            }
            WritableState revealPhase = (WritableState) phaseState;
            Object lineAnimatable = composerImpl.rememberedValue();
            if (lineAnimatable == empty) {
                lineAnimatable = AnimationFactory.animatable(((Boolean) alreadyRevealed.getValue()).booleanValue() ? 0.0F : 1.0F);
                composerImpl.updateRememberedValue(lineAnimatable);
            }
            AnimatableValue lineProgress = (AnimatableValue) lineAnimatable;
            Object foldAnimatable = composerImpl.rememberedValue();
            if (foldAnimatable == empty) {
                foldAnimatable = AnimationFactory.animatable(((Boolean) alreadyRevealed.getValue()).booleanValue() ? 0.0F : 1.0F);
                composerImpl.updateRememberedValue(foldAnimatable);
            }
            AnimatableValue foldProgress = (AnimatableValue) foldAnimatable;
            WritableState latestOnRevealFinished = StateHelpers.rememberUpdated(onRevealFinished, composerImpl);
            Boolean lockedKey = locked;
            // Rebuilt when locked flips (2048 in its slot) or when any captured state or
            // animatable instance changes. The launch itself is keyed on locked only.
            boolean revealInputsChanged = (dirtyAll & 0x1c00) == 2048 | composerImpl.changed(alreadyRevealed)
                    | composerImpl.changedInstance(lineProgress) | composerImpl.changedInstance(foldProgress)
                    | composerImpl.changed(latestOnRevealFinished);
            Object revealEffect = composerImpl.rememberedValue();
            if (revealInputsChanged || revealEffect == empty) {
                revealEffect = new SectionRevealEffect(locked, lineProgress, foldProgress, alreadyRevealed, revealPhase,
                        latestOnRevealFinished, null);
                composerImpl.updateRememberedValue(revealEffect);
            }
            ComposeHelpers.launchedEffect(composerImpl, (TwoArgFunction) revealEffect, lockedKey);
            AnimatedValueState lineState = lineProgress.valueState;
            AnimatedValueState foldState = foldProgress.valueState;
            boolean interactive;
            // This single flag gates the blocking modifier, the clear action and chip selection.
            // None of them respond while locked or before the phase reaches VISIBLE.
            if (!locked && (SectionRevealPhase) revealPhase.getValue() == SectionRevealPhase.VISIBLE) {
                interactive = true;
            } else {
                interactive = false;
            }
            // Remembered without keys, so this brush is built once for the slot and never rebuilt.
            Object shadeBrush = composerImpl.rememberedValue();
            if (shadeBrush == empty) {
                // Dark edges with a faint light band in the middle, along the fold line
                ValuePair[] stops = new ValuePair[5];
                // The stops are symmetric around 0.5: black at 0.18 alpha at both edges, clear at
                // 0.42 and 0.58, and white at 0.12 alpha at 0.5. On a 200 px tall box, the
                // highlight peaks at 100 px and is gone by 84 and 116 px. Positions must stay
                // ascending, one per color.
                Float firstStop = 0.0F;
                long black = ColorAlpha.BLACK;
                long edgeShade = ColorAlpha.withAlpha(0.18F, black);
                stops[0] = new ValuePair(firstStop, new ColorAlpha(edgeShade));
                Float lowerStop = 0.42F;
                long transparent = ColorAlpha.TRANSPARENT;
                stops[1] = new ValuePair(lowerStop, new ColorAlpha(transparent));
                Float middleStop = 0.5F;
                long highlight = ColorAlpha.withAlpha(0.12F, ColorAlpha.WHITE);
                stops[2] = new ValuePair(middleStop, new ColorAlpha(highlight));
                Float upperStop = 0.58F;
                stops[3] = new ValuePair(upperStop, new ColorAlpha(transparent));
                Float lastStop = 1.0F;
                long farEdgeShade = ColorAlpha.withAlpha(0.18F, black);
                stops[4] = new ValuePair(lastStop, new ColorAlpha(farEdgeShade));
                ValuePair[] stopsCopy = Arrays.copyOf(stops, 5);
                // Packs an offset with x in the high 32 bits and y in the low 32. Start is (0, 0)
                // and end is (0, +infinity), which gives a vertical gradient running to the far
                // edge of the drawn area.
                long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                long end = (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
                int colorCount = stopsCopy.length;
                ArrayList colors = new ArrayList<>(colorCount);
                for (int index = 0; index < colorCount; index++) {
                    long colorValue = ((ColorAlpha) stopsCopy[index].second()).value;
                    colors.add(new ColorAlpha(colorValue));
                }
                int positionCount = stopsCopy.length;
                ArrayList positions = new ArrayList<>(positionCount);
                for (int index = 0; index < positionCount; index++) {
                    positions.add(Float.valueOf(((Number) stopsCopy[index].first()).floatValue()));
                }
                shadeBrush = new LinearGradientSpec(colors, positions, start, end);
                composerImpl.updateRememberedValue(shadeBrush);
            }
            BrushValue foldShade = (BrushValue) shadeBrush;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier touchModifier;
            // Each branch has its own replace-group key. Switching between interactive and blocked
            // therefore replaces the remembered block rather than reusing a slot from the other
            // branch.
            if (interactive) {
                composerImpl.startReplaceGroup(-1828108792);
                composerImpl.end(false);
                touchModifier = modifierCompanion;
            } else {
                composerImpl.startReplaceGroup(-1828078257);
                Object blockingBlock = composerImpl.rememberedValue();
                if (blockingBlock == empty) {
                    blockingBlock = new IndexedModifierBlock(17);
                    composerImpl.updateRememberedValue(blockingBlock);
                }
                touchModifier = BlockModifiers.attach(modifierCompanion, (OneArgFunction) blockingBlock);
                composerImpl.end(false);
            }
            UiModifier outerModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
            BoxAlignment topStart = UiConstants.ALIGN_TOP_START;
            LayoutPolicy outerPolicy = BoxLayouts.boxPolicy(topStart, false);
            int outerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            androidx.compose.runtime.internal.a outerLocals = composerImpl.currentLocals();
            UiModifier outerMaterialized = UiSupport.materialize(composerImpl, outerModifier);
            NodeConstructor nodeConstructor = UiNodeSetters.CONSTRUCTOR;
            // The layout node is created on first insertion and reused afterwards. Its key hash is
            // written only on insert or when it differs from the remembered one. Every node below
            // repeats this pattern.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            UiRuntime.set(composerImpl, setMeasurePolicy, outerPolicy);
            NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
            UiRuntime.set(composerImpl, setLocals, outerLocals);
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), outerKeyHash)) {
                ComposerSnippets.applyKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            UiRuntime.set(composerImpl, setModifier, outerMaterialized);
            UiModifier offsetModifier = androidx.compose.ui.layout.b.a(
                    GraphicsHelpers.clipContent(androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F)),
                    new OffsetLayoutBlock(lineState, contentOffset, 1));
            LayoutPolicy offsetPolicy = BoxLayouts.boxPolicy(topStart, false);
            int offsetKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            androidx.compose.runtime.internal.a offsetLocals = composerImpl.currentLocals();
            UiModifier offsetMaterialized = UiSupport.materialize(composerImpl, offsetModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            UiRuntime.set(composerImpl, setMeasurePolicy, offsetPolicy);
            UiRuntime.set(composerImpl, setLocals, offsetLocals);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), offsetKeyHash)) {
                ComposerSnippets.applyKeyHash(offsetKeyHash, composerImpl, offsetKeyHash, setKeyHash);
            }
            UiRuntime.set(composerImpl, setModifier, offsetMaterialized);
            // touchModifier is chained after the alpha layer, so it covers the same column area
            // that the alpha applies to.
            UiModifier columnModifier = androidx.compose.ui.graphics.a.a(
                    androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), new AlphaLayerBlock(lineState, 11))
                    .then(touchModifier);
            ColumnLayoutPolicy columnPolicy = ColumnLayouts.policy(Arrangements.spacedBy(18), UiConstants.ALIGN_START,
                    composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            androidx.compose.runtime.internal.a columnLocals = composerImpl.currentLocals();
            UiModifier columnMaterialized = UiSupport.materialize(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            UiRuntime.set(composerImpl, setMeasurePolicy, columnPolicy);
            UiRuntime.set(composerImpl, setLocals, columnLocals);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposerSnippets.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            UiRuntime.set(composerImpl, setModifier, columnMaterialized);
            UiModifier headerModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
            RowLayoutPolicy headerPolicy = RowLayouts.policy(Arrangements.SPACE_BETWEEN, UiConstants.ALIGN_CENTER_VERTICAL,
                    composerImpl, 54);
            int headerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            androidx.compose.runtime.internal.a headerLocals = composerImpl.currentLocals();
            UiModifier headerMaterialized = UiSupport.materialize(composerImpl, headerModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            UiRuntime.set(composerImpl, setMeasurePolicy, headerPolicy);
            UiRuntime.set(composerImpl, setLocals, headerLocals);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), headerKeyHash)) {
                ComposerSnippets.applyKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
            }
            UiRuntime.set(composerImpl, setModifier, headerMaterialized);
            SectionTitle(UiRuntime.stringResource(com.torrivo.android.R.string.connection_hub_recently_used, composerImpl),
                    composerImpl, 0);
            String clearLabel = UiRuntime.stringResource(com.torrivo.android.R.string.common_clear, composerImpl);
            long clearColor = ColorPalette.secondaryText();
            long clearFontSize = TextUnits.sp(14);
            FontWeightValue clearWeight = FontWeightValue.MEDIUM;
            Object interactionSource = composerImpl.rememberedValue();
            TextComposables.text(clearLabel, androidx.compose.foundation.a.e(modifierCompanion,
                    (InteractionSourceHandle) (interactionSource == empty
                            ? ComposerSnippets.rememberInteractionSource(composerImpl) : interactionSource),
                    null, interactive, null, onClearClick, 24),
                    clearColor, clearFontSize, clearWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    1597440, 0, 262056);
            // Each end(true) closes the most recently started node, here the header row. Starts
            // and ends must stay paired in order.
            composerImpl.end(true);
            // Passes the first three slots through unchanged (0x3fe) and moves the
            // onCountrySelected slot from bits 16–18 down to 13–15. The locked slot is not
            // forwarded, because interactive is passed in its place, so the row computes that slot
            // itself.
            RecentCountryChipsRow(countries, selectedCountry, countryListState, interactive, onCountrySelected, composerImpl,
                    dirtyAll >> 3 & 0xe000 | dirtyAll & 0x3fe);
            // Closes the column, leaving the shade box to be added inside the offset box.
            composerImpl.end(true);
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            UiModifier shadeBase = boxScope.b();
            // The shade layer is rebuilt only when lineState is a different instance.
            boolean lineStateChanged = composerImpl.changed(lineState);
            Object shadeLayer = composerImpl.rememberedValue();
            if (lineStateChanged || shadeLayer == empty) {
                shadeLayer = new AlphaLayerBlock(lineState, 10);
                composerImpl.updateRememberedValue(shadeLayer);
            }
            UiModifier shadeModifier = androidx.compose.foundation.a.a(
                    androidx.compose.ui.graphics.a.a(shadeBase, (OneArgFunction) shadeLayer), foldShade, null, 6);
            Object shadeBlock = composerImpl.rememberedValue();
            if (shadeBlock == empty) {
                shadeBlock = new IndexedModifierBlock(18);
                composerImpl.updateRememberedValue(shadeBlock);
            }
            BoxLayouts.box(BlockModifiers.attach(shadeModifier, (OneArgFunction) shadeBlock), composerImpl, 0);
            // Closes the offset box, so the fold overlay is placed directly in the outer box.
            composerImpl.end(true);
            // The overlay is active only during REVEALING_LINE and UNFOLDING. It is aligned to the
            // bottom of the outer box, with its own offset block using the same line state and
            // contentOffset.
            FoldLineOverlay(lineState, foldState,
                    (SectionRevealPhase) revealPhase.getValue() == SectionRevealPhase.REVEALING_LINE
                            || (SectionRevealPhase) revealPhase.getValue() == SectionRevealPhase.UNFOLDING,
                    androidx.compose.ui.layout.b.a(boxScope.a(modifierCompanion, UiConstants.ALIGN_BOTTOM),
                            new OffsetLayoutBlock(lineState, contentOffset, 0)),
                    composerImpl, 0, 0);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new CountrySectionRestarter(countries, selectedCountry, countryListState, locked, contentOffset,
                    onCountrySelected, onClearClick, onRevealFinished, changed);
        }
    }

    /**
     * A clickable pill with a flag and the country name. Its background animates between the
     * selected and plain chip colors over a 180 ms tween.
     */
    public static final void RecentCountryChip(String countryCode, boolean selected, boolean enabled, NoArgFunction onClick,
            UiModifier modifier, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-624819132);
        int dirty = changed | (composerImpl.changed(countryCode) ? 4 : 2) | (composerImpl.changedBoolean(selected) ? 32 : 16)
                | (composerImpl.changedBoolean(enabled) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024)
                | (composerImpl.changed(modifier) ? 16384 : 8192);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ReadableState background = ColorAnimations.animateColor(
                    selected ? ColorPalette.CHIP_SELECTED : ColorPalette.CHIP_BACKGROUND,
                    AnimationFactory.tween(180, 2, EasingConstants.DEFAULT), "recentCountryChipBackground", composerImpl,
                    384, 8);
            UiModifier sized = androidx.compose.foundation.layout.d.f(modifier, recentChipsRowHeightFallback);
            float cornerRadius = 20;
            // The fill sits inside a rounded clip, and the border repeats the same radius of 20.
            // Both RoundedShapes.of calls must change together.
            UiModifier bordered = ComposeHelpers.border(androidx.compose.foundation.a.b(
                    GraphicsHelpers.clip(sized, RoundedShapes.of(cornerRadius)), ((ColorAlpha) background.getValue()).value,
                    UiSupport.RECTANGLE_SHAPE), 1, ColorPalette.CHIP_BORDER, RoundedShapes.of(cornerRadius));
            Object interactionSource = composerImpl.rememberedValue();
            UiModifier chipModifier = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.a.e(bordered,
                    (InteractionSourceHandle) (interactionSource == ComposerSentinels.EMPTY
                            ? ComposerSnippets.rememberInteractionSource(composerImpl) : interactionSource),
                    null, enabled, null, onClick, 24), 12, 0.0F, 2);
            RowAlignment centerVertical = UiConstants.ALIGN_CENTER_VERTICAL;
            RowLayoutPolicy rowPolicy = RowLayouts.policy(Arrangements.spacedBy(10), centerVertical, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            androidx.compose.runtime.internal.a locals = composerImpl.currentLocals();
            UiModifier materialized = UiSupport.materialize(composerImpl, chipModifier);
            NodeConstructor nodeConstructor = UiNodeSetters.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            UiRuntime.set(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, rowPolicy);
            UiRuntime.set(composerImpl, UiNodeSetters.SET_LOCALS, locals);
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposerSnippets.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            UiRuntime.set(composerImpl, UiNodeSetters.SET_MODIFIER, materialized);
            // Forwards only the countryCode slot (0xe) to the flag, with 0x30 fixed for the second
            // argument.
            FlagIcons.flag(countryCode, androidx.compose.foundation.layout.d.n(ModifierCompanion.INSTANCE, 28, cornerRadius),
                    composerImpl, dirty & 0xe | 0x30);
            TextComposables.text(CountryNames.displayName(countryCode), null, ColorPalette.TEXT_PRIMARY, TextUnits.sp(14),
                    FontWeightValue.MEDIUM, null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, 1597824, 24576,
                    245674);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestartLambda(countryCode, selected, enabled, onClick, modifier, changed, 0);
        }
    }

    /**
     * Skeleton chip with the same radius of 20, border, background and height constant as
     * RecentCountryChip.
     */
    public static final void RecentCountryChipPlaceholder(int changed, UiComposer composer) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(74813159);
        // It has no parameters, so the body runs only when the caller passes a non-zero changed.
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            TextUnits.sp(22);
            float flagWidth = 28;
            float cornerRadius = 20;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier chipModifier = androidx.compose.foundation.layout.c.k(ComposeHelpers.border(
                    androidx.compose.foundation.a.b(GraphicsHelpers.clip(androidx.compose.foundation.layout.d.f(
                            androidx.compose.foundation.layout.d.r(modifierCompanion, 108, 132), recentChipsRowHeightFallback),
                            RoundedShapes.of(cornerRadius)), ColorPalette.CHIP_BACKGROUND, UiSupport.RECTANGLE_SHAPE),
                    1, ColorPalette.CHIP_BORDER, RoundedShapes.of(cornerRadius)), 12, 0.0F, 2);
            RowAlignment centerVertical = UiConstants.ALIGN_CENTER_VERTICAL;
            RowLayoutPolicy rowPolicy = RowLayouts.policy(Arrangements.spacedBy(10), centerVertical, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            androidx.compose.runtime.internal.a locals = composerImpl.currentLocals();
            UiModifier materialized = UiSupport.materialize(composerImpl, chipModifier);
            NodeConstructor nodeConstructor = UiNodeSetters.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            UiRuntime.set(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, rowPolicy);
            UiRuntime.set(composerImpl, UiNodeSetters.SET_LOCALS, locals);
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposerSnippets.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            UiRuntime.set(composerImpl, UiNodeSetters.SET_MODIFIER, materialized);
            SkeletonShapes.block(androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.layout.d.q(modifierCompanion, flagWidth), cornerRadius), 4, null,
                    false, composerImpl, 48, 12);
            // A weight must be above zero; the text line takes the row width left after the flag
            // block.
            if (!(1.0F > 0.0)) {
                ArgumentChecks.illegalArgument("invalid weight; must be greater than zero");
            }
            SkeletonShapes.line(androidx.compose.foundation.layout.d.f(new LayoutWeightElement(1.0F, true), 14), null, false,
                    composerImpl, 0, 6);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart reuses the same changed value, so a restarted placeholder runs its body
            // again.
            scope.block = new IntRestartLambda(changed, 18);
        }
    }
}
