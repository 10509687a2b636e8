package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.LayoutWeightElement;
import java.util.List;

/**
 * This is a holder of static layout constants and composables for connection hub cards. Being
 * abstract, it is never instantiated.
 */
public abstract class ConnectionHubComposables {
    public static final float HubDimension1;
    public static final float HubDimension2;
    public static final float HubDimension3;
    public static final float HubDimension4;
    public static final float HubDimension5;
    public static final float HubDimension6;
    public static final float HubDimension7;
    public static final float HubDimension8;
    public static final long HubColor1;
    public static final long HubColor2;
    public static final long HubColor3;
    public static final CornerShape HubCornerShape;
    public static final HubStyle DefaultHubStyle;
    public static final HubBehavior DefaultHubBehavior;
    public static final HubSettings DefaultHubSettings;
    public static final float CardDimension1;
    public static final float CardDimension2;
    public static final float CardDimension3;
    public static final float CardDimension4;
    public static final float CardDimension5;
    public static final float CardDimension6;
    public static final float CardDimension7;
    public static final float CardDimension8;
    public static final float CardDimension9;
    public static final long CardColor1;
    public static final long CardColor2;
    public static final float PickedCardWidth;
    public static final float PickedCardHeight;
    public static final float PickedCardCornerRadius;
    public static final float PickedCardHorizontalPadding;
    public static final float PickedCardVerticalPadding;
    public static final float PickedCardIconWidth;
    public static final float PickedCardIconHeight;
    public static final float PickedCardLockBoxSize;
    public static final float PickedCardLockIconSize;
    public static final long PickedCardLabelFontSize;
    public static final long PickedCardLabelMinFontSize;
    public static final long PickedCardLabelLineHeight;
    public static final long PickedCardLabelLetterSpacing;
    public static final float PickedCardTextInset;
    public static final List HubOptions;

    public static final void AnimatedHubCard(boolean selected, State pressed, String title, Function1 onClick, ListState listState,
            String subtitle, boolean locked, float neonRot, Function0 onAction, Function0 onToggle, Composer $composer,
            int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(937016207);
        int $dirty = ($composer2.changed(selected) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(pressed) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(title) ? 256 : 128;
        }
        int $dirty2 = (($changed & 0xc00) == 0 ? $dirty | ($composer2.changedInstance(onClick) ? 2048 : 1024) : $dirty)
                | ($composer2.changed(subtitle) ? 131072 : 65536)
                | ($composer2.changed(locked) ? 1048576 : 524288);
        if ((0xc00000 & $changed) == 0) {
            $dirty2 |= $composer2.changed(neonRot) ? 8388608 : 4194304;
        }
        int $dirty3 = (0x6000000 & $changed) == 0
                ? $dirty2 | ($composer2.changedInstance(onAction) ? 67108864 : 33554432)
                : $dirty2;
        // Each parameter has a three-bit slot above the force bit. The body is skipped only when
        // the force bit is clear and every slot in the mask reports Same.
        if ($composer2.shouldExecute($dirty3 & 1, ($dirty3 & 0x12492493) != 306783378)) {
            // Holding onToggle in updated state lets the running toggle effect call the latest
            // lambda without restarting.
            MutableState currentOnToggle = RememberedStates.rememberUpdatedState(onToggle, $composer2);
            Object rememberedPress = $composer2.rememberedValue();
            EmptySlot emptySlot = ComposerEmpty.Empty;
            if (rememberedPress == emptySlot) {
                // This starts at 0 when already pressed and at 1 otherwise. Only the first
                // composition uses this value; later changes go through the toggle effect.
                rememberedPress = AnimationSpecs.animatable(((Boolean) pressed.getValue()).booleanValue() ? 0.0F : 1.0F);
                $composer2.updateRememberedValue(rememberedPress);
            }
            Animatable pressAnim = (Animatable) rememberedPress;
            AnimationScope pressScope = pressAnim.internalState;
            int $dirty4 = $dirty3 >> 3;
            // This builds a changed mask for the effect keys. The pressed slot stays in the first
            // position, and the onAction slot (bits 25-27) moves down by 21 into the second
            // position.
            int effectFlags = $dirty4 & 0xe | $dirty3 >> 21 & 0x70;
            Object rememberedGlow = $composer2.rememberedValue();
            if (rememberedGlow == emptySlot) {
                rememberedGlow = AnimationSpecs.animatable(0.0F);
                $composer2.updateRememberedValue(rememberedGlow);
            }
            Animatable glowAnim = (Animatable) rememberedGlow;
            Easing glowEasing = Easings.DefaultEasing;
            // A key counts as changed when its slot says Different. When the caller left the slot
            // unsettled, the composer is asked instead.
            boolean pressedChanged = (effectFlags & 0xe ^ 6) > 4 && $composer2.changed(pressed) || (effectFlags & 6) == 4;
            boolean glowInvalid = ((effectFlags & 0x70 ^ 0x30) > 32 && $composer2.changed(onAction)
                    || (effectFlags & 0x30) == 32) | pressedChanged | $composer2.changedInstance(glowAnim);
            Object glowEffect = $composer2.rememberedValue();
            if (glowInvalid || glowEffect == emptySlot) {
                glowEffect = new GlowAnimationEffect(pressed, onAction, glowAnim, glowEasing, null);
                $composer2.updateRememberedValue(glowEffect);
            }
            // Keyed on pressed and onAction, so a change to either cancels the running glow
            // coroutine and starts a new one.
            ComposeEffects.launchedEffect(pressed, onAction, (Function2) glowEffect, $composer2);
            AnimationScope glowScope = glowAnim.internalState;
            // The effect is rebuilt when the pressed slot says Different, the press animatable is
            // replaced, or the updated onToggle holder changes.
            boolean toggleInvalid = ($dirty3 & 0x70) == 32 | $composer2.changedInstance(pressAnim)
                    | $composer2.changed(currentOnToggle);
            Object toggleEffect = $composer2.rememberedValue();
            if (toggleInvalid || toggleEffect == emptySlot) {
                toggleEffect = new ToggleAnimationEffect(pressed, pressAnim, currentOnToggle, null);
                $composer2.updateRememberedValue(toggleEffect);
            }
            ComposeEffects.launchedEffect($composer2, (Function2) toggleEffect, pressed);
            // Shifting by three drops the pressed slot, so each remaining parameter's bits line up
            // with its position in HubCard. For example, the subtitle bits at 16-18 move to 13-15,
            // its fifth slot there. listState gets a fixed slot value of 0xc00 because its change
            // state is never checked here.
            HubCard(selected, title, onClick, listState, subtitle, locked, neonRot, glowScope, pressScope, null, $composer2,
                    $dirty3 & 0xe | $dirty4 & 0x70 | $dirty4 & 0x380 | 0xc00 | 0xe000 & $dirty4 | 0x70000 & $dirty4
                            | 0x380000 & $dirty4);
        } else {
            $composer2.skipToGroupEnd();
        }
        // The result is null when nothing in this scope needs a restart.
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            // The restart block reruns this composable with the same arguments and the caller's
            // original changed bits.
            updateScope.block = new AnimatedHubCardRestart(selected, pressed, title, onClick, listState, subtitle, locked,
                    neonRot, onAction, onToggle, $changed);
        }
    }

    public static final void PickedForYouCard(String label, boolean selected, boolean locked, boolean adUnlockAvailable,
            Modifier modifier, Function0 onClick, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1678673097);
        // 0x6000 fills the modifier slot with a fixed value, so modifier never triggers a rerun by
        // itself.
        int $dirty = $changed | ($composer2.changed(label) ? 4 : 2) | ($composer2.changed(selected) ? 32 : 16)
                | ($composer2.changed(locked) ? 256 : 128) | ($composer2.changed(adUnlockAvailable) ? 2048 : 1024)
                | 0x6000 | ($composer2.changedInstance(onClick) ? 131072 : 65536);
        Modifier modifier2;
        // The body is skipped only when the force bit is clear and all six slots report Same.
        if ($composer2.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            Object rememberedSource = $composer2.rememberedValue();
            EmptySlot emptySlot = ComposerEmpty.Empty;
            InteractionSource interactionSource = (InteractionSource) (rememberedSource == emptySlot
                    ? ComposeNodeInserter.createInteractionSource($composer2)
                    : rememberedSource);
            Object rememberedPressed = $composer2.rememberedValue();
            if (rememberedPressed == emptySlot) {
                rememberedPressed = SnapshotStates.mutableStateOf(Boolean.FALSE, SharedInstances.StructuralEqualityPolicy);
                $composer2.updateRememberedValue(rememberedPressed);
            }
            MutableState isPressed = (MutableState) rememberedPressed;
            Object pressCollector = $composer2.rememberedValue();
            if (pressCollector == emptySlot) {
                pressCollector = new PressInteractionCollector(interactionSource, isPressed, null);
                $composer2.updateRememberedValue(pressCollector);
            }
            ComposeEffects.launchedEffect($composer2, (Function2) pressCollector, interactionSource);
            String displayLabel = TextUtil.shortenLabel(label);
            Density density = (Density) $composer2.consume(CompositionLocals.LocalDensity);
            TextMeasurer textMeasurer = TextMeasurers.rememberTextMeasurer($composer2);
            // The available text width is the card width minus padding on both sides and the text
            // inset, converted to pixels with the current density.
            float maxTextWidthPx = density.toPx(PickedCardWidth - 2 * PickedCardHorizontalPadding - PickedCardTextInset);
            // The fitted size is remeasured only when the label, the measurer or the available
            // width changes, not on every recomposition.
            boolean fontSizeInvalid = $composer2.changed(displayLabel) | $composer2.changed(textMeasurer)
                    | $composer2.changed(maxTextWidthPx);
            Object rememberedFontSize = $composer2.rememberedValue();
            if (fontSizeInvalid || rememberedFontSize == emptySlot) {
                // Scale the label font down so it fits on one line, but not below the minimum size
                AnnotatedString measureText = new AnnotatedString(displayLabel);
                // The measured size packs width in the upper 32 bits, so the shift takes the width
                // in pixels.
                float measuredWidth = (int) (TextMeasurer.measure(textMeasurer, measureText,
                        new TextStyle(0L, PickedCardLabelFontSize, FontWeight.SemiBold, null, PickedCardLabelLetterSpacing,
                                0, PickedCardLabelLineHeight, null, 16646009),
                        0, false, 1, 0L, null, null, null, 2020).size >> 32);
                float scale;
                // Zero or NaN widths fall back to scale 1, and the label is never enlarged. For
                // example, a max width of 200 px and a measured width of 250 px give a scale of
                // 0.8, so 14 sp becomes 11.2 sp unless the minimum is higher.
                if (!(measuredWidth > 0.0F) || (scale = maxTextWidthPx / measuredWidth) > 1.0F) {
                    scale = 1.0F;
                }
                float scaledSize = TextUnit.getValue(PickedCardLabelFontSize) * scale;
                float minSize = TextUnit.getValue(PickedCardLabelMinFontSize);
                long packedSize = TextUnits.pack(scaledSize < minSize ? minSize : scaledSize, 4294967296L);
                TextUnit fittedSize = new TextUnit(packedSize);
                $composer2.updateRememberedValue(fittedSize);
                rememberedFontSize = fittedSize;
            }
            long fontSize = ((TextUnit) rememberedFontSize).packedValue;
            // Pressing scales the card to 96% with a spring, and releasing springs it back to full
            // size.
            State pressScale = FloatAnimations.animateFloatAsState(
                    ((Boolean) isPressed.getValue()).booleanValue() ? 0.96F : 1.0F,
                    AnimationSpecs.spring(1.0F, 1500.0F, 4, null), "picked_for_you_card_press", $composer2, 3120, 20);
            // A selected card gets a 6% accent tint, which fades over 180 ms.
            float accentTarget = selected ? 0.06F : 0.0F;
            State accentAlpha = FloatAnimations.animateFloatAsState(accentTarget, AnimationSpecs.tween(180, 6, null),
                    "picked_for_you_card_accent_alpha", $composer2, 3120, 20);
            long surfaceColor = ColorPalette.SurfaceColor;
            long accentColor = ColorPalette.accent();
            State borderColor = ColorAnimations.animateColorAsState(
                    selected ? ColorAlpha.withAlpha(0.56F, ColorPalette.accent()) : ColorPalette.OutlineColor,
                    AnimationSpecs.tween(180, 6, null), "picked_for_you_card_border", $composer2, 432, 8);
            // Locked with an ad unlock wins over plain locked, which wins over selected. A locked
            // card that is selected is therefore described as locked.
            String stateDescription = ComposeUtils.stringResource(locked && adUnlockAvailable
                    ? com.torrivo.android.R.string.connection_hub_picked_unlock_with_ad
                    : locked ? com.torrivo.android.R.string.connection_hub_picked_upgrade_to_unlock
                    : selected ? com.torrivo.android.R.string.connection_hub_picked_selected
                    : com.torrivo.android.R.string.connection_hub_picked_available, $composer2);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier sizedModifier = androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.layout.d.q(companion, PickedCardWidth), PickedCardHeight);
            boolean scaleChanged = $composer2.changed(pressScale);
            Object scaleBlock = $composer2.rememberedValue();
            if (scaleChanged || scaleBlock == emptySlot) {
                scaleBlock = new StateBlock(pressScale, 2);
                $composer2.updateRememberedValue(scaleBlock);
            }
            Modifier scaledModifier = androidx.compose.ui.graphics.a.a(sizedModifier, (Function1) scaleBlock);
            float cornerRadius = PickedCardCornerRadius;
            Modifier clippedModifier = ComposeHelpers.clip(scaledModifier, CornerShapes.rounded(cornerRadius));
            boolean backgroundInvalid = $composer2.changed(accentColor) | $composer2.changed(accentAlpha);
            Object backgroundDraw = $composer2.rememberedValue();
            if (backgroundInvalid || backgroundDraw == emptySlot) {
                // surfaceColor is not a key, so a change to it alone does not rebuild the draw
                // block.
                backgroundDraw = new AccentBackgroundDraw(surfaceColor, accentColor, accentAlpha);
                $composer2.updateRememberedValue(backgroundDraw);
            }
            // The background is drawn inside the clip, and the 1-wide border uses the same rounded
            // shape so their edges match.
            Modifier borderedModifier = ComposeEffects.border(
                    androidx.compose.ui.draw.a.a(clippedModifier, (Function1) backgroundDraw), 1,
                    ((ColorAlpha) borderColor.getValue()).value, CornerShapes.rounded(cornerRadius));
            boolean descriptionChanged = $composer2.changed(stateDescription);
            Object semanticsBlock = $composer2.rememberedValue();
            if (descriptionChanged || semanticsBlock == emptySlot) {
                semanticsBlock = new ContentDescriptionSemantics(stateDescription, 0);
                $composer2.updateRememberedValue(semanticsBlock);
            }
            // The same interactionSource is shared with the press collector, so clicks here drive
            // isPressed and the press scale.
            Modifier clickableModifier = androidx.compose.foundation.a.e(
                    SemanticsModifiers.semantics(borderedModifier, false, (Function1) semanticsBlock), interactionSource,
                    null, false, null, onClick, 28);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(SharedInstances.TopStartAlignment, false);
            int boxHash = Long.hashCode($composer2.compositeKeyHash);
            androidx.compose.runtime.internal.a boxLocals = $composer2.currentCompositionLocalMap();
            Modifier boxModifier = ComposedModifier.materializeModifier($composer2, clickableModifier);
            NodeFactory factory = NodeSetters.Constructor;
            // Every node opened here must be closed by an end(true) in the same order: outer box,
            // column, row, then lock box.
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            ComposeUtils.set($composer2, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.SetCompositionLocalMap;
            ComposeUtils.set($composer2, setLocals, boxLocals);
            NodeSetter setHash = NodeSetters.SetCompositeKeyHash;
            // The composite key hash is written only on insert or when it differs from the stored
            // value.
            if ($composer2.inserting || !Equality.areEqual($composer2.rememberedValue(), boxHash)) {
                ComposeNodeInserter.setCompositeKeyHash(boxHash, $composer2, boxHash, setHash);
            }
            NodeSetter setModifier = NodeSetters.SetModifier;
            ComposeUtils.set($composer2, setModifier, boxModifier);
            Modifier paddedModifier = androidx.compose.foundation.layout.c.j(androidx.compose.foundation.layout.d.c,
                    PickedCardHorizontalPadding, PickedCardVerticalPadding);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top,
                    SharedInstances.StartAlignment, $composer2, 0);
            int columnHash = Long.hashCode($composer2.compositeKeyHash);
            androidx.compose.runtime.internal.a columnLocals = $composer2.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifier.materializeModifier($composer2, paddedModifier);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            ComposeUtils.set($composer2, setMeasurePolicy, columnPolicy);
            ComposeUtils.set($composer2, setLocals, columnLocals);
            if ($composer2.inserting || !Equality.areEqual($composer2.rememberedValue(), columnHash)) {
                ComposeNodeInserter.setCompositeKeyHash(columnHash, $composer2, columnHash, setHash);
            }
            ComposeUtils.set($composer2, setModifier, columnModifier);
            Modifier fullWidthModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
            VerticalAlignment rowAlignment = SharedInstances.CenterVerticallyAlignment;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, rowAlignment, $composer2, 48);
            int rowHash = Long.hashCode($composer2.compositeKeyHash);
            androidx.compose.runtime.internal.a rowLocals = $composer2.currentCompositionLocalMap();
            Modifier rowModifier = ComposedModifier.materializeModifier($composer2, fullWidthModifier);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            ComposeUtils.set($composer2, setMeasurePolicy, rowPolicy);
            ComposeUtils.set($composer2, setLocals, rowLocals);
            if ($composer2.inserting || !Equality.areEqual($composer2.rememberedValue(), rowHash)) {
                ComposeNodeInserter.setCompositeKeyHash(rowHash, $composer2, rowHash, setHash);
            }
            ComposeUtils.set($composer2, setModifier, rowModifier);
            CommonComposables.SquareImage(label,
                    androidx.compose.foundation.layout.d.n(companion, PickedCardIconWidth, PickedCardIconHeight),
                    $composer2, $dirty & 0xe | 0x30);
            // Weight check kept from Modifier.weight
            double weight = 1.0F;
            // The weight is the constant 1, so this check never throws. Its sign is reused for the
            // second spacer.
            int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
            if (weightSign <= 0) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // With weight 1 and fill, this spacer pushes the lock box to the end of the row.
            CommonComposables.Spacer($composer2, new LayoutWeightElement(1.0F, true));
            Modifier lockBoxSizeModifier = androidx.compose.foundation.layout.d.m(companion, PickedCardLockBoxSize);
            MeasurePolicy lockBoxPolicy = BoxPolicies.boxMeasurePolicy(SharedInstances.CenterAlignment, false);
            int lockBoxHash = Long.hashCode($composer2.compositeKeyHash);
            androidx.compose.runtime.internal.a lockBoxLocals = $composer2.currentCompositionLocalMap();
            Modifier lockBoxModifier = ComposedModifier.materializeModifier($composer2, lockBoxSizeModifier);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            ComposeUtils.set($composer2, setMeasurePolicy, lockBoxPolicy);
            ComposeUtils.set($composer2, setLocals, lockBoxLocals);
            if ($composer2.inserting || !Equality.areEqual($composer2.rememberedValue(), lockBoxHash)) {
                ComposeNodeInserter.setCompositeKeyHash(lockBoxHash, $composer2, lockBoxHash, setHash);
            }
            ComposeUtils.set($composer2, setModifier, lockBoxModifier);
            // Both branches open a replace group with different keys. Toggling locked then swaps
            // the icon slot instead of misaligning later slots.
            if (locked) {
                $composer2.startReplaceGroup(-70680338);
                ImageVector lockIcon = AppIcons.lock();
                long lockTint = ColorAlpha.withAlpha(0.72F, ColorPalette.accent());
                IconComposables.Icon(lockIcon, null,
                        androidx.compose.foundation.layout.d.m(companion, PickedCardLockIconSize), lockTint, $composer2,
                        432, 0);
            } else {
                $composer2.startReplaceGroup(-172347597);
            }
            // This closes the replace group, and the next two calls close the lock box and the
            // row.
            $composer2.end(false);
            $composer2.end(true);
            $composer2.end(true);
            if (weightSign <= 0) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // This spacer takes the remaining column height, so the label sits at the bottom of
            // the card.
            CommonComposables.Spacer($composer2, new LayoutWeightElement(1.0F, true));
            // A locked label is drawn at 82% opacity.
            TextComposables.Text(displayLabel, null,
                    locked ? ColorAlpha.withAlpha(0.82F, ColorPalette.TextColor) : ColorPalette.TextColor, fontSize,
                    FontWeight.SemiBold, null, PickedCardLabelLetterSpacing, null, null, PickedCardLabelLineHeight, 2, false,
                    1, 0, null, $composer2, 102236160, 28080, 231082);
            // These close the column and then the outer box opened at the top of the body.
            $composer2.end(true);
            $composer2.end(true);
            modifier2 = companion;
        } else {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new PickedForYouCardRestart(label, selected, locked, adUnlockAvailable, modifier2, onClick,
                    $changed);
        }
    }

    public static final void PickedForYouMessageCard(String subtitle, Modifier modifier, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1252073854);
        int $dirty = ($composer2.changed(subtitle) ? 4 : 2) | $changed | 0x30;
        // The body is skipped only when the force bit is clear and both slots report Same. The
        // modifier slot is always filled with a fixed value.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier cardModifier = androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.layout.d.q(companion, PickedCardWidth), PickedCardHeight);
            PaddingValues insets = new PaddingValues(PickedCardHorizontalPadding, PickedCardVerticalPadding,
                    PickedCardHorizontalPadding, PickedCardVerticalPadding);
            ComposableLambda content = ComposeHelpers.rememberComposableLambda(1408131980,
                    new MessageCardContent(subtitle), $composer2);
            CardComposables.Card(cardModifier, null, PickedCardCornerRadius, insets, content, $composer2, 28032);
            modifier = companion;
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new MessageCardRestart(subtitle, modifier, $changed, 0);
        }
    }

    public static final void RegionsSection(List regions, String selectedRegionId, ListState listState,
            boolean showLocationsHeader, Function1 onRegionSelected, Function0 onDismissMore, Composer $composer,
            int $changed) {
        SharedInstances equalityPolicy = SharedInstances.StructuralEqualityPolicy;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1619298602);
        int $dirty = $changed | ($composer2.changedInstance(regions) ? 4 : 2)
                | ($composer2.changed(selectedRegionId) ? 32 : 16) | ($composer2.changed(listState) ? 256 : 128)
                | ($composer2.changed(showLocationsHeader) ? 2048 : 1024)
                | ($composer2.changedInstance(onRegionSelected) ? 16384 : 8192)
                | ($composer2.changedInstance(onDismissMore) ? 131072 : 65536);
        if ($composer2.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            Object rememberedMore = $composer2.rememberedValue();
            EmptySlot emptySlot = ComposerEmpty.Empty;
            if (rememberedMore == emptySlot) {
                // The loaded extra regions start empty, and while empty the given regions are
                // shown instead.
                rememberedMore = SnapshotStates.mutableStateOf(EmptyList.INSTANCE, equalityPolicy);
                $composer2.updateRememberedValue(rememberedMore);
            }
            MutableState moreRegionsState = (MutableState) rememberedMore;
            Object rememberedExpanded = $composer2.rememberedValue();
            if (rememberedExpanded == emptySlot) {
                rememberedExpanded = SnapshotStates.mutableStateOf(Boolean.FALSE, equalityPolicy);
                $composer2.updateRememberedValue(rememberedExpanded);
            }
            MutableState expanded = (MutableState) rememberedExpanded;
            // The extra regions replace the given list once they are loaded
            List displayedRegions = (List) moreRegionsState.getValue();
            if (displayedRegions.isEmpty()) {
                displayedRegions = regions;
            }
            Boolean expandedValue = (Boolean) expanded.getValue();
            boolean regionsChanged = $composer2.changedInstance(regions);
            Object syncEffect = $composer2.rememberedValue();
            if (regionsChanged || syncEffect == emptySlot) {
                syncEffect = new RegionsSyncEffect(regions, expanded, moreRegionsState, null);
                $composer2.updateRememberedValue(syncEffect);
            }
            // The effect restarts when regions or the expanded flag changes. The effect block
            // itself is rebuilt only when the regions instance changes.
            ComposeEffects.launchedEffect(regions, expandedValue, (Function2) syncEffect, $composer2);
            Modifier fullWidthModifier = androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top,
                    SharedInstances.StartAlignment, $composer2, 0);
            int columnHash = Long.hashCode($composer2.compositeKeyHash);
            androidx.compose.runtime.internal.a columnLocals = $composer2.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifier.materializeModifier($composer2, fullWidthModifier);
            NodeFactory factory = NodeSetters.Constructor;
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            ComposeUtils.set($composer2, NodeSetters.SetMeasurePolicy, columnPolicy);
            ComposeUtils.set($composer2, NodeSetters.SetCompositionLocalMap, columnLocals);
            NodeSetter setHash = NodeSetters.SetCompositeKeyHash;
            if ($composer2.inserting || !Equality.areEqual($composer2.rememberedValue(), columnHash)) {
                ComposeNodeInserter.setCompositeKeyHash(columnHash, $composer2, columnHash, setHash);
            }
            ComposeUtils.set($composer2, NodeSetters.SetModifier, columnModifier);
            // If both lists are empty, no region list is emitted and only the optional header
            // remains.
            if (!displayedRegions.isEmpty()) {
                $composer2.startReplaceGroup(-1214052442);
                // This is true only after extra regions have been loaded into state.
                boolean hasMoreRegions = !((List) moreRegionsState.getValue()).isEmpty();
                // The list gets 18 of top padding only when the locations header is shown.
                float listTopPadding = showLocationsHeader ? (float) 18 : 0;
                boolean regionsChanged2 = $composer2.changedInstance(regions);
                Object showMoreAction = $composer2.rememberedValue();
                if (regionsChanged2 || showMoreAction == emptySlot) {
                    showMoreAction = new ShowMoreRegionsAction(regions, moreRegionsState, expanded, 0);
                    $composer2.updateRememberedValue(showMoreAction);
                }
                Function0 onShowMore = (Function0) showMoreAction;
                // The dismiss action is rebuilt only when the onDismissMore slot reports a change.
                int dismissChanged = ($dirty & 0x70000) == 131072 ? 1 : 0;
                Object dismissAction = $composer2.rememberedValue();
                if (dismissChanged != 0 || dismissAction == emptySlot) {
                    dismissAction = new DismissMoreAction(onDismissMore, expanded, 0);
                    $composer2.updateRememberedValue(dismissAction);
                }
                // The bits for selectedRegionId and listState stay in place. The onRegionSelected
                // slot shifts from bits 13-15 to 16-18, its sixth position in RegionList. The
                // displayedRegions slot is left at zero because that list may be the loaded one
                // rather than regions.
                RegionList(displayedRegions, selectedRegionId, listState, hasMoreRegions, listTopPadding, onRegionSelected,
                        onShowMore, (Function0) dismissAction, $composer2, $dirty & 0x3f0 | $dirty << 3 & 0x70000);
            } else {
                $composer2.startReplaceGroup(-1321941618);
            }
            $composer2.end(false);
            if (showLocationsHeader) {
                $composer2.startReplaceGroup(-1212714203);
                SectionHeader(ComposeUtils.stringResource(com.torrivo.android.R.string.connection_hub_locations, $composer2),
                        $composer2, 0);
            } else {
                $composer2.startReplaceGroup(-1321941618);
            }
            $composer2.end(false);
            // This closes the column node opened above.
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new RegionsSectionRestart(regions, selectedRegionId, listState, showLocationsHeader,
                    onRegionSelected, onDismissMore, $changed);
        }
    }
}
