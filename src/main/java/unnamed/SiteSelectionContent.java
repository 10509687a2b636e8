/*
 * Renders one of two composable bodies through a single three-argument function object. The
 * constructor used fixes caseIndex, and invoke() casts the shared slots back to that body's types.
 * Case 0 lays out a set of plan items. It measures titles, badges, prices and a label against the
 * constraint width, picks either a side-by-side row or a stacked column, fits a price font size,
 * then calls PaywallScreenKt.tabItem once per item. Any other case index builds a sites header: an
 * optional search-and-add column, a title row whose actions depend on edit mode and the selection,
 * and an animated footer. Both bodies emit layout nodes through the Composer directly, so every
 * group and node they open must be closed in matching order.
 */
package unnamed;

import unnamed.ScreenStates.BooleanState;
import unnamed.ScreenStates.ComposeStateGetter;
import unnamed.paywall.PaywallScreenKt.UiNodeFactory;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.torrivo.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SiteSelectionContent implements TriFunction {
    // Selects which of the two composable bodies invoke() runs; the slots below hold that body's captured values.
    public final int caseIndex;
    /**
     * The slots are shared by both cases with different types. In case 1, slot1 to slot11 hold
     * header visibility, search query, view model, add-target input, syncing, add-target result,
     * targets, edit mode, selected ids, dialog and footer state. In case 0, the second constructor
     * fills them with titles, badges, prices, suffixes, extra labels, label, fallback label, note,
     * selected item, highlighted item and the select callback, in its own order.
     */
    public final Object slot1;
    public final Object slot2;
    /**
     * In case 1 a true value adds the sync progress indicator below the search field. In case 0 it
     * is the compact switch that selects the smaller spacing, padding and font sizes throughout
     * the measuring code.
     */
    public final boolean flag1;
    public final Object slot3;
    public final Object slot4;
    public final Object slot5;
    public final Object slot6;
    /**
     * In case 1 a true value (loading) forces the real-item check for the action row to fail. In
     * case 0 it is the enabled value handed unchanged to every tabItem call.
     */
    public final boolean flag2;
    /**
     * In case 1 only the first element is read, and it is compared with Placeholders.EMPTY_ITEM.
     * In case 0 each index of this list produces one tabItem call and is searched for the selected
     * plan id.
     */
    public final List list1;
    public final Object slot7;
    public final Object slot8;
    public final Object slot9;
    public final Object slot10;
    public final Object slot11;

    /**
     * Builds the header body, which is selected by caseIndex 1. targets lands in slot7 and must be
     * a Set, because invoke() casts it and compares its size with the size of the selection.
     */
    public SiteSelectionContent(BooleanState headerVisible, BooleanState searchQuery, boolean showSyncIndicator, ProxySettingsViewModel viewModel, BooleanState addTargetInput, ComposeStateGetter syncing, BooleanState addTargetResult, boolean loading, List items, Set targets, BooleanState editMode, BooleanState selectedIds, BooleanState dialogState, BooleanState footerVisible) {
        this.caseIndex = 1;
        this.slot1 = headerVisible;
        this.slot2 = searchQuery;
        this.flag1 = showSyncIndicator;
        this.slot3 = viewModel;
        this.slot4 = addTargetInput;
        this.slot5 = syncing;
        this.slot6 = addTargetResult;
        this.flag2 = loading;
        this.list1 = items;
        this.slot7 = targets;
        this.slot8 = editMode;
        this.slot9 = selectedIds;
        this.slot10 = dialogState;
        this.slot11 = footerVisible;
    }

    /**
     * Builds the plan-item body, which is selected by caseIndex 0. Each badge index is used to
     * read the matching title width, so titles needs at least as many entries as badges, or the
     * lookup throws IndexOutOfBoundsException.
     */
    public SiteSelectionContent(boolean compact, ArrayList titles, ArrayList badges, String label, String fallbackLabel, ArrayList prices, List items, ArrayList suffixes, GooglePlayPlanUiModel selectedItem, ArrayList extraLabels, String note, GooglePlayPlanUiModel highlightedItem, boolean enabled, SingleArgFunction onSelect) {
        this.caseIndex = 0;
        this.flag1 = compact;
        this.slot1 = titles;
        this.slot2 = badges;
        this.slot6 = label;
        this.slot7 = fallbackLabel;
        this.slot3 = prices;
        this.list1 = items;
        this.slot4 = suffixes;
        this.slot9 = selectedItem;
        this.slot5 = extraLabels;
        this.slot8 = note;
        this.slot10 = highlightedItem;
        this.flag2 = enabled;
        this.slot11 = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Every slot is loaded before the switch, even though each case reads only its own meaning
        // of them. The casts inside each case fix the types, so a slot holding the wrong type
        // fails there with ClassCastException.
        int caseIndex = this.caseIndex;
        Modifier baseModifier = ModifierCompanion.INSTANCE;
        Object empty = ComposerConstants.EMPTY;
        Object slot11Value = slot11;
        Object slot10Value = slot10;
        Object slot9Value = slot9;
        Object slot8Value = slot8;
        Object slot7Value = slot7;
        Object slot6Value = slot6;
        Object slot5Value = this.slot5;
        Object slot4Value = this.slot4;
        Object slot3Value = this.slot3;
        Object slot2Value = this.slot2;
        Object slot1Value = this.slot1;
        switch (caseIndex) {
            case 0:
                {
                    // Item row: measures titles, badges and prices to choose between a row and a stacked column
                    ArrayList titles = (ArrayList) slot1Value;
                    ArrayList badges = (ArrayList) slot2Value;
                    String label = (String) slot6Value;
                    String fallbackLabel = (String) slot7Value;
                    ArrayList prices = (ArrayList) slot3Value;
                    ArrayList suffixes = (ArrayList) slot4Value;
                    GooglePlayPlanUiModel selectedItem = (GooglePlayPlanUiModel) slot9Value;
                    ArrayList extraLabels = (ArrayList) slot5Value;
                    String note = (String) slot8Value;
                    GooglePlayPlanUiModel highlightedItem = (GooglePlayPlanUiModel) slot10Value;
                    SingleArgFunction onSelect = (SingleArgFunction) slot11Value;
                    // In this case the first argument is the measuring scope. Its getMaxWidth()
                    // bounds every text-fitting check below.
                    MeasureConstraints constraints = (MeasureConstraints) scopeArg;
                    Composer composerHandle = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // getClass() on a null reference throws NullPointerException, so a missing
                    // scope fails here before anything is emitted.
                    constraints.getClass();
                    // When the tested flag bits are clear, the composer is asked whether the
                    // constraints changed. 4 is ORed in if they did and 2 if not, and the result
                    // feeds the run-or-skip test that follows.
                    if ((flags & 6) == 0) {
                        flags |= ((Composer) composerHandle).changed(constraints) ? 4 : 2;
                    }
                    boolean shouldRun = (flags & 0x13) != 18;
                    int forceFlag = flags & 1;
                    Composer composer = (Composer) composerHandle;
                    if ((shouldRun || !composer.getSkipping())) {
                        // Density is read from its composition local so dp values can be turned
                        // into pixels with roundToPx. The text measurer is obtained through a
                        // remember-style helper, so one instance serves repeated recompositions.
                        DensityScope density = DensityScope.of(composer.consume(CompositionLocals.LOCAL_DENSITY));
                        TextMeasuring measurer = TextMeasurerFactory.remember(composer);
                        boolean compact = this.flag1;
                        float spacing;
                        // Compact mode uses a gap of 8 and a padding of 10. Regular mode uses 10
                        // and 12. Both values feed the width arithmetic and the layout
                        // arrangement.
                        if (compact) {
                            spacing = 8;
                        } else {
                            spacing = 10;
                        }
                        float padding = compact ? (float) 10 : 12;
                        // maxTextWidth is the text room of one cell when two items share the row:
                        // subtract the gap, halve, then subtract the padding on both sides.
                        // Example in regular mode with a max width of 400: 400 - 10 = 390, then
                        // 390 / 2 = 195, then 195 - 24 = 171. That value is converted with
                        // roundToPx and raised to at least 1.
                        float availableWidth = constraints.getMaxWidth() - spacing;
                        float two = 2;
                        float doublePadding = padding * two;
                        int maxTextWidth = density.roundToPx(availableWidth / two - doublePadding);
                        if (maxTextWidth < 1) {
                            maxTextWidth = 1;
                        }
                        // fullWidthPx is the room when one item spans the whole width: 400 - 24 =
                        // 376 in the same example, also floored at 1. It replaces maxTextWidth
                        // later if the layout turns out stacked.
                        int fullWidthPx = density.roundToPx(constraints.getMaxWidth() - doublePadding);
                        if (fullWidthPx < 1) {
                            fullWidthPx = 1;
                        }
                        // titleSize (19 or 22 sp) is the starting size for fitting prices. minSize
                        // (14 sp) is the floor used both by the stacking test and by the shrink
                        // loop.
                        long titleSize = compact ? TextUnits.sp(19) : TextUnits.sp(22);
                        long minSize = TextUnits.sp(14);
                        CompositionLocal textStyleKey = TextStyleSpec.LOCAL;
                        // boldStyle is the ambient text style with bold weight and is the base for
                        // every price measurement. baseStyle keeps the ambient style unchanged for
                        // titles, badges and labels.
                        TextStyleSpec boldStyle = TextStyleSpec.copy((TextStyleSpec) composer.consume(textStyleKey), 0L, 0L, FontWeights.BOLD, null, 0L, 0L, null, null, 16777211);
                        TextStyleSpec baseStyle = (TextStyleSpec) composer.consume(textStyleKey);
                        long titleMeasureSize = compact ? TextUnits.sp(13) : TextUnits.sp(15);
                        // titleWidths holds one measured width per title, in title order, at 13 or
                        // 15 sp semi-bold. The upper 32 bits of each packed layout size are taken
                        // as the pixel width and later compared with maxTextWidth.
                        int titleCount = CollectionUtils.collectionSizeOrDefault(titles);
                        ArrayList titleWidths = new ArrayList<>(titleCount);
                        for (String title : (ArrayList<String>) titles) {
                            titleWidths.add(Integer.valueOf((int) (TextMeasuring.measure(measurer, title,
                                    TextStyleSpec.copy(baseStyle, 0L, titleMeasureSize, FontWeights.SEMI_BOLD, null, 0L, 0L, null, null, 16777209), false, 0L, 1020).size
                                    >> 32)));
                        }
                        TextStyleSpec regularStyle = baseStyle;
                        float badgePadding = 12;
                        // badgeExtraPx is the fixed room a badge adds beside its title: 18 or 20,
                        // plus 12 on each side. That gives 42 in compact mode and 44 otherwise,
                        // before conversion to pixels.
                        int badgeExtraPx = density.roundToPx((compact ? 18 : 20) + badgePadding + badgePadding);
                        IndexRange badgeIndices = CollectionUtils2.indices(badges);
                        int savedFullWidth;
                        ArrayList widthList;
                        TextMeasuring activeMeasurer;
                        int badgesOverflow;
                        // badgeCheck sets badgesOverflow to 1 as soon as one non-null badge, added
                        // to its title width and badgeExtraPx, exceeds maxTextWidth. Null badges
                        // are skipped. An empty badge list, or a full pass with no overflow,
                        // leaves it at 0. savedFullWidth is assigned on every path so the stacked
                        // case can restore the full width afterwards.
                        badgeCheck: {
                            if (!(badgeIndices instanceof Collection) || !((Collection) badgeIndices).isEmpty()) {
                                Iterator indexIterator = badgeIndices.iterator();
                                while (true) {
                                    IndexIterator rangeIterator = (IndexIterator) indexIterator;
                                    savedFullWidth = fullWidthPx;
                                    if (!rangeIterator.hasNext) {
                                        break;
                                    }
                                    int index = rangeIterator.nextInt();
                                    String badge = (String) badges.get(index);
                                    Iterator nextIterator;
                                    if (badge == null) {
                                        widthList = titleWidths;
                                        nextIterator = indexIterator;
                                        activeMeasurer = measurer;
                                    } else {
                                        // Example: a title width of 120 px plus badgeExtraPx 44
                                        // gives 164. A badge measuring 20 px brings the total to
                                        // 184, which exceeds a maxTextWidth of 171 and ends the
                                        // scan with overflow set.
                                        int requiredWidth = ((Number) titleWidths.get(index)).intValue() + badgeExtraPx;
                                        TextLayoutInfo badgeLayout = TextMeasuring.measure(measurer, badge,
                                                TextStyleSpec.copy(regularStyle, 0L, TextUnits.sp(5), FontWeights.BOLD, null, 0L, 0L, null, null, 16777209),
                                                false, 0L, 1020);
                                        widthList = titleWidths;
                                        nextIterator = indexIterator;
                                        activeMeasurer = measurer;
                                        if (requiredWidth + (int) (badgeLayout.size >> 32) > maxTextWidth) {
                                            badgesOverflow = 1;
                                            break badgeCheck;
                                        }
                                    }
                                    measurer = activeMeasurer;
                                    indexIterator = nextIterator;
                                    titleWidths = widthList;
                                    fullWidthPx = savedFullWidth;
                                }
                            } else {
                                savedFullWidth = fullWidthPx;
                            }
                            widthList = titleWidths;
                            activeMeasurer = measurer;
                            badgesOverflow = 0;
                        }
                        String displayLabel;
                        // displayLabel prefers label and falls back to fallbackLabel. When both
                        // are null, the label check in stackCheck and the label-size loop further
                        // down are both skipped.
                        if (label == null) {
                            displayLabel = fallbackLabel;
                        } else {
                            displayLabel = label;
                        }
                        // With no prices the price loop is skipped, so prices cannot force
                        // stacking on their own.
                        boolean noPrices = prices.isEmpty();
                        ArrayList badgeList = badges;
                        List items = this.list1;
                        List itemList;
                        long minTextSize;
                        ArrayList priceList;
                        int useFullWidth;
                        // stackCheck sets useFullWidth to 1, meaning a stacked column, in three
                        // cases: any price fails to fit maxTextWidth at the 14 sp floor, the label
                        // fails to fit at 14 sp semi-bold, or badgesOverflow is set. Only when all
                        // three checks pass does it stay 0, and the items then share one row.
                        stackCheck: {
                            overflow: {
                                if (!noPrices) {
                                    for (Object priceObject : prices) {
                                        itemList = items;
                                        String price = (String) priceObject;
                                        long currentMin = minSize;
                                        priceList = prices;
                                        TextStyleSpec priceStyle = TextStyleSpec.copy(boldStyle, 0L, currentMin, null, null, 0L, 0L, null, null, 16777213);
                                        minTextSize = currentMin;
                                        // Leaving the overflow block here skips both the label
                                        // check and the badge check. One price that cannot fit
                                        // even at the minimum size already decides on stacking.
                                        if (!PaywallScreenKt.textFits(activeMeasurer, price, priceStyle, maxTextWidth)) {
                                            break overflow;
                                        }
                                        prices = priceList;
                                        minSize = minTextSize;
                                        items = itemList;
                                    }
                                }
                                itemList = items;
                                minTextSize = minSize;
                                priceList = prices;
                                labelCheck: {
                                    // The label matters only if some item's planId matches the
                                    // selected item's planId, or null when nothing is selected.
                                    // The do-while walks the items until it meets that plan. If
                                    // none matches, labelCheck is left and the label is not
                                    // measured.
                                    if (displayLabel != null && (itemList == null || !itemList.isEmpty())) {
                                        Iterator itemIterator = itemList.iterator();
                                        do {
                                            if (!itemIterator.hasNext()) {
                                                break labelCheck;
                                            }
                                        } while (((GooglePlayPlanUiModel) itemIterator.next()).planId != (selectedItem != null ? selectedItem.planId : null));
                                        if (!PaywallScreenKt.textFits(activeMeasurer, displayLabel,
                                                TextStyleSpec.copy(regularStyle, 0L, TextUnits.sp(14), FontWeights.SEMI_BOLD, null, 0L, 0L, null, null, 16777209),
                                                maxTextWidth)) {
                                            break overflow;
                                        }
                                    }
                                }
                                // This point is reached only when every price and the label fit,
                                // so the badge result alone decides between row and column.
                                if (badgesOverflow == 0) {
                                    useFullWidth = 0;
                                    break stackCheck;
                                }
                            }
                            useFullWidth = 1;
                        }
                        // When stacked, each item spans the full width, so all later fitting
                        // measures against fullWidthPx instead of half a row.
                        if (useFullWidth != 0) {
                            maxTextWidth = savedFullWidth;
                        }
                        Iterator priceIterator = priceList.iterator();
                        Iterator suffixIterator = suffixes.iterator();
                        int stacked = useFullWidth;
                        int priceCount = CollectionUtils.collectionSizeOrDefault(priceList);
                        Iterator pricesIterator = priceIterator;
                        // Prices and suffixes are paired in order up to the shorter list, so extra
                        // entries on either side are dropped. An empty price yields an empty line
                        // rather than the bare suffix. For example, prices 9.99 and empty with
                        // suffixes /mo and /yr give 9.99/mo and an empty string.
                        int pairCount = Math.min(priceCount, CollectionUtils.collectionSizeOrDefault(suffixes));
                        ArrayList pricesWithSuffix = new ArrayList<>(pairCount);
                        Iterator nextSuffixIterator;
                        for (; pricesIterator.hasNext() && suffixIterator.hasNext(); suffixIterator = nextSuffixIterator) {
                            Object priceObject = pricesIterator.next();
                            String suffix = (String) suffixIterator.next();
                            String price = (String) priceObject;
                            String combined;
                            if (price.length() == 0) {
                                combined = "";
                                nextSuffixIterator = suffixIterator;
                            } else {
                                nextSuffixIterator = suffixIterator;
                                combined = price + suffix;
                            }
                            pricesWithSuffix.add(combined);
                        }
                        long smallestSize;
                        TextStyleSpec priceBaseStyle;
                        boolean suffixOverflow;
                        // suffixOverflow becomes true if any combined price-and-suffix line fails
                        // to fit at the minimum size. In that case the plain prices become the
                        // lines; otherwise the combined lines do. The suffix list and this flag
                        // are both passed on to tabItem.
                        suffixCheck: {
                            if (!pricesWithSuffix.isEmpty()) {
                                Iterator nextIterator;
                                for (Iterator combinedIterator = pricesWithSuffix.iterator(); combinedIterator.hasNext(); combinedIterator = nextIterator) {
                                    String combined = (String) combinedIterator.next();
                                    smallestSize = minTextSize;
                                    TextStyleSpec currentStyle = boldStyle;
                                    TextStyleSpec sizedStyle = TextStyleSpec.copy(currentStyle, 0L, smallestSize, null, null, 0L, 0L, null, null, 16777213);
                                    nextIterator = combinedIterator;
                                    priceBaseStyle = currentStyle;
                                    if (!PaywallScreenKt.textFits(activeMeasurer, combined, sizedStyle, maxTextWidth)) {
                                        suffixOverflow = true;
                                        break suffixCheck;
                                    }
                                    boldStyle = priceBaseStyle;
                                    minTextSize = smallestSize;
                                }
                            }
                            smallestSize = minTextSize;
                            priceBaseStyle = boldStyle;
                            suffixOverflow = false;
                        }
                        ArrayList priceLines;
                        // When suffixes is empty, the combined list is empty and is chosen here,
                        // so there are no lines to fit and the price size stays at titleSize.
                        if (suffixOverflow) {
                            priceLines = priceList;
                        } else {
                            priceLines = pricesWithSuffix;
                        }
                        // The fitted size is remembered. It is recomputed only when the lines,
                        // width, compact flag, density, measurer or price style change, or when
                        // the slot still holds the EMPTY marker on first composition.
                        boolean inputsChanged = composer.changed(priceLines) | composer.changed(maxTextWidth) | composer.changed(compact);
                        boolean anyChanged = composer.changed(density) | inputsChanged | composer.changed(activeMeasurer) | composer.changed(priceBaseStyle);
                        Object remembered = composer.rememberedValue();
                        GooglePlayPlanUiModel selected = selectedItem;
                        TextStyleSpec priceStyle;
                        ArrayList lines;
                        if (anyChanged || remembered == empty) {
                            // Shrink the font in half steps until every price line fits or the minimum size is reached
                            float fontSize = TextSize.unpack(titleSize);
                            // Each line that fails lowers the size by 0.5 sp, clamped to the
                            // minimum, and restarts the check from the first line. The result is
                            // the first half-step size, counting down, at which every line fits.
                            // Example: starting at 22 sp, lines that first fit at 19.5 sp stop the
                            // loop after five steps. If nothing fits, the loop ends at 14 sp
                            // because the while condition needs a strictly greater size.
                            shrink: while (fontSize > TextSize.unpack(smallestSize) && !priceLines.isEmpty()) {
                                for (String line : (ArrayList<String>) priceLines) {
                                    long packedSize = TextUnits.pack(fontSize, 4294967296L);
                                    TextStyleSpec style = priceBaseStyle;
                                    if (!PaywallScreenKt.textFits(activeMeasurer, line, TextStyleSpec.copy(style, 0L, packedSize, null, null, 0L, 0L, null, null, 16777213),
                                            maxTextWidth)) {
                                        fontSize -= 0.5F;
                                        float minimum = TextSize.unpack(smallestSize);
                                        if (fontSize < minimum) {
                                            fontSize = minimum;
                                        }
                                        priceBaseStyle = style;
                                        continue shrink;
                                    }
                                    priceBaseStyle = style;
                                }
                                break;
                            }
                            priceStyle = priceBaseStyle;
                            lines = priceLines;
                            long packedSize = TextUnits.pack(fontSize, 4294967296L);
                            // The packed size is stored wrapped in a TextSize, which is the form
                            // the read below unwraps on both the computed and the reused path.
                            remembered = new TextSize(packedSize);
                            composer.updateRememberedValue(remembered);
                        } else {
                            priceStyle = priceBaseStyle;
                            lines = priceLines;
                        }
                        // fittedSize is the remembered packed price size, whether it was just
                        // computed or reused from an earlier composition.
                        long fittedSize = ((TextSize) remembered).packed;
                        TextStyleSpec labelStyle;
                        TextSize labelSize;
                        if (displayLabel != null) {
                            // The label size starts at 85% of the fitted price size, capped at 17
                            // sp, and drops in 0.5 sp steps until the label fits or the 11 sp
                            // floor is reached. At the floor the loop exits without another fit
                            // check. Example: a fitted 22 sp gives min(17, 18.7) = 17. A fitted 15
                            // sp gives 12.75, then 12.25, 11.75, 11.25 and finally 11.
                            float labelFontSize = Math.min(17.0F, TextSize.unpack(fittedSize) * 0.85F);
                            while (true) {
                                if (!(labelFontSize > 11.0F)) {
                                    labelStyle = regularStyle;
                                    break;
                                }
                                long packedSize = TextUnits.pack(labelFontSize, 4294967296L);
                                FontWeight labelWeight = FontWeights.SEMI_BOLD;
                                labelStyle = regularStyle;
                                if (PaywallScreenKt.textFits(activeMeasurer, displayLabel, TextStyleSpec.copy(labelStyle, 0L, packedSize, labelWeight, null, 0L, 0L, null, null, 16777209), maxTextWidth)) {
                                    break;
                                }
                                labelFontSize -= 0.5F;
                                if (labelFontSize < 11.0F) {
                                    labelFontSize = 11.0F;
                                }
                                regularStyle = labelStyle;
                            }
                            long packedSize = TextUnits.pack(labelFontSize, 4294967296L);
                            labelSize = new TextSize(packedSize);
                        } else {
                            labelStyle = regularStyle;
                            // Without a label there is no label size, and tabItem receives null
                            // for it.
                            labelSize = null;
                        }
                        boolean enabled = this.flag2;
                        // Stacked branch: a column with start alignment and the gap as its
                        // spacing, emitting one tabItem per index of itemList.
                        if (stacked != 0) {
                            // Each branch opens a replace group under its own key. Switching
                            // between stacked and row layouts therefore replaces the emitted
                            // content instead of reusing one shape's slots for the other.
                            composer.startReplaceGroup(-285567445);
                            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(spacing), Colors.START, composer, 0);
                            int keyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ModifierMaterializer.materialize(composer, baseModifier);
                            UiNodeFactory.COMPANION.getClass();
                            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                            // Node emission follows a fixed order. Start a reusable node, create
                            // it on first insertion or reuse the existing one, then set the
                            // measure policy, the composition locals, the key hash and the
                            // modifier, and only then emit children. The key hash is written only
                            // when inserting or when the stored value differs.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils.setNodeValue(composer, UiNodeSetters.SET_MEASURE_POLICY, columnPolicy);
                            ComposeUtils.setNodeValue(composer, UiNodeSetters.SET_LOCALS, locals);
                            NodeSetter keyHashSetter = UiNodeSetters.SET_KEY_HASH;
                            if (composer.getInserting() || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
                                ComposeGroupHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                            }
                            ComposeUtils.setNodeValue(composer, UiNodeSetters.SET_MODIFIER, materialized);
                            composer.startReplaceGroup(-1126995609);
                            // Indices come from itemList, so all items share one set of
                            // measurements. Only the index and the modifier differ between calls.
                            Iterator itemIndexIterator = CollectionUtils2.indices(itemList).iterator();
                            while (true) {
                                IndexIterator rangeIterator = (IndexIterator) itemIndexIterator;
                                if (!rangeIterator.hasNext) {
                                    break;
                                }
                                int index = rangeIterator.nextInt();
                                Modifier itemModifier = androidx.compose.foundation.layout.d.d(baseModifier, 1.0F);
                                TextMeasuring loopMeasurer = activeMeasurer;
                                Composer loopComposer = composer;
                                List loopItems = itemList;
                                ArrayList loopWidths = widthList;
                                TextSize loopLabelSize = labelSize;
                                GooglePlayPlanUiModel loopHighlighted = highlightedItem;
                                GooglePlayPlanUiModel loopSelected = selected;
                                TextStyleSpec loopPriceStyle = priceStyle;
                                boolean loopCompact = compact;
                                boolean loopSuffixOverflow = suffixOverflow;
                                String loopLabel = label;
                                String loopFallback = fallbackLabel;
                                long loopFittedSize = fittedSize;
                                ArrayList loopExtraLabels = extraLabels;
                                String loopNote = note;
                                TextStyleSpec loopLabelStyle = labelStyle;
                                ArrayList loopTitles = titles;
                                SingleArgFunction loopOnSelect = onSelect;
                                boolean loopEnabled = enabled;
                                int loopBadgeExtra = badgeExtraPx;
                                ArrayList loopSuffixes = suffixes;
                                int loopMaxWidth = maxTextWidth;
                                // Each call gets the same shared lists, styles, sizes and widths
                                // plus its own index. The stacked layout passes 48 as the last
                                // argument, where the row layout passes 0.
                                PaywallScreenKt.tabItem(loopItems, badgeList, loopMeasurer, lines, loopPriceStyle, loopFittedSize, loopMaxWidth, loopSuffixOverflow, loopSuffixes, loopWidths, loopBadgeExtra, loopLabelStyle, loopTitles,
                                        loopExtraLabels, loopNote, loopLabel, loopFallback, loopLabelSize, loopHighlighted, loopEnabled, loopCompact, loopOnSelect, loopSelected, index, itemModifier, loopComposer, 48);
                                labelStyle = loopLabelStyle;
                                extraLabels = loopExtraLabels;
                                label = loopLabel;
                                labelSize = loopLabelSize;
                                onSelect = loopOnSelect;
                                fittedSize = loopFittedSize;
                                suffixes = loopSuffixes;
                                badgeExtraPx = loopBadgeExtra;
                                titles = loopTitles;
                                note = loopNote;
                                fallbackLabel = loopFallback;
                                highlightedItem = loopHighlighted;
                                maxTextWidth = loopMaxWidth;
                                suffixOverflow = loopSuffixOverflow;
                                widthList = loopWidths;
                                enabled = loopEnabled;
                                selected = loopSelected;
                            }
                            ComposeGroupHelpers.endGroups(composer, false, true, false);
                        } else {
                            // Row branch: one row, top-aligned, with the gap as spacing. Every
                            // item gets weight 1, so n items split the row width equally.
                            boolean rowEnabled = enabled;
                            boolean rowCompact = compact;
                            int rowMaxWidth = maxTextWidth;
                            composer.startReplaceGroup(-285317616);
                            Modifier rowModifier = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.d.d(baseModifier,
                                    1.0F));
                            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(spacing), Colors.TOP, composer, 0);
                            int keyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                            UiNodeFactory.COMPANION.getClass();
                            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils.setNodeValue(composer, UiNodeSetters.SET_MEASURE_POLICY, rowPolicy);
                            ComposeUtils.setNodeValue(composer, UiNodeSetters.SET_LOCALS, locals);
                            NodeSetter keyHashSetter = UiNodeSetters.SET_KEY_HASH;
                            if (composer.getInserting() || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
                                ComposeGroupHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                            }
                            ComposeUtils.setNodeValue(composer, UiNodeSetters.SET_MODIFIER, materialized);
                            composer.startReplaceGroup(-1755169174);
                            Iterator itemIndexIterator = CollectionUtils2.indices(itemList).iterator();
                            while (true) {
                                IndexIterator rangeIterator = (IndexIterator) itemIndexIterator;
                                boolean hasMore = rangeIterator.hasNext;
                                float weight = Float.MAX_VALUE;
                                if (!hasMore) {
                                    break;
                                }
                                int index = rangeIterator.nextInt();
                                // The weight is checked to be positive and capped at
                                // Float.MAX_VALUE before use; with the constant 1.0 it stays 1.0.
                                // The true argument is the fill flag of LayoutWeightElement.
                                if (!(1.0F > 0.0)) {
                                    InlineChecks.illegalArgument("invalid weight; must be greater than zero");
                                }
                                if (!(1.0F > Float.MAX_VALUE)) {
                                    weight = 1.0F;
                                }
                                Modifier weighted = new LayoutWeightElement(weight, true).then(androidx.compose.foundation.layout.d.b);
                                ArrayList loopBadges = badgeList;
                                ArrayList loopLines = lines;
                                TextStyleSpec loopLabelStyle = labelStyle;
                                PaywallScreenKt.tabItem(itemList, loopBadges, activeMeasurer, loopLines, priceStyle, fittedSize, rowMaxWidth, suffixOverflow, suffixes, widthList, badgeExtraPx, loopLabelStyle, titles, extraLabels,
                                        note, label, fallbackLabel, labelSize, highlightedItem, rowEnabled, rowCompact, onSelect, selected, index, weighted, composer, 0);
                                labelStyle = loopLabelStyle;
                                lines = loopLines;
                                badgeList = loopBadges;
                            }
                            composer.endReplaceGroup();
                            // With exactly one item, a spacer with weight 1 takes the other half
                            // of the row, so the item keeps the half width that maxTextWidth was
                            // measured for. Otherwise an empty group under another key keeps the
                            // group structure the same shape.
                            if (itemList.size() == 1) {
                                composer.startReplaceGroup(-1755165556);
                                if (!(1.0F > 0.0)) {
                                    InlineChecks.illegalArgument("invalid weight; must be greater than zero");
                                }
                                float fillWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                                Spacers.spacer(composer, new LayoutWeightElement(fillWeight, true));
                            } else {
                                composer.startReplaceGroup(1339900561);
                            }
                            composer.endReplaceGroup();
                            // endNode closes the row node, then the final endReplaceGroup closes
                            // the group this branch opened. The two must close in that order.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // The plan-item body ends by returning the unit instance, which is the same on
                    // the run and skip paths.
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // Sites header: search field, add-target button and the edit / selection actions
                    ComposeStateGetter headerVisible = (BooleanState) slot1Value;
                    BooleanState searchQuery = (BooleanState) slot2Value;
                    ProxySettingsViewModel viewModel = (ProxySettingsViewModel) slot3Value;
                    BooleanState addTargetInput = (BooleanState) slot4Value;
                    ComposeStateGetter syncing = (ComposeStateGetter) slot5Value;
                    BooleanState addTargetResult = (BooleanState) slot6Value;
                    Set targets = (Set) slot7Value;
                    BooleanState editMode = (BooleanState) slot8Value;
                    BooleanState selectedIds = (BooleanState) slot9Value;
                    BooleanState dialogState = (BooleanState) slot10Value;
                    ComposeStateGetter footerVisible = (BooleanState) slot11Value;
                    // Here the first argument is a lazy list item scope. Apart from the null check
                    // that follows, it is not used.
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    Composer composerHandle = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    // The header body runs unless the masked flags equal 16 while the composer is
                    // skipping. When both hold, skipToGroupEnd keeps the previous output.
                    boolean shouldRun = (flags & 0x11) != 16;
                    int forceFlag = flags & 1;
                    Composer composer = (Composer) composerHandle;
                    if ((shouldRun || !composer.getSkipping())) {
                        Modifier boxModifier = androidx.compose.foundation.layout.d.d(baseModifier, 1.0F);
                        Alignment topStart = Colors.TOP_START;
                        ComposeStateGetter headerState = headerVisible;
                        // The outer box aligns its children top-start. It holds only the optional
                        // search column and is closed right after it, before the title row is
                        // emitted.
                        BoxPolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
                        ComposeStateGetter footerState = footerVisible;
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                        UiNodeFactory.COMPANION.getClass();
                        BooleanState dialog = dialogState;
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        ComposeStateGetter syncState = syncing;
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        ComposeUtils.setNodeValue(composer, setMeasurePolicy, boxPolicy);
                        NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                        ComposeUtils.setNodeValue(composer, setLocals, locals);
                        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        BooleanState editing = editMode;
                        BooleanState selection;
                        // The box's key hash is written when inserting, or when the remembered
                        // value differs from the current compound key hash. This matches the check
                        // used for the other nodes.
                        if (!composer.getInserting()) {
                            Object storedHash = composer.rememberedValue();
                            selection = selectedIds;
                            if (!CommonUtils.areEqual(storedHash, keyHash)) {
                                ComposeGroupHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                            }
                        } else {
                            selection = selectedIds;
                            ComposeGroupHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        ComposeUtils.setNodeValue(composer, setModifier, materialized);
                        Set targetSet;
                        // The search column is emitted only while headerVisible is true. Otherwise
                        // an empty group under a different key keeps the slot structure balanced.
                        if ((Boolean) headerState.getValue()) {
                            composer.startReplaceGroup(2066131748);
                            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Colors.START, composer, 0);
                            int columnKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            targetSet = targets;
                            Modifier columnModifier = ModifierMaterializer.materialize(composer, baseModifier);
                            composer.startReusableNode();
                            BooleanState inputState = addTargetInput;
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils.setNodeValue(composer, setMeasurePolicy, columnPolicy);
                            ComposeUtils.setNodeValue(composer, setLocals, columnLocals);
                            if (composer.getInserting() || !CommonUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                                ComposeGroupHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                            }
                            ComposeUtils.setNodeValue(composer, setModifier, columnModifier);
                            String query = (String) searchQuery.getValue();
                            boolean queryChanged = composer.changed(searchQuery);
                            Object onQueryChange = composer.rememberedValue();
                            // The query-change callback is remembered and rebuilt only when the
                            // searchQuery state object changes, so the search field keeps the same
                            // lambda across recompositions.
                            if (queryChanged || onQueryChange == empty) {
                                onQueryChange = new StateLambdas(searchQuery, 25);
                                composer.updateRememberedValue(onQueryChange);
                            }
                            SitesComponents.searchField(query, (SingleArgFunction) onQueryChange, ComposeUtils.stringResource(R.string.sites_search_placeholder, composer),
                                    androidx.compose.foundation.layout.d.d(baseModifier, 1.0F), composer, 3072);
                            float gap = 12;
                            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(baseModifier, gap));
                            // With flag1 set, a progress indicator driven by the syncing state,
                            // followed by another 12 spacer, sits between the search field and the
                            // add button.
                            if (this.flag1) {
                                composer.startReplaceGroup(-1601389420);
                                StatusIndicators.progressIndicator((Boolean) syncState.getValue(), composer, 0);
                                Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(baseModifier, gap));
                            } else {
                                composer.startReplaceGroup(-1644926347);
                            }
                            composer.endReplaceGroup();
                            String addTargetText = ComposeUtils.stringResource(R.string.sites_add_target, composer);
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            BooleanState input = inputState;
                            // The add callback captures viewModel, searchQuery, input and
                            // addTargetResult. It is rebuilt only when viewModel, the input state
                            // or the query state change.
                            boolean addChanged = viewModelChanged | composer.changed(input) | composer.changed(searchQuery);
                            Object onAdd = composer.rememberedValue();
                            if (addChanged || onAdd == empty) {
                                onAdd = new TargetActions(viewModel, searchQuery, input, addTargetResult, 12);
                                composer.updateRememberedValue(onAdd);
                            }
                            SitesComponents.addButton(0, composer, (NoArgFunction) onAdd, null, addTargetText);
                            // This endNode closes the column. The group end and endNode that
                            // follow close the header group and then the outer box.
                            composer.endNode();
                        } else {
                            targetSet = targets;
                            composer.startReplaceGroup(2023149318);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        // A spacer sized by 22 separates the header box from the title row.
                        Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(baseModifier, 22));
                        // The title row arranges from the start and centres its children
                        // vertically, with padding applied through the call wrapping the base
                        // modifier.
                        Modifier rowModifier = androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.d.d(baseModifier, 1.0F),
                                10, 0.0F, 0.0F, 0.0F, 14);
                        Alignment.Vertical centerVertically = Colors.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.setNodeValue(composer, setMeasurePolicy, rowPolicy);
                        ComposeUtils.setNodeValue(composer, setLocals, rowLocals);
                        if (composer.getInserting() || !CommonUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeGroupHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposeUtils.setNodeValue(composer, setModifier, rowMaterialized);
                        String listTitle = ComposeUtils.stringResource(R.string.sites_target_list, composer);
                        long titleColor = Palette.TEXT_PRIMARY;
                        long titleSize = TextUnits.sp(16);
                        FontWeight titleWeight = FontWeights.SEMI_BOLD;
                        if (!(1.0F > 0.0)) {
                            InlineChecks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // The title text takes weight 1, so the actions emitted after it keep only
                        // their own width at the end of the row.
                        TextComposables.text(listTitle, new LayoutWeightElement(1.0F, true), titleColor, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 1597824, 0, 262056);
                        List items;
                        int hasRealItems;
                        // hasRealItems is 1 only when not loading, the list is non-empty and its
                        // first entry is not the EMPTY_ITEM placeholder. items is assigned inside
                        // the condition and read only there.
                        if (!this.flag2 && !(items = this.list1).isEmpty() && !CommonUtils.areEqual(ListUtils.first(items), Placeholders.EMPTY_ITEM)) {
                            hasRealItems = 1;
                        } else {
                            hasRealItems = 0;
                        }
                        Collection targetCollection = (Collection) targetSet;
                        // Actions appear when there is at least one target or a real item. With
                        // neither, only an empty group under its own key is emitted.
                        if (targetCollection.isEmpty() && hasRealItems == 0) {
                            composer.startReplaceGroup(607451688);
                        } else {
                            composer.startReplaceGroup(653685770);
                            if ((Boolean) editing.getValue()) {
                                composer.startReplaceGroup(653668751);
                                boolean allSelected;
                                // allSelected compares sizes only. Three selected out of three
                                // targets shows the deselect-all text; two out of three shows
                                // select-all. Each text variant is read under its own group key.
                                if (((Set) selection.getValue()).size() == targetSet.size()) {
                                    allSelected = true;
                                } else {
                                    allSelected = false;
                                }
                                int groupKey;
                                int textRes;
                                if (allSelected) {
                                    groupKey = 653859680;
                                    textRes = R.string.sites_view_deselect_all;
                                } else {
                                    groupKey = 654000482;
                                    textRes = R.string.sites_view_select_all;
                                }
                                String selectText = ComposeGroupHelpers.groupStringResource(composer, groupKey, textRes, composer, false);
                                long accentColor = Palette.accent();
                                // The select-all callback is keyed on viewModel, allSelected and
                                // the target set, so flipping allSelected builds a new callback
                                // holding the new flag.
                                boolean selectInputsChanged = composer.changedInstance(viewModel) | composer.changed(allSelected);
                                Set selectTargets = targetSet;
                                boolean selectChanged = selectInputsChanged | composer.changedInstance(selectTargets);
                                Object onSelectAll = composer.rememberedValue();
                                BooleanState selectedState;
                                if (!selectChanged && onSelectAll != empty) {
                                    selectedState = selection;
                                } else {
                                    selectedState = selection;
                                    onSelectAll = new SelectAllAction(viewModel, allSelected, selectTargets, selectedState);
                                    composer.updateRememberedValue(onSelectAll);
                                }
                                SitesComponents.textAction(selectText, accentColor, (NoArgFunction) onSelectAll, null, composer, 0);
                                Spacers.spacer(composer, androidx.compose.foundation.layout.d.q(baseModifier, 4));
                                // An empty selection offers a cancel action, built from
                                // SitesActions with the dialog and edit states. A non-empty
                                // selection offers delete instead, with the selection size as the
                                // format argument: two selected items format the text with 2.
                                if (((Set) selectedState.getValue()).isEmpty()) {
                                    composer.startReplaceGroup(654874992);
                                    String cancelText = ComposeUtils.stringResource(R.string.sites_view_cancel, composer);
                                    long cancelColor = Palette.accent();
                                    boolean cancelViewModelChanged = composer.changedInstance(viewModel);
                                    BooleanState editState = editing;
                                    boolean cancelChanged = cancelViewModelChanged | composer.changed(editState);
                                    Object onCancel = composer.rememberedValue();
                                    if (cancelChanged || onCancel == empty) {
                                        onCancel = new SitesActions(viewModel, dialog, editState, 1);
                                        composer.updateRememberedValue(onCancel);
                                    }
                                    SitesComponents.textAction(cancelText, cancelColor, (NoArgFunction) onCancel, null, composer, 0);
                                    composer.endReplaceGroup();
                                } else {
                                    BooleanState deleteDialog = dialog;
                                    composer.startReplaceGroup(655510895);
                                    String deleteText = ComposeUtils.formattedStringResource(R.string.sites_view_delete_selected,
                                            new Object[]{((Set) selectedState.getValue()).size()}, composer);
                                    long deleteColor = Palette.ERROR;
                                    boolean deleteViewModelChanged = composer.changedInstance(viewModel);
                                    Object onDelete = composer.rememberedValue();
                                    // The delete callback is keyed only on viewModel, and it also
                                    // holds the dialog state.
                                    if (deleteViewModelChanged || onDelete == empty) {
                                        onDelete = new ViewModelActions(viewModel, deleteDialog, 9);
                                        composer.updateRememberedValue(onDelete);
                                    }
                                    SitesComponents.textAction(deleteText, deleteColor, (NoArgFunction) onDelete, null, composer, 48);
                                    composer.endReplaceGroup();
                                }
                                composer.endReplaceGroup();
                            } else {
                                BooleanState editState = editing;
                                BooleanState selectedState = selection;
                                composer.startReplaceGroup(656319902);
                                // Outside edit mode a single edit text is shown. hasTargets is
                                // computed from the target set alone and is passed, together with
                                // the edit callback, to the modifier call that wraps the rounded
                                // clip.
                                boolean hasTargets = !targetCollection.isEmpty();
                                String editText = ComposeUtils.stringResource(R.string.sites_view_edit, composer);
                                long editColor = Palette.accent();
                                long editSize = TextUnits.sp(15);
                                FontWeight editWeight = FontWeights.MEDIUM;
                                float cornerRadius = 8;
                                Modifier clipped = ClipHelpers.clip(baseModifier, CornerShapes.rounded(cornerRadius));
                                Object storedSource = composer.rememberedValue();
                                // The interaction source is taken from the remembered slot when
                                // one is stored. Otherwise it comes from
                                // ComposeGroupHelpers.newInteractionSource.
                                InteractionSourceHolder interactionSource = (InteractionSourceHolder) (storedSource == empty ? ComposeGroupHelpers.newInteractionSource(composer) : storedSource);
                                boolean editChanged = composer.changedInstance(viewModel) | composer.changed(editState);
                                Object onEdit = composer.rememberedValue();
                                if (editChanged || onEdit == empty) {
                                    onEdit = new SitesActions(viewModel, selectedState, editState, 2);
                                    composer.updateRememberedValue(onEdit);
                                }
                                TextComposables.text(editText,
                                        androidx.compose.foundation.layout.c.k(androidx.compose.foundation.a.e(clipped, interactionSource,
                                        null, hasTargets, null, (NoArgFunction) onEdit, 24), cornerRadius, 0.0F, 2), editColor, editSize, editWeight, null, 0L, null, null,
                                        0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245672);
                                composer.endReplaceGroup();
                            }
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        // After the row closes, the footer visibility, the fade-in plus expand
                        // enter transition, the fade-out plus shrink exit transition and
                        // ANIMATED_CONTENT are passed to this call.
                        androidx.compose.animation.b.e((Boolean) footerState.getValue(), null,
                                Transitions.fadeIn(null, 3).plus(Transitions.expandVertically(null, 15)), Transitions.fadeOut(null, 3).plus(Transitions.shrinkVertically(null, 15)), null, CommonUtils.ANIMATED_CONTENT, composer,
                                200064, 18);
                        // A final spacer sized by 8 ends the header item.
                        Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(baseModifier, 8));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // The header body also returns the unit instance on both the run and skip
                    // paths. Its effect is the UI emitted through the composer.
                    return UnitValue.INSTANCE;
                }
        }
    }
}
