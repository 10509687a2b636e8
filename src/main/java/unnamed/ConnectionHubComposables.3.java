package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.torrivo.android.R;

/**
 * Composables and helpers for the connection hub location list. Rows are drawn from real strings,
 * while cards draw measured shapes in the same layout.
 */
public abstract class ConnectionHubComposables {
    public static final float HubIconSize;
    public static final float HubIconInset;
    public static final float HubCornerRadius;
    public static final float HubItemSpacing;
    public static final long HubSurfaceColor;
    public static final LayoutSpec HubLayoutSpec;
    public static final float HubSectionSpacing;
    public static final float HubHeaderSpacing;
    public static final float RowHorizontalPadding;
    public static final float RowVerticalPadding;
    public static final float FlagSpacing;
    public static final float CardCornerRadius;
    public static final float CardDividerHeight;
    public static final float HubOffsetY;
    public static final float LineHeightRelaxed;
    public static final long TitleFontSize;
    public static final long TitleLineHeight;
    public static final long SubtitleSize;
    public static final long subtitleFontSize;
    public static final float HubFooterSpacing;
    public static final float HubListPadding;
    public static final float HubContentPadding;

    /**
     * Draws one location row with a flag, title, status line, trailing badge and, for unselected
     * rows, a bottom divider. selected takes precedence over locked for the status text and the
     * badge.
     */
    public static final void ConnectionHubLocationRow(
            String title,
            boolean selected,
            boolean locked,
            ClickHandler onClick,
            Composer composer,
            int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.c0(-1617600285);
        // Each argument adds one of two bits to i, depending on the result of its check: title 4
        // or 2, selected 32 or 16, locked 256 or 128, onClick 2048 or 1024. If every check takes
        // the lower value and i is 0, i2 = 2 | 16 | 128 | 1024 = 1170.
        int i2 =
                i
                        | (composer2.f(title) ? 4 : 2)
                        | (composer2.g(selected) ? 32 : 16)
                        | (composer2.g(locked) ? 256 : 128)
                        | (composer2.h(onClick) ? 2048 : 1024);
        // 0x493 is 1171, which is 1170 plus bit 1. The second argument is false only when bit 1 is
        // clear and the bits 2, 16, 128 and 1024 are all set, as in the 1170 example above. When R
        // returns false, nothing in this branch runs.
        if (composer2.R(i2 & 1, (i2 & 0x493) != 1170)) {
            String string =
                    PreferenceKeys.stringResource(R.string.connection_hub_available_location, composer2);
            String string2 =
                    PreferenceKeys.stringResource(R.string.connection_hub_selected_location, composer2);
            String string3 = PreferenceKeys.stringResource(R.string.common_upgrade_required, composer2);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fillMaxSize =
                    ClipModifiers.clip(
                            androidx.compose.foundation.layout.d.d(companion, 1.0f),
                            PaddingValuesFactory.roundedShape(18));
            // The row colour depends only on selected, so a locked row that is not selected shares
            // the default background with an available row.
            long j = selected ? ColorPalette.selectedRowColor : ColorAlpha.defaultBackground;
            SurfaceShape shape = MiscUtils.defaultShape;
            Modifier backgroundModifier = androidx.compose.foundation.a.b(fillMaxSize, j, shape);
            // The interaction source is only created when O() returns EMPTY. Otherwise the object
            // already returned by O() is passed to the click modifier.
            Object objRememberedValue = composer2.O();
            if (objRememberedValue == EmptyComposerValue.EMPTY) {
                objRememberedValue =
                        ComposeNodeInserter.newInteractionSource(composer2);
            }
            Modifier clickableModifier =
                    androidx.compose.foundation.a.e(
                            backgroundModifier,
                            (PressInteractionSource) objRememberedValue,
                            null,
                            false,
                            null,
                            onClick,
                            28);
            BoxAlignment vertical = LayoutAlignments.cardAlignment;
            BoxPolicy boxPolicy =
                    BoxLayouts.measurePolicy(vertical, false);
            int initialParentLocalGroup = Long.hashCode(composer2.T);
            androidx.compose.runtime.internal.a persistentMap =
                    composer2.l();
            Modifier modifierA = MiscUtils.materialize(composer2, clickableModifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.constructor;
            composer2.e0();
            if (composer2.S) {
                composer2.k(composeNodeFactory);
            } else {
                composer2.o0();
            }
            ComposeNodeUpdater composeNodeUpdater = ComposeNodeSetters.setMeasurePolicy;
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater,
                    boxPolicy);
            ComposeNodeUpdater composeNodeUpdater2 = ComposeNodeSetters.setLocalMap;
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater2,
                    persistentMap);
            ComposeNodeUpdater composeNodeUpdater3 = ComposeNodeSetters.setKeyHash;
            // The key hash is pushed when S is true or when the value from O() differs from the
            // hash just read. Every node below repeats the same order: measure policy, local map,
            // key hash, then modifier.
            if (composer2.S
                    || !ObjectChecks.areEqual(
                            composer2.O(), initialParentLocalGroup)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        initialParentLocalGroup,
                        composer2,
                        initialParentLocalGroup,
                        composeNodeUpdater3);
            }
            ComposeNodeUpdater composeNodeUpdater4 = ComposeNodeSetters.setModifier;
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater4,
                    modifierA);
            Modifier startPaddingModifier =
                    androidx.compose.foundation.layout.c.j(
                            companion, RowHorizontalPadding, RowVerticalPadding);
            ComposeConstant absolute2 = Arrangements.top;
            HorizontalAlignment vertical2 = LayoutAlignments.columnHorizontal;
            ColumnPolicy columnPolicy =
                    BoxMeasure.columnPolicy(absolute2, vertical2, composer2, 0);
            int measuredWidth = Long.hashCode(composer2.T);
            androidx.compose.runtime.internal.a persistentMap2 =
                    composer2.l();
            Modifier modifierA2 = MiscUtils.materialize(composer2, startPaddingModifier);
            composer2.e0();
            if (composer2.S) {
                composer2.k(composeNodeFactory);
            } else {
                composer2.o0();
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater,
                    columnPolicy);
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater2,
                    persistentMap2);
            if (composer2.S || !ObjectChecks.areEqual(composer2.O(), measuredWidth)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        measuredWidth, composer2, measuredWidth, composeNodeUpdater3);
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater4,
                    modifierA2);
            Modifier centerContentModifier = androidx.compose.foundation.layout.d.d(companion, 1.0f);
            VerticalAlignment rowVertical = LayoutAlignments.rowVertical;
            RowMeasureMeasurePolicy startMeasurePolicy =
                    RowPolicies.rowPolicy(
                            Arrangements.start,
                            rowVertical,
                            composer2,
                    48);
            int initialParentLocalGroup2 = Long.hashCode(composer2.T);
            androidx.compose.runtime.internal.a persistentMap3 =
                    composer2.l();
            Modifier modifierA3 = MiscUtils.materialize(composer2, centerContentModifier);
            composer2.e0();
            if (composer2.S) {
                composer2.k(
                        composeNodeFactory);
            } else {
                composer2.o0();
            }
            PreferenceKeys.setNodeValue(
                    composer2, composeNodeUpdater, startMeasurePolicy);
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater2,
                    persistentMap3);
            if (composer2.S
                    || !ObjectChecks.areEqual(
                            composer2.O(), initialParentLocalGroup2)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        initialParentLocalGroup2,
                        composer2,
                        initialParentLocalGroup2,
                        composeNodeUpdater3);
            }
            PreferenceKeys.setNodeValue(
                    composer2, composeNodeUpdater4, modifierA3);
            // (i2 & 14) keeps only the low bits that carry the title's check result; 48 is then
            // added. The 28 by 20 size here is matched by the card's block.
            SpacerHelpers.countryFlag(
                    title,
                    androidx.compose.foundation.layout.d.n(
                            companion, 28, 20),
                    composer2,
                    (i2 & 14) | 48);
            SpacerHelpers.spacer(composer2, androidx.compose.foundation.layout.d.q(companion, FlagSpacing));
            // The weight must be greater than zero. With the literal 1.0f this check always
            // passes.
            if (!(1.0f > 0.0d)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement layoutWeightElement =
                    new LayoutWeightElement(
                            1.0f,
                            true);
            ColumnPolicy textColumnPolicy =
                    BoxMeasure.columnPolicy(
                            Arrangements.spacedBy(LineHeightRelaxed), vertical2, composer2, 6);
            int initialParentLocalGroup3 = Long.hashCode(composer2.T);
            androidx.compose.runtime.internal.a persistentMap4 =
                    composer2.l();
            Modifier modifierA4 = MiscUtils.materialize(composer2, layoutWeightElement);
            composer2.e0();
            if (composer2.S) {
                composer2.k(composeNodeFactory);
            } else {
                composer2.o0();
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater,
                    textColumnPolicy);
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater2,
                    persistentMap4);
            if (composer2.S
                    || !ObjectChecks.areEqual(
                            composer2.O(), initialParentLocalGroup3)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        initialParentLocalGroup3,
                        composer2,
                        initialParentLocalGroup3,
                        composeNodeUpdater3);
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater4,
                    modifierA4);
            // The title is emphasised only for a row that is selected and not locked. A locked row
            // that is also selected is drawn without emphasis.
            LocationCountryFlag(StringOps.toDisplayName(title), selected && !locked, composer2, 0);
            // The upgrade-required text appears only when the row is locked and not selected. It
            // uses the accent colour at 0.92 alpha instead of the secondary text colour.
            if (locked && !selected) {
                composer2.a0(1899946266);
                TextComposables.text(
                        string3,
                        null,
                        ColorAlpha.withAlpha(0.92f, ColorPalette.accent()),
                        SubtitleSize,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        subtitleFontSize,
                        2,
                        false,
                        1,
                        0,
                        null,
                        composer2,
                        24576,
                        25008,
            239594);
                composer2.p(false);
            } else {
                composer2.a0(1900412227);
                // A selected row shows the selected label even when it is also locked.
                String str = selected ? string2 : string;
                TextComposables.text(
                        str,
                        null,
                        ColorPalette.secondaryTextColor,
                        SubtitleSize,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        subtitleFontSize,
                        2,
                        false,
                        1,
                        0,
                        null,
                        composer2,
                        24960,
                        25008,
            239594);
                composer2.p(false);
            }
            composer2.p(true);
            float f1 = 22;
            Modifier sizedIconModifier = androidx.compose.foundation.layout.d.m(companion, f1);
            BoxAlignment vertical3 = LayoutAlignments.badgeAlignment;
            BoxPolicy boxPolicy5 =
                    BoxLayouts.measurePolicy(vertical3, false);
            int initialParentLocalGroup4 = Long.hashCode(composer2.T);
            androidx.compose.runtime.internal.a persistentMap5 =
                    composer2.l();
            Modifier modifierA5 = MiscUtils.materialize(composer2, sizedIconModifier);
            composer2.e0();
            if (composer2.S) {
                composer2.k(composeNodeFactory);
            } else {
                composer2.o0();
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater,
                    boxPolicy5);
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater2,
                    persistentMap5);
            if (composer2.S
                    || !ObjectChecks.areEqual(
                            composer2.O(), initialParentLocalGroup4)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        initialParentLocalGroup4,
                        composer2,
                        initialParentLocalGroup4,
                        composeNodeUpdater3);
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater4,
                    modifierA5);
            // Selected rows get a 22 size circle filled with accent at 0.18 alpha, holding an 8
            // size accent dot. This badge box keeps its 22 size in every branch, so the text
            // column's width does not shift.
            if (selected) {
                composer2.a0(-1268603966);
                Modifier badgeModifier =
                        androidx.compose.foundation.layout.d.m(companion, f1);
                RoundedShape innerPadding = PaddingValuesFactory.circleShape;
                Modifier backgroundModifier2 =
                        androidx.compose.foundation.a.b(
                                ClipModifiers.clip(badgeModifier, innerPadding),
                                ColorAlpha.withAlpha(0.18f, ColorPalette.accent()),
                                shape);
                BoxPolicy boxPolicy6 =
                        BoxLayouts.measurePolicy(vertical3, false);
                int initialParentLocalGroup5 = Long.hashCode(composer2.T);
                androidx.compose.runtime.internal.a persistentMap6 =
                        composer2.l();
                Modifier modifierA6 = MiscUtils.materialize(composer2, backgroundModifier2);
                composer2.e0();
                if (composer2.S) {
                    composer2.k(composeNodeFactory);
                } else {
                    composer2.o0();
                }
                PreferenceKeys.setNodeValue(
                        composer2,
                        composeNodeUpdater,
                        boxPolicy6);
                PreferenceKeys.setNodeValue(
                        composer2,
                        composeNodeUpdater2,
                        persistentMap6);
                if (composer2.S
                        || !ObjectChecks.areEqual(
                                composer2.O(), initialParentLocalGroup5)) {
                    ComposeNodeInserter.setCompositeKeyHash(
                            initialParentLocalGroup5,
                            composer2,
                            initialParentLocalGroup5,
                            composeNodeUpdater3);
                }
                PreferenceKeys.setNodeValue(
                        composer2,
                        composeNodeUpdater4,
                        modifierA6);
                BoxLayouts.emptyBox(
                        androidx.compose.foundation.a.b(
                                ClipModifiers.clip(
                                        androidx.compose.foundation.layout.d.m(companion, 8), innerPadding),
                                ColorPalette.accent(),
                                shape),
                        composer2,
                        0);
                composer2.p(true);
                composer2.p(false);
            } else {
                // A locked row that is not selected shows UpgradeBanner in the badge slot. A row
                // that is neither selected nor locked leaves the slot empty.
                if (locked) {
                    composer2.a0(-1267915983);
                    UpgradeBanner(null, composer2, 0);
                } else {
                    composer2.a0(-1405962951);
                }
                composer2.p(false);
            }
            composer2.p(true);
            composer2.p(true);
            Modifier sectionModifier =
                    androidx.compose.foundation.layout.d.f(
                            androidx.compose.foundation.layout.d.d(companion, 1.0f),
                            CardCornerRadius);
            BoxPolicy boxPolicy7 =
                    BoxLayouts.measurePolicy(LayoutAlignments.dividerAlignment, false);
            int initialParentLocalGroup6 = Long.hashCode(composer2.T);
            androidx.compose.runtime.internal.a persistentMap7 =
                    composer2.l();
            Modifier modifierA7 = MiscUtils.materialize(composer2, sectionModifier);
            composer2.e0();
            if (composer2.S) {
                composer2.k(composeNodeFactory);
            } else {
                composer2.o0();
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater,
                    boxPolicy7);
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater2,
                    persistentMap7);
            if (composer2.S
                    || !ObjectChecks.areEqual(
                            composer2.O(), initialParentLocalGroup6)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        initialParentLocalGroup6,
                        composer2,
                        initialParentLocalGroup6,
                        composeNodeUpdater3);
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater4,
                    modifierA7);
            // The divider is only drawn under unselected rows, offset by HubOffsetY. A selected
            // row has no divider.
            if (!selected) {
                composer2.a0(1077126809);
                Modifier connectorContainerModifier =
                        androidx.compose.foundation.layout.c.m(
                                androidx.compose.foundation.layout.d.d(
                                        companion, 1.0f),
                                HubOffsetY, 0.0f, 0.0f, 0.0f, 14);
                BoxPolicy boxPolicy8 =
                        BoxLayouts.measurePolicy(vertical, false);
                int initialParentLocalGroup7 = Long.hashCode(composer2.T);
                androidx.compose.runtime.internal.a persistentMap8 =
                        composer2.l();
                Modifier modifierA8 = MiscUtils.materialize(composer2, connectorContainerModifier);
                composer2.e0();
                if (composer2.S) {
                    composer2.k(composeNodeFactory);
                } else {
                    composer2.o0();
                }
                PreferenceKeys.setNodeValue(
                        composer2,
                        composeNodeUpdater,
                        boxPolicy8);
                PreferenceKeys.setNodeValue(
                        composer2,
                        composeNodeUpdater2,
                        persistentMap8);
                if (composer2.S
                        || !ObjectChecks.areEqual(
                                composer2.O(), initialParentLocalGroup7)) {
                    ComposeNodeInserter.setCompositeKeyHash(
                            initialParentLocalGroup7,
                            composer2,
                            initialParentLocalGroup7,
                            composeNodeUpdater3);
                }
                PreferenceKeys.setNodeValue(
                        composer2,
                        composeNodeUpdater4,
                        modifierA8);
                DividerComposables.divider(
                        null,
                        0.0f,
                        ColorPalette.dividerColor,
                        composer2,
                        384,
                        3);
                composer2.p(true);
            } else {
                composer2.a0(938716893);
            }
            composer2.p(false);
            ComposeNodeInserter.endNodes(
                    composer2, true, true, true);
        } else {
            composer2.U();
        }
        RestartScope scopeUpdateScope = composer2.t();
        if (scopeUpdateScope != null) {
            // The update block keeps the caller's i rather than i2, so the per-argument bits are
            // worked out again from the stored title, selected, locked and onClick.
            scopeUpdateScope.updateBlock = new LocationRowUpdate(title, selected, locked, onClick, i);
        }
    }

    /**
     * Lays out the same card shape as ConnectionHubLocationRow, but draws block, line and dot
     * shapes in place of the flag, text and badge. The shapes are sized by measuring the strings
     * the row would show.
     */
    public static final void ConnectionHubLocationCard(
            String title, boolean selected, Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.c0(1795718702);
        // Same bit scheme as the row, with two arguments: title adds 4 or 2, selected adds 32 or
        // 16.
        int i2 = i | (composer2.f(title) ? 4 : 2) | (composer2.g(selected) ? 32 : 16);
        // 0x13 is 19. The result equals 18 only when bit 1 is clear and both lower-value bits 2
        // and 16 are set, as when i is 0 and both checks take the lower value.
        if (composer2.R(i2 & 1, (i2 & 0x13) != 18)) {
            float f = 22;
            float f2 = 8;
            DensityScope density = (DensityScope) composer2.j(UiLocals.density);
            TextMeasureHelper textMeasurerE = TextMeasurerFactory.remember(composer2);
            String str =
                    PreferenceKeys.stringResource(
                            R.string.connection_hub_selected_location, composer2);
            String str2 =
                    PreferenceKeys.stringResource(
                            R.string.connection_hub_available_location, composer2);
            long j = TitleLineHeight;
            // Both text line heights are converted to dp here. They later set the heights of the
            // two drawn lines, so those lines match the line heights used in measurement.
            float fX = density.textUnitToDp(j);
            long j2 = subtitleFontSize;
            float fX2 = density.textUnitToDp(j2);
            // The first part settles from i2 alone when it can. With (i2 & 14) == 4, 4 ^ 6 = 2 and
            // (4 & 6) == 4, so the result is true without checking title. With 2, 2 ^ 6 = 4 and (2
            // & 6) == 2, so the result is false. With 0, 0 ^ 6 = 6 > 4, so f(title) decides. The
            // plain | means f is still called on the measurer and the density in every case.
            boolean changedI =
                    ((((i2 & 14) ^ 6) > 4 && composer2.f(title)) || (i2 & 6) == 4)
                            | composer2.f(textMeasurerE)
                            | composer2.f(density);
            Object rememberedValue = composer2.O();
            ComposeConstant emptySlot = EmptyComposerValue.EMPTY;
            // The title is measured again only when changedI is true or the slot holds EMPTY.
            // Otherwise the value from O() is used as the measurement.
            if (changedI || rememberedValue == emptySlot) {
                // The title is measured with TitleFontSize, titleWeight and TitleLineHeight.
                // Changing any of these without matching the row's title text makes the card's
                // first line a different size from the row's.
                rememberedValue =
                        TextMeasureHelper.measure(
                                textMeasurerE,
                                new ClipboardText(StringOps.toDisplayName(title)),
                                new TextStyleHolder(
                                        0L, TitleFontSize,
                                        FontWeights.titleWeight, null, 0L, 0,
                                        j, null, 16646137),
                0, false,
                1,
                0L,
                null,
                        null,
                        null,
                2028);
                composer2.l0(rememberedValue);
            }
            MeasuredText textLayoutResult = (MeasuredText) rememberedValue;
            String str3 = selected ? str : str2;
            // The subtitle cache is keyed on the chosen string, str3, and not on selected.
            // Flipping selected therefore only triggers a new measurement when the two labels
            // differ.
            boolean changedI2 =
                    composer2.f(str3)
                            | composer2.f(textMeasurerE)
                            | composer2.f(density);
            Object rememberedValue2 = composer2.O();
            if (changedI2 || rememberedValue2 == emptySlot) {
                rememberedValue2 =
                        TextMeasureHelper.measure(
                                textMeasurerE,
                    new ClipboardText(str3),
                                new TextStyleHolder(0L, SubtitleSize, null, null, 0L, 0, j2, null, 16646141),
                0, false,
                1,
                0L,
                null,
                        null,
                        null,
                2028);
                composer2.l0(rememberedValue2);
            }
            MeasuredText textLayoutResult2 = (MeasuredText) rememberedValue2;
            float f3 = 28;
            float f4 = 20;
            // Each size packs two 32 bit values. The low half (size & 0xFFFFFFFF) gives fO and
            // fO2, which are summed as text heights. The high half (size >> 32) gives fO3 and fO4,
            // which set the line widths. For example, a size of (200L << 32) | 48 yields 200 from
            // the high half and 48 from the low half, both in px before pxToDp.
            float fO = density.pxToDp((int) (textLayoutResult.size & 4294967295L));
            float fO2 = density.pxToDp((int) (textLayoutResult2.size & 4294967295L));
            float fO3 = density.pxToDp((int) (textLayoutResult.size >> 32));
            float fO4 = density.pxToDp((int) (textLayoutResult2.size >> 32));
            // minHeight ends up as the largest of 20, 22 and fO + LineHeightRelaxed + fO2. Because
            // minContent is raised to at least 22 first, the 20 never wins. For example, heights
            // of 10 and 6 with a gap of 2 sum to 18, giving 22; heights of 18 and 14 with a gap of
            // 2 give 34.
            DpValue minHeight = new DpValue(f4);
            float f5 = LineHeightRelaxed;
            DpValue minContent = new DpValue(fO + f5 + fO2);
            DpValue safeContent = new DpValue(f);
            // The row is at least as tall as the badge, the two text lines and the flag.
            if (minContent.compareTo(safeContent) < 0) {
                minContent = safeContent;
            }
            if (minHeight.compareTo(minContent) < 0) {
                minHeight = minContent;
            }
            // Unselected cards widen the second line by 12 dp beyond the measured subtitle width.
            // Selected cards use the measured width as it is.
            if (!selected) {
                float f7 = 12;
                fO4 = fO4 + f7;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Same 18 rounded clip and selected-based colour as the row, so the two can swap
            // without the outline changing.
            Modifier cardBackgroundModifier =
                    androidx.compose.foundation.a.b(
                            ClipModifiers.clip(
                                    androidx.compose.foundation.layout.d.d(companion, 1.0f),
                                    PaddingValuesFactory.roundedShape(18)),
                            selected ? ColorPalette.selectedRowColor : ColorAlpha.defaultBackground,
                            MiscUtils.defaultShape);
            BoxAlignment vertical = LayoutAlignments.cardAlignment;
            BoxPolicy boxPolicy9 =
                    BoxLayouts.measurePolicy(vertical, false);
            int initialParentLocalGroup8 = Long.hashCode(composer2.T);
            androidx.compose.runtime.internal.a persistentMap9 =
                    composer2.l();
            Modifier modifierA9 = MiscUtils.materialize(composer2, cardBackgroundModifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory composeNodeFactory2 = ComposeNodeSetters.constructor;
            composer2.e0();
            if (composer2.S) {
                composer2.k(composeNodeFactory2);
            } else {
                composer2.o0();
            }
            ComposeNodeUpdater composeNodeUpdater6 = ComposeNodeSetters.setMeasurePolicy;
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater6,
                    boxPolicy9);
            ComposeNodeUpdater composeNodeUpdater7 = ComposeNodeSetters.setLocalMap;
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater7,
                    persistentMap9);
            ComposeNodeUpdater composeNodeUpdater8 = ComposeNodeSetters.setKeyHash;
            if (composer2.S
                    || !ObjectChecks.areEqual(
                            composer2.O(), initialParentLocalGroup8)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        initialParentLocalGroup8,
                        composer2,
                        initialParentLocalGroup8,
                        composeNodeUpdater8);
            }
            ComposeNodeUpdater composeNodeUpdater9 = ComposeNodeSetters.setModifier;
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater9,
                    modifierA9);
            Modifier startPaddingModifier =
                    androidx.compose.foundation.layout.c.j(
                            companion, RowHorizontalPadding, RowVerticalPadding);
            ComposeConstant absolute3 = Arrangements.top;
            HorizontalAlignment vertical2 = LayoutAlignments.columnHorizontal;
            ColumnPolicy columnPolicy =
                    BoxMeasure.columnPolicy(absolute3, vertical2, composer2, 0);
            int measuredWidth2 = Long.hashCode(composer2.T);
            androidx.compose.runtime.internal.a persistentMap11 =
                    composer2.l();
            Modifier modifierA11 = MiscUtils.materialize(composer2, startPaddingModifier);
            composer2.e0();
            if (composer2.S) {
                composer2.k(composeNodeFactory2);
            } else {
                composer2.o0();
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater6,
                    columnPolicy);
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater7,
                    persistentMap11);
            if (composer2.S
                    || !ObjectChecks.areEqual(
                            composer2.O(), measuredWidth2)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        measuredWidth2,
                        composer2,
                        measuredWidth2,
                        composeNodeUpdater8);
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater9,
                    modifierA11);
            // The body row gets the minHeight computed above, so a short title never makes the
            // card shorter than the 22 badge.
            Modifier cardBodyModifier =
                    androidx.compose.foundation.layout.d.f(
                            androidx.compose.foundation.layout.d.d(companion, 1.0f),
                            minHeight.value);
            VerticalAlignment rowVertical = LayoutAlignments.rowVertical;
            RowMeasureMeasurePolicy bodyMeasurePolicy =
                    RowPolicies.rowPolicy(
                            Arrangements.start,
                            rowVertical,
                            composer2,
                    48);
            int initialParentLocalGroup9 = Long.hashCode(composer2.T);
            androidx.compose.runtime.internal.a persistentMap10 =
                    composer2.l();
            Modifier modifierA10 = MiscUtils.materialize(composer2, cardBodyModifier);
            composer2.e0();
            if (composer2.S) {
                composer2.k(
                        composeNodeFactory2);
            } else {
                composer2.o0();
            }
            PreferenceKeys.setNodeValue(
                    composer2, composeNodeUpdater6, bodyMeasurePolicy);
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater7,
                    persistentMap10);
            if (composer2.S
                    || !ObjectChecks.areEqual(
                            composer2.O(), initialParentLocalGroup9)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        initialParentLocalGroup9,
                        composer2,
                        initialParentLocalGroup9,
                        composeNodeUpdater8);
            }
            PreferenceKeys.setNodeValue(
                    composer2, composeNodeUpdater9, modifierA10);
            // The 28 wide, 20 high block takes the space of the row's 28 by 20 flag.
            IconComposables.block(
                    androidx.compose.foundation.layout.d.f(
                            androidx.compose.foundation.layout.d.q(companion, f3),
                            f4),
                    4,
                    null, false, composer2,
                    48,
           12);
            SpacerHelpers.spacer(composer2, androidx.compose.foundation.layout.d.q(companion, FlagSpacing));
            if (!(1.0f > 0.0d)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightModifier =
                    new LayoutWeightElement(
                            1.0f,
                            true);
            // The spacing between the two lines is LineHeightRelaxed, the same f5 already counted
            // in minContent. If they differ, minHeight no longer matches the drawn column.
            ColumnPolicy textColumnPolicy =
                    BoxMeasure.columnPolicy(
                            Arrangements.spacedBy(f5), vertical2, composer2,
            6);
            int initialParentLocalGroup10 = Long.hashCode(composer2.T);
            androidx.compose.runtime.internal.a persistentMap12 =
                    composer2.l();
            Modifier modifierA12 = MiscUtils.materialize(composer2, weightModifier);
            composer2.e0();
            if (composer2.S) {
                composer2.k(composeNodeFactory2);
            } else {
                composer2.o0();
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater6,
                    textColumnPolicy);
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater7,
                    persistentMap12);
            if (composer2.S
                    || !ObjectChecks.areEqual(
                            composer2.O(), initialParentLocalGroup10)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        initialParentLocalGroup10,
                        composer2,
                        initialParentLocalGroup10,
                        composeNodeUpdater8);
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater9,
                    modifierA12);
            IconComposables.line(
                    androidx.compose.foundation.layout.d.f(
                            androidx.compose.foundation.layout.d.q(companion, fO3),
                            fX),
                    null, false,
                    composer2,
                    0, 6);
            IconComposables.line(
                    androidx.compose.foundation.layout.d.f(
                            androidx.compose.foundation.layout.d.q(companion, fO4),
                            fX2),
                    null, false,
                    composer2,
                    0, 6);
            composer2.p(true);
            // The 22 size badge slot is always laid out. Only its content depends on selected.
            Modifier nodeShellModifier =
                    androidx.compose.foundation.layout.d.m(companion, f);
            BoxPolicy boxPolicy12 =
                    BoxLayouts.measurePolicy(LayoutAlignments.badgeAlignment, false);
            int initialParentLocalGroup11 = Long.hashCode(composer2.T);
            androidx.compose.runtime.internal.a persistentMap13 =
                    composer2.l();
            Modifier modifierA13 = MiscUtils.materialize(composer2, nodeShellModifier);
            composer2.e0();
            if (composer2.S) {
                composer2.k(composeNodeFactory2);
            } else {
                composer2.o0();
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater6,
                    boxPolicy12);
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater7,
                    persistentMap13);
            if (composer2.S
                    || !ObjectChecks.areEqual(
                            composer2.O(), initialParentLocalGroup11)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        initialParentLocalGroup11,
                        composer2,
                        initialParentLocalGroup11,
                        composeNodeUpdater8);
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater9,
                    modifierA13);
            // For selected cards, the badge slot holds a dot filling it, then an inner dot of size
            // 8, matching the row's 22 and 8 badge.
            if (selected) {
                composer2.a0(-1083413753);
                IconComposables.dot(androidx.compose.foundation.layout.d.c, null, false,
                        composer2, 6, 6);
                IconComposables.dot(
                        androidx.compose.foundation.layout.d.m(companion, f2), null, false,
                        composer2,
                        0, 6);
            } else {
                composer2.a0(-1225218386);
            }
            composer2.p(false);
            composer2.p(true);
            composer2.p(true);
            Modifier bannerModifier =
                    androidx.compose.foundation.layout.d.f(
                            androidx.compose.foundation.layout.d.d(companion, 1.0f), CardDividerHeight);
            BoxPolicy boxPolicy13 =
                    BoxLayouts.measurePolicy(LayoutAlignments.dividerAlignment, false);
            int initialParentLocalGroup12 = Long.hashCode(composer2.T);
            androidx.compose.runtime.internal.a persistentMap14 =
                    composer2.l();
            Modifier modifierA14 = MiscUtils.materialize(composer2, bannerModifier);
            composer2.e0();
            if (composer2.S) {
                composer2.k(composeNodeFactory2);
            } else {
                composer2.o0();
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater6,
                    boxPolicy13);
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater7,
                    persistentMap14);
            if (composer2.S
                    || !ObjectChecks.areEqual(
                            composer2.O(), initialParentLocalGroup12)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        initialParentLocalGroup12,
                        composer2,
                        initialParentLocalGroup12,
                        composeNodeUpdater8);
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater9,
                    modifierA14);
            // As in the row, only unselected cards get the HubOffsetY offset divider.
            if (!selected) {
                composer2.a0(2039076590);
                Modifier connectorWrapperModifier =
                        androidx.compose.foundation.layout.c.m(
                                androidx.compose.foundation.layout.d.d(
                                        companion, 1.0f),
                                HubOffsetY, 0.0f, 0.0f, 0.0f, 14);
                BoxPolicy boxPolicy14 =
                        BoxLayouts.measurePolicy(vertical, false);
                int initialParentLocalGroup13 = Long.hashCode(composer2.T);
                androidx.compose.runtime.internal.a persistentMap15 =
                        composer2.l();
                Modifier modifierA15 = MiscUtils.materialize(composer2, connectorWrapperModifier);
                composer2.e0();
                if (composer2.S) {
                    composer2.k(composeNodeFactory2);
                } else {
                    composer2.o0();
                }
                PreferenceKeys.setNodeValue(
                        composer2,
                        composeNodeUpdater6,
                        boxPolicy14);
                PreferenceKeys.setNodeValue(
                        composer2,
                        composeNodeUpdater7,
                        persistentMap15);
                if (composer2.S
                        || !ObjectChecks.areEqual(
                                composer2.O(), initialParentLocalGroup13)) {
                    ComposeNodeInserter.setCompositeKeyHash(
                            initialParentLocalGroup13,
                            composer2,
                            initialParentLocalGroup13,
                            composeNodeUpdater8);
                }
                PreferenceKeys.setNodeValue(
                        composer2,
                        composeNodeUpdater9,
                        modifierA15);
                DividerComposables.divider(
                        null,
                        0.0f,
                        ColorPalette.dividerColor,
                        composer2,
                        384, 3);
                composer2.p(true);
            } else {
                composer2.a0(1896779026);
            }
            composer2.p(false);
            ComposeNodeInserter.endNodes(
                    composer2, true, true, true);
        } else {
            composer2.U();
        }
        RestartScope scopeUpdateScope = composer2.t();
        if (scopeUpdateScope != null) {
            // The update block stores the caller's i, not i2, together with a trailing 0.
            scopeUpdateScope.updateBlock = new LocationCardUpdate(title, selected, i, 0);
        }
    }

    /**
     * Converts a fraction of i to a count of at least 1. f is clamped to 0..1 before scaling, so
     * the result never exceeds i when i is 1 or more. Zero, negative or tiny inputs all return 1.
     */
    public static final int fractionToCount(float f, int i) {
        // For example, f = 0.34 and i = 10 give 3.4, which rounds to 3. f = 1.7 is clamped to 1.0,
        // giving 10. f = 0.04 gives 0.4, which rounds to 0 and is then raised to 1. Any i of 0 or
        // less also yields 1.
        int iL = RandomHelpers.roundToInt(SpacerHelpers.coerceIn(f, 0.0f, 1.0f) * i);
        if (iL < 1) {
            return 1;
        }
        return iL;
    }

    /**
     * Walks down ContextWrapper base contexts until it reaches an Activity. Returns null as soon
     * as a context is neither an Activity nor a ContextWrapper. An Activity passed in directly is
     * returned without unwrapping.
     */
    public static final Activity findActivity(Context context) {
        Context baseContext = context;
        while (!(baseContext instanceof Activity)) {
            if (!(baseContext instanceof ContextWrapper)) {
                return null;
            }
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
            // A null base context makes getClass throw NullPointerException, instead of returning
            // null from this method.
            baseContext.getClass();
        }
        return (Activity) baseContext;
    }

    /**
     * isPending counts as connecting whatever connectionState holds. Otherwise only the two
     * connecting states and the two connected states count, and every other state returns false.
     */
    public static final boolean isConnectingOrConnected(VpnUiState vpnUiState) {
        if (vpnUiState.isPending) {
            return true;
        }
        VpnConnectionState vpnConnectionState = vpnUiState.connectionState;
        // Switching on a null enum throws NullPointerException, so connectionState must be set
        // whenever isPending is false.
        switch (vpnConnectionState) {
            case CONNECTING_VPN:
            case CONNECTING_UNBLOCK:
            case CONNECTED_UNBLOCK:
            case CONNECTED_VPN:
                return true;
            default:
                return false;
        }
    }

    /**
     * True only when every one of the seven checks passes: loading finished, logged in, no error,
     * at least one location, and not connecting, connected or blocked.
     */
    public static final boolean isIdleState(HubUiState hubUiState) {
        // A null hubUiState throws NullPointerException here, before any state is read.
        hubUiState.getClass();
        return !hubUiState.isLoading()
                && hubUiState.isLoggedIn()
                && !hubUiState.hasError()
                && hubUiState.hasLocations()
                && !hubUiState.isConnecting()
                && !hubUiState.isConnected()
                && !hubUiState.isBlocked();
    }
}
