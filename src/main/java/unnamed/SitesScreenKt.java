package unnamed;

import kotlin.collections.builders.ListBuilder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.torrivo.android.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class SitesScreenKt {

    /**
     * Template provider. It is the only item of the OpenAI group and the base that
     * copyWith$default adapts for the other four groups. It is also the fallback item whenever a
     * group's items list is empty, both in ProviderSummary and in limitTargets.
     */
    public static final ProviderInfo defaultTarget = new ProviderInfo("ChatGPT", "US", true, true, true, false);
    /**
     * Five groups, each with exactly one item. The constructor arguments are name, total, active,
     * country code and items, the same order limitTargets uses when it rebuilds a group.
     * limitTargets substitutes this list for an empty input, and its three-entry limit keeps only
     * the first three groups.
     */
    public static final List providers = CollectionUtils2.listOf(new ProviderGroup[]{
            new ProviderGroup("OpenAI", 1, 1, "US", CollectionUtils2.singletonList(defaultTarget)),
            new ProviderGroup("Anysphere", 1, 0, "US",
                    CollectionUtils2.singletonList(ProviderInfo.copyWith$default(defaultTarget, "Cursor", null, 42))),
            new ProviderGroup("Google", 1, 1, "JP",
                    CollectionUtils2.singletonList(ProviderInfo.copyWith$default(defaultTarget, "Gemini", "JP", 12))),
            new ProviderGroup("GitHub", 1, 1, "GB",
                    CollectionUtils2.singletonList(ProviderInfo.copyWith$default(defaultTarget, "GitHub", "GB", 36))),
            new ProviderGroup("Cloudflare", 1, 0, "DE",
                    CollectionUtils2.singletonList(ProviderInfo.copyWith$default(defaultTarget, "WARP", "DE", 56)))});
    /**
     * Switch geometry read by ToggleSwitch. thumbSize plus twice thumbPadding equals switchHeight
     * (30 + 2 * 2 = 34), so the thumb keeps the same 2-unit inset from the top, the bottom and
     * whichever end it rests against.
     */
    public static final float switchWidth = 58;
    public static final float switchHeight = 34;
    public static final float thumbSize = 30;
    public static final float thumbPadding = 2;

    /**
     * Stacks ContentSurface, an optional notice and ActionRow in one column node. Only showNotice
     * is compared here. The modifier and animated slots in the mask come solely from the caller's
     * changed value, so the skip test can only pass when the caller has already marked them
     * unchanged.
     */
    public static final void ProviderCard(int changed, Composer composer, Modifier modifier, boolean showNotice,
            boolean animated) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The fixed key identifies this group in the slot table. The matching endRestartGroup at
        // the bottom runs on both the composing and the skipping path, which keeps the groups
        // balanced.
        composerImpl.startRestartGroup(-960068990);
        // showNotice occupies slot 0 (bits 1 to 3): 4 means it differs from the last composition
        // and 2 means it is the same. Example: an unchanged showNotice with changed = 0x90 gives
        // dirty = 0x92 = 146.
        int dirty = (composerImpl.changed(showNotice) ? 4 : 2) | changed;
        // 0x93 selects bit 0 (forced recomposition) and the low bit of slots 0, 1 and 2. The body
        // is skipped only when those bits read exactly 146 and the composer also reports that
        // skipping is allowed.
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            // A fresh copy of PlaceholderDefaults.STYLE with a transparent colour, made on every
            // pass through the body. TargetRow and ProviderItem build the same copy, so their
            // placeholders start from identical styles.
            PlaceholderStyle style = PlaceholderStyle.copy(PlaceholderDefaults.STYLE, 0L, Colors.TRANSPARENT, 119);
            Modifier fillWidth = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.g(12), Alignment.E, composerImpl, 6);
            // The block from here to endNode emits one layout node. It reads the compound key hash
            // and current composition locals, materializes the modifier, creates a node when
            // inserting or reuses the existing one, and then writes the measure policy, locals,
            // key hash and modifier. The same sequence recurs for every node in this file, and
            // each one must be closed by exactly one endNode.
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ModifierUtils.materialize(composerImpl, fillWidth);
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setCompositionLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged node is not touched on every recomposition.
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setModifier, nodeModifier);
            // ContentSurface and later ActionRow get 48 (0x30), which marks slot 1 (animated)
            // static, so neither compares animated itself. Slot 0 (style) is left 0 because the
            // style copy is new on every pass, so each callee compares it.
            ContentSurface(style, animated, composerImpl, 48);
            // Each branch opens a replace group with its own key, so toggling showNotice swaps the
            // notice in and out of the slot table instead of reusing the old slots. The shared
            // endReplaceGroup below closes whichever group was opened.
            if (showNotice) {
                composerImpl.startReplaceGroup(-587840478);
                // The flags value 6 marks the literal true in slot 0 as static.
                SiteNotices.notice(true, composerImpl, 6);
            } else {
                composerImpl.startReplaceGroup(-595731094);
            }
            composerImpl.endReplaceGroup();
            ActionRow(style, animated, composerImpl, 48);
            composerImpl.endNode();
        } else {
            // Nothing changed: the composer jumps past the stored content and leaves the existing
            // node tree in place.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means the body can be invalidated. The lambda lets the composer re-run
        // just this call with the same arguments and the original changed value.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaceholderScreenRestart(changed, modifier, showNotice, animated));
        }
    }

    /**
     * Renders one item coming from TargetList. A TargetPlaceholder becomes EmptyState, and
     * anything else goes into SitesUi.sectionCard with a remembered content lambda. The modifier
     * argument is never read while composing; it only travels to the restart lambda when the body
     * is skipped.
     */
    public static final void TargetRow(TargetItem entry, boolean first, boolean last, Modifier modifier, boolean animated,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1762359581);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 (value 8) of changed selects changedInstance instead of changed for entry.
            // Either result sets slot 0 to 4 (different) or 2 (same).
            dirty = (((changed & 8) == 0 ? composerImpl.changed(entry) : composerImpl.changedInstance(entry)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(first) ? 32 : 16;
        }
        // 0xc00 fills slot 3 (modifier) with the static value, so the modifier is never compared
        // and never prevents skipping.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composerImpl.changed(last) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty2 |= composerImpl.changed(animated) ? 16384 : 8192;
        }
        Modifier resultModifier;
        // 0x2493 covers bit 0 and slots 0 to 4, and 9362 (0x2492) is the all-unchanged pattern.
        if (((dirty2 & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            PlaceholderStyle style = PlaceholderStyle.copy(PlaceholderDefaults.STYLE, 0L, Colors.TRANSPARENT, 119);
            // The placeholder case is decided by equality with the singleton and is checked first,
            // so a placeholder never reaches sectionCard.
            if (entry.equals(TargetPlaceholder.INSTANCE)) {
                composerImpl.startReplaceGroup(-773695943);
                // The shifts move TargetRow's slots into EmptyState's layout. dirty2 >> 9 & 0xe
                // brings the static slot 3 down to EmptyState's slot 0, and dirty2 >> 6 & 0x380
                // moves animated from slot 4 (bits 13 to 15) to slot 2 (bits 7 to 9). Style is
                // left 0, so EmptyState compares it.
                EmptyState(style, animated, composerImpl, dirty2 >> 6 & 0x380 | dirty2 >> 9 & 0xe);
                composerImpl.endReplaceGroup();
                // This path closes the restart group itself and returns early, registering
                // TargetRowEmptyRestart, which carries no modifier. The shared tail at the end of
                // the method is not reached.
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new TargetRowEmptyRestart(entry, first, last, animated, changed));
                    return;
                }
                return;
            }
            // This empty replace group matches the one opened in the placeholder branch, so both
            // branches leave one replace group at this position in the slot table.
            composerImpl.startReplaceGroup(-780164961);
            composerImpl.endReplaceGroup();
            // The content lambda is remembered under a fixed key, built from entry, style and
            // animated, and handed to sectionCard as its third argument.
            ComposableLambda section = ComposableLambdas.remember(-1548511235,
                    new SitesLambdas(entry, style, animated), composerImpl);
            // sectionCard's flags come from dirty2 >> 3. Slot 1 (first) lands in slot 0, slot 2
            // (last) in slot 1, and the static modifier slot 3 in slot 2, which is the lambda's
            // position. 0xc00 marks sectionCard's own slot 3 static.
            int shifted = dirty2 >> 3;
            SitesUi.sectionCard(first, last, section, composerImpl, shifted & 0x380 | (shifted & 0xe | 0xc00 | shifted & 0x70));
            // After composing, the restart lambda receives ModifierCompanion.INSTANCE rather than
            // the caller's modifier. When the body is skipped it receives the original modifier.
            resultModifier = ModifierCompanion.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // TargetRow's restart path for the non-placeholder case; the placeholder branch has
        // already returned with its own lambda.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRestartLambda(entry, first, last, resultModifier, animated, changed));
        }
    }

    /**
     * Column of TargetRows for the trimmed list, with first and last taken from each item's index.
     * Only targets is compared here, through changedInstance in slot 2. The modifier and animated
     * slots must already be set in changed for the skip test to pass.
     */
    public static final void TargetList(Modifier modifier, boolean animated, List targets, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1984415396);
        // changedInstance compares by reference, so a new list object with the same contents still
        // counts as changed and recomposes the column.
        int dirty = (composerImpl.changedInstance(targets) ? 256 : 128) | changed;
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            // The defaults section is empty. When bit 0 of changed is set and the defaults are
            // still valid, the composer skips past it, which keeps the group structure identical
            // on every pass.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // Trimming runs on every pass through the body. An empty targets list is replaced by
            // providers inside limitTargets, so on return the column has at least one row.
            ListBuilder visibleTargets = limitTargets(targets);
            Modifier fillWidth = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.E, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ModifierUtils.materialize(composerImpl, fillWidth);
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setCompositionLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setModifier, nodeModifier);
            // The replace group around the loop lets the number of rows change between
            // compositions. Rows are matched by call position; no key is given.
            composerImpl.startReplaceGroup(-1496476764);
            ListIterator iterator = visibleTargets.listIterator(0);
            int index = 0;
            while (true) {
                ListIterator targetIterator = iterator;
                if (!targetIterator.hasNext()) {
                    break;
                }
                Object next = targetIterator.next();
                int nextIndex = index + 1;
                // index < 0 can only happen after the counter wraps past Integer.MAX_VALUE.
                // throwIndexOverflow reports that, and throw null makes sure the branch ends in an
                // exception.
                if (index < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                TargetItem entry = (TargetItem) next;
                boolean first;
                // first is true only for index 0, and last compares with size() - 1, so a
                // single-item list gets both. Example: three items give (true, false), (false,
                // false) and (false, true).
                if (index == 0) {
                    first = true;
                } else {
                    first = false;
                }
                // 24576 is 0x6000, the static value in slot 4, so TargetRow trusts animated and
                // never compares it. The other slots are left 0 for TargetRow to compare, and null
                // is passed as the modifier.
                TargetRow(entry, first, index == visibleTargets.size() - 1, null, animated, composerImpl, 24576);
                index = nextIndex;
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // SitesLambdas is built here from modifier, animated, targets and changed; the same class
        // is built with other argument lists in TargetRow, Caption and ProviderDetails.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SitesLambdas(modifier, animated, targets, changed));
        }
    }

    /**
     * Renders one ProviderInfo through ProviderEntry, using the transparent default style copy and
     * animated fixed to false.
     */
    public static final void ProviderItem(ProviderInfo providerInfo, boolean first, boolean last, boolean single,
            Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1348209480);
        // Each of the five arguments is compared and OR-ed into changed. 0x30000 puts the static
        // value in slot 5, which is passed on as ProviderEntry's animated slot because the false
        // literal never changes.
        int dirty = changed | (composerImpl.changed(providerInfo) ? 4 : 2) | (composerImpl.changed(first) ? 32 : 16)
                | (composerImpl.changed(last) ? 256 : 128) | (composerImpl.changed(single) ? 2048 : 1024)
                | (composerImpl.changed(modifier) ? 16384 : 8192) | 0x30000;
        // 0x12493 and 74898 (0x12492) are the unchanged pattern for bit 0 and slots 0 to 5.
        if (((0x12493 & dirty) != 74898 || !composerImpl.getSkipping())) {
            // dirty & 0x71ffe passes slots 0 to 3 and slot 5 straight through. dirty << 6 &
            // 0x380000 moves the modifier from slot 4 (bits 13 to 15) to ProviderEntry's slot 6
            // (bits 19 to 21). ProviderEntry's slot 4 (style) stays 0, so it compares the copy
            // made here, and defaults 0 means the given modifier is used.
            ProviderEntry(providerInfo, first, last, single,
                    PlaceholderStyle.copy(PlaceholderDefaults.STYLE, 0L, Colors.TRANSPARENT, 119), false, modifier,
                    composerImpl, 0x71ffe & dirty | dirty << 6 & 0x380000, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProviderItemRestart(providerInfo, first, last, single, modifier, changed));
        }
    }

    /**
     * One row of placeholders on a bordered, rounded surface: an icon, a block, a weighted spacer
     * and a second icon. Slot 0 is style and slot 1 is animated, and the 0x13 / 18 skip test
     * covers only these two.
     */
    public static final void ActionRow(PlaceholderStyle style, boolean animated, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(488306703);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(style) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composerImpl.changed(animated) ? 32 : 16) : dirty;
        if (((dirty2 & 0x13) != 18 || !composerImpl.getSkipping())) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.d.d(companion, 1.0F);
            long surfaceColor = AppColors.SURFACE;
            float cornerRadius = CardDefaults.CORNER_RADIUS;
            // The fill and the border below both use Shapes.rounded(cornerRadius) from
            // CardDefaults.CORNER_RADIUS, so their outlines have the same corners.
            Modifier background = androidx.compose.foundation.a.b(fillWidth, surfaceColor, Shapes.rounded(cornerRadius));
            float borderWidth = 1;
            Modifier padded = androidx.compose.foundation.layout.c.j(
                    BorderUtils.border(background, borderWidth, AppColors.BORDER, Shapes.rounded(cornerRadius)), 16, 14);
            VerticalAlignment centerVertically = Alignment.C;
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ModifierUtils.materialize(composerImpl, padded);
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setCompositionLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setModifier, nodeModifier);
            // iconFlags shifts dirty2 left by 9. Style moves from slot 0 to slot 3 (0x1c00) and
            // animated from slot 1 to slot 4 (0xe000), matching placeholderIcon's argument order.
            // 0x1b0 marks the two numeric arguments in slots 1 and 2 static. Both icons take
            // constants there, so the same flags serve both.
            int iconShifted = dirty2 << 9;
            int iconFlags = iconShifted & 0x1c00 | 0x1b0 | iconShifted & 0xe000;
            Placeholders.placeholderIcon(null, 18, 5, style, animated, composerImpl, iconFlags);
            // The spacer reuses borderWidth, value 1, as its second dimension argument.
            LayoutUtils.spacer(composerImpl, androidx.compose.foundation.layout.d.n(companion, 12, borderWidth));
            Modifier blockSize = androidx.compose.foundation.layout.d.n(companion, 118, 24);
            // blockShifted = dirty2 << 6 moves style to slot 2 (0x380) and animated to slot 3
            // (0x1c00) of placeholderBlock. 0x36 marks the constant modifier and corner 8 in slots
            // 0 and 1 static.
            int blockShifted = dirty2 << 6;
            Placeholders.placeholderBlock(blockSize, 8, style, animated, composerImpl,
                    blockShifted & 0x1c00 | (blockShifted & 0x380 | 0x36), 0);
            // With the literal 1.0F this precondition can never fail; it repeats the rule that a
            // weight must be greater than zero.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill true lets this spacer take the row width left over, pushing
            // the last icon to the far end of the row.
            LayoutUtils.spacer(composerImpl, new LayoutWeightElement(1.0F, true));
            Placeholders.placeholderIcon(null, 13, 4, style, animated, composerImpl, iconFlags);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // StyledRowRestart is shared with ContentSurface; the last argument is 0 here and 1
            // there.
            scope.updateScope(new StyledRowRestart(style, animated, changed, 0));
        }
    }

    /**
     * Rounded, tinted pill holding a flag-sized block, a country label and a small icon.
     * countryCode, style and animated fill slots 0 to 2 and are compared here regardless of the
     * caller's bits.
     */
    public static final void Caption(String countryCode, PlaceholderStyle style, boolean animated, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1497415194);
        int dirty = changed | (composerImpl.changed(countryCode) ? 4 : 2) | (composerImpl.changed(style) ? 32 : 16)
                | (composerImpl.changed(animated) ? 256 : 128);
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            // The fill is AppColors.tint() at 10% alpha. spacing (8) is both the corner radius and
            // the width of the two spacers.
            long backgroundColor = Colors.withAlpha(0.1F, AppColors.tint());
            float spacing = 8;
            androidx.compose.ui.graphics.Shape shape = Shapes.rounded(spacing);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier container = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.a.b(companion, backgroundColor, shape), 32), 12, 0.0F, 2);
            VerticalAlignment centerVertically = Alignment.C;
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ModifierUtils.materialize(composerImpl, container);
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setCompositionLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setModifier, nodeModifier);
            Modifier flagSize = androidx.compose.foundation.layout.d.n(companion, 20, 15);
            // flagShifted = dirty << 3 moves style from slot 1 to slot 2 and animated from slot 2
            // to slot 3 of placeholderBlock. 0x36 keeps the constant modifier and corner 3 static.
            int flagShifted = dirty << 3;
            Placeholders.placeholderBlock(flagSize, 3, style, animated, composerImpl,
                    flagShifted & 0x1c00 | (flagShifted & 0x380 | 0x36), 0);
            LayoutUtils.spacer(composerImpl, androidx.compose.foundation.layout.d.q(companion, spacing));
            // The label is derived from the code on every pass. LabelText's slot 0 is left 0 in
            // the flags below, so LabelText compares the string itself.
            String label = SitesUi.countryLabel(countryCode);
            long fontSize = TextUnits.sp(15);
            TextWeight weight = TextWeight.BODY;
            DpValue offset = new DpValue(10);
            // textShifted = dirty << 9 moves style to LabelText slot 4 (0xe000) and animated to
            // slot 5 (0x70000). 0xdb0 makes font size, weight and corner static, and 0xc00000 does
            // the same for the offset in slot 7. Defaults 64 sets bit 6, so LabelText substitutes
            // ModifierCompanion.INSTANCE for the null modifier.
            int textShifted = dirty << 9;
            LabelText(label, fontSize, weight, 7, style, animated, null, offset, composerImpl,
                    textShifted & 0x70000 | (textShifted & 0xe000 | 0xc00db0), 64);
            LayoutUtils.spacer(composerImpl, androidx.compose.foundation.layout.d.q(companion, spacing));
            // iconShifted = dirty << 6 places style in slot 3 and animated in slot 4 of
            // placeholderIcon, and 0x1b0 fixes its two numeric arguments.
            int iconShifted = dirty << 6;
            Placeholders.placeholderIcon(null, 16, 4, style, animated, composerImpl,
                    iconShifted & 0x1c00 | 0x1b0 | iconShifted & 0xe000);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SitesLambdas(countryCode, style, animated, changed, 2));
        }
    }

    /**
     * Bordered surface holding one line of placeholder text taken from the sites_empty_state
     * string. Slot 0 belongs to the constant ModifierCompanion.INSTANCE rather than to a
     * parameter, and style and animated use slots 1 and 2.
     */
    public static final void EmptyState(PlaceholderStyle style, boolean animated, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-954437670);
        Modifier companion = ModifierCompanion.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            // Comparing the constant companion settles slot 0, so the 0x93 skip test can pass even
            // when the caller leaves that slot at 0, as TargetRow does.
            dirty = (composerImpl.changed(companion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(animated) ? 256 : 128;
        }
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            Modifier fillWidth = androidx.compose.foundation.layout.d.d(companion, 1.0F);
            long surfaceColor = AppColors.SURFACE;
            float cornerRadius = CardDefaults.CORNER_RADIUS;
            Modifier padded = androidx.compose.foundation.layout.c.j(BorderUtils.border(
                    androidx.compose.foundation.a.b(fillWidth, surfaceColor, Shapes.rounded(cornerRadius)), 1,
                    AppColors.BORDER, Shapes.rounded(cornerRadius)), 18, 24);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.w, false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ModifierUtils.materialize(composerImpl, padded);
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setCompositionLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setModifier, nodeModifier);
            // The resource text is passed to LabelText, which never shows it; 14 sp, BODY and
            // corner 6 are constants.
            String text = ComposeUtils.stringResource(R.string.sites_empty_state, composerImpl);
            long fontSize = TextUnits.sp(14);
            TextWeight weight = TextWeight.BODY;
            // textShifted = dirty << 9 moves style from slot 1 to LabelText slot 4 and animated
            // from slot 2 to slot 5. Defaults 192 (0x40 | 0x80) makes LabelText substitute the
            // companion modifier and a null offset.
            int textShifted = dirty << 9;
            LabelText(text, fontSize, weight, 6, style, animated, null, null, composerImpl,
                    0xe000 & textShifted | 0xdb0 | textShifted & 0x70000, 192);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmptyStateRestart(style, animated, changed));
        }
    }

    /**
     * Summary card for a ProviderGroup: a header with an icon block, the group name, a status dot
     * and a status line, then one ProviderEntry per item and a country Caption. The group is
     * compared with changedInstance, so a newly built group object always counts as changed.
     */
    public static final void ProviderSummary(ProviderGroup providerGroup, PlaceholderStyle style, boolean animated,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-113910008);
        int dirty = changed | (composerImpl.changedInstance(providerGroup) ? 4 : 2) | (composerImpl.changed(style) ? 32 : 16)
                | (composerImpl.changed(animated) ? 256 : 128);
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            List groupItems = providerGroup.items;
            // An empty items list falls back to defaultTarget, so the entries column always has at
            // least one entry and total below is at least 1.
            List items = groupItems.isEmpty() ? CollectionUtils2.singletonList(defaultTarget) : groupItems;
            int total = providerGroup.total;
            int size = items.size();
            // total becomes the larger of the group's total and the item count. Example: a group
            // reporting total 0 with two items shows total 2.
            if (total < size) {
                total = size;
            }
            // active is clamped into 0..total. Example: total 3 with active 5 becomes 3 and takes
            // the all-active branch; active -2 becomes 0 and takes the all-inactive branch.
            int active = LayoutUtils.coerceIn(providerGroup.active, 0, total);
            String status;
            // Because total is at least 1, active == total and active == 0 cannot both hold, and
            // the all-active test comes first. Each branch has its own replace-group key, so
            // switching between them replaces the resource lookups' slots rather than reusing
            // them.
            if (active == total) {
                composerImpl.startReplaceGroup(-2093320146);
                // total chooses the plural form and is also the single format argument.
                status = ComposeUtils.pluralStringResource(R.plurals.sites_targets_all_active_count, total,
                        new Object[]{total}, composerImpl);
                composerImpl.endReplaceGroup();
            } else if (active == 0) {
                composerImpl.startReplaceGroup(-2093314128);
                status = ComposeUtils.pluralStringResource(R.plurals.sites_targets_all_inactive_count, total,
                        new Object[]{total}, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2093308065);
                // Mixed counts, such as total 4 with active 1, go to
                // TargetStrings.partialCountText with both numbers.
                status = TargetStrings.partialCountText(total, active, composerImpl);
                composerImpl.endReplaceGroup();
            }
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.d.d(companion, 1.0F);
            // gap (6) is reused as the outer padding's second value, both header padding values,
            // the spacer after the name and the status label's corner radius.
            float gap = 6;
            Modifier outerPadding = androidx.compose.foundation.layout.c.j(fillWidth, 4, gap);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangement.c;
            HorizontalAlignment start = Alignment.E;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierUtils.materialize(composerImpl, outerPadding);
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The node setters are kept in locals and reused for the nested nodes below, together
            // with the factory from the outer node.
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater setLocalMap = ComposeNodeSetters.setCompositionLocalMap;
            ComposeUtils.setNodeValue(composerImpl, setLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            ComposeUtils.setNodeValue(composerImpl, setModifier, columnModifier);
            // Header row inside the outer column: the icon block, a spacer and a weighted text
            // column.
            Modifier headerPadding = androidx.compose.foundation.layout.c.j(
                    androidx.compose.foundation.layout.d.d(companion, 1.0F), gap, gap);
            VerticalAlignment centerVertically = Alignment.C;
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = Arrangement.a;
            RowMeasurePolicy headerPolicy = RowKt.a(startArrangement, centerVertically, composerImpl, 48);
            int headerKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerModifier = ModifierUtils.materialize(composerImpl, headerPadding);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, headerPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocalMap, headerLocalMap);
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), headerKeyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
            }
            ComposeUtils.setNodeValue(composerImpl, setModifier, headerModifier);
            Modifier iconSize = androidx.compose.foundation.layout.d.m(companion, SiteDimens.ICON_SIZE);
            float iconCorner = SiteDimens.ICON_CORNER;
            // iconShifted = dirty << 3 moves style from slot 1 to slot 2 and animated from slot 2
            // to slot 3 of placeholderBlock; 0x36 fixes its modifier and corner.
            int iconShifted = dirty << 3;
            Placeholders.placeholderBlock(iconSize, iconCorner, style, animated, composerImpl,
                    iconShifted & 0x1c00 | (iconShifted & 0x380 | 0x36), 0);
            LayoutUtils.spacer(composerImpl, androidx.compose.foundation.layout.d.q(companion, 12));
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // fill true gives the text column all width left after the icon and the spacer.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy textColumnPolicy = ColumnKt.a(top, start, composerImpl, 0);
            int textColumnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap textColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier textColumnModifier = ModifierUtils.materialize(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, textColumnPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocalMap, textColumnLocalMap);
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), textColumnKeyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(textColumnKeyHash, composerImpl, textColumnKeyHash, setKeyHash);
            }
            ComposeUtils.setNodeValue(composerImpl, setModifier, textColumnModifier);
            RowMeasurePolicy titleRowPolicy = RowKt.a(startArrangement, centerVertically, composerImpl, 48);
            int titleRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap titleRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleRowModifier = ModifierUtils.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, titleRowPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocalMap, titleRowLocalMap);
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), titleRowKeyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(titleRowKeyHash, composerImpl, titleRowKeyHash, setKeyHash);
            }
            ComposeUtils.setNodeValue(composerImpl, setModifier, titleRowModifier);
            String name = providerGroup.name;
            long titleSize = TextUnits.sp(16);
            TextWeight titleWeight = TextWeight.TITLE;
            // styleFlags and animatedFlags are style and animated shifted from slots 1 and 2 to
            // LabelText's slots 4 and 5. Both labels in this header reuse them.
            int textShifted = dirty << 9;
            int styleFlags = textShifted & 0xe000;
            int animatedFlags = textShifted & 0x70000;
            LabelText(name, titleSize, titleWeight, 8, style, animated, null, null, composerImpl,
                    styleFlags | 0xdb0 | animatedFlags, 192);
            LayoutUtils.spacer(composerImpl, androidx.compose.foundation.layout.d.q(companion, gap));
            // Status dot. dirty & 0x70 and dirty & 0x380 keep style and animated in slots 1 and 2,
            // which match placeholderCircle's order, and 6 marks its modifier static.
            Placeholders.placeholderCircle(androidx.compose.foundation.layout.d.m(companion, 7), style, animated,
                    composerImpl, dirty & 0x70 | 6 | dirty & 0x380, 0);
            // Closes the title row, so the status label below sits under it in the text column.
            composerImpl.endNode();
            LayoutUtils.spacer(composerImpl, androidx.compose.foundation.layout.d.f(companion, 2));
            // Status label with offset 11 and corner gap. 0xc00000 marks the offset slot static,
            // and defaults 64 defaults only the modifier.
            LabelText(status, TextUnits.sp(12), TextWeight.BODY, gap, style, animated, null, new DpValue(11),
                    composerImpl, styleFlags | 0xc00db0 | animatedFlags, 64);
            // Closes the text column; the next endNode closes the header row, in reverse order of
            // opening.
            composerImpl.endNode();
            composerImpl.endNode();
            // Entries column, opened as a sibling of the header inside the outer column.
            ColumnMeasurePolicy entriesPolicy = ColumnKt.a(Arrangement.g(-6), start, composerImpl, 6);
            int entriesKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap entriesLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier entriesModifier = ModifierUtils.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, entriesPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocalMap, entriesLocalMap);
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), entriesKeyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(entriesKeyHash, composerImpl, entriesKeyHash, setKeyHash);
            }
            ComposeUtils.setNodeValue(composerImpl, setModifier, entriesModifier);
            // A replace group around the loop lets the entry count change between compositions.
            composerImpl.startReplaceGroup(1213047987);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                ProviderInfo info = (ProviderInfo) next;
                // single is size() == 1, so it is true only when first and last are also true;
                // ProviderEntry uses that combination to choose SINGLE_ENTRY_TOP_OFFSET.
                boolean first = index == 0;
                // textShifted & 0x7e000 carries style and animated into ProviderEntry's slots 4
                // and 5. Slots 0 to 3 are left 0, so each entry compares its own info and flags.
                // Defaults 64 turns the null modifier into the companion.
                ProviderEntry(info, first, index == items.size() - 1, items.size() == 1, style, animated, null,
                        composerImpl, textShifted & 0x7e000, 64);
                index = nextIndex;
            }
            composerImpl.endReplaceGroup();
            LayoutUtils.spacer(composerImpl, androidx.compose.foundation.layout.d.f(companion, 18));
            // dirty & 0x3f0 keeps style and animated in slots 1 and 2, the positions Caption also
            // uses, and leaves slot 0 for Caption to compare the country code.
            Caption(providerGroup.countryCode, style, animated, composerImpl, dirty & 0x3f0);
            // The caption sits inside the entries column. This closes that column, and the next
            // line closes the outer column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GroupCardRestart(providerGroup, style, animated, changed));
        }
    }

    /**
     * Passes a remembered HeaderContent lambda, built from style and animated, to
     * Containers.container. style is slot 0 and animated slot 1, and the 0x13 / 18 test covers
     * only those.
     */
    public static final void ContentSurface(PlaceholderStyle style, boolean animated, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(787255808);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(style) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(animated) ? 32 : 16;
        }
        if (((dirty & 0x13) != 18 || !composerImpl.getSkipping())) {
            // 48 marks the lambda argument static. The trailing 1 sets bit 0 of the defaults mask,
            // the same per-argument convention LabelText uses, so the null first argument takes
            // its default.
            Containers.container(null,
                    ComposableLambdas.remember(-1573364459, new HeaderContent(style, animated), composerImpl),
                    composerImpl, 48, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyledRowRestart(style, animated, changed, 1));
        }
    }

    /**
     * One link line: an icon, the link text and a status circle that gets a highlighted style copy
     * when supported is true. Each of text, supported, style and animated is compared only if the
     * caller left its slot at 0.
     */
    public static final void ServiceLink(String text, boolean supported, PlaceholderStyle style, boolean animated,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-469575354);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(supported) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(animated) ? 2048 : 1024;
        }
        // 0x493 and 1170 (0x492) are the unchanged pattern for bit 0 and slots 0 to 3.
        if (((dirty & 0x493) != 1170 || !composerImpl.getSkipping())) {
            VerticalAlignment centerVertically = Alignment.C;
            float spacing = 4;
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.g(spacing), centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier nodeModifier = ModifierUtils.materialize(composerImpl, companion);
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setCompositionLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setModifier, nodeModifier);
            float iconSize = 14;
            // iconShifted = dirty << 3 moves style from slot 2 to slot 3 and animated from slot 3
            // to slot 4 of placeholderIcon, and 0x1b0 fixes its two numeric arguments.
            int iconShifted = dirty << 3;
            Placeholders.placeholderIcon(null, iconSize, 3, style, animated, composerImpl,
                    iconShifted & 0xe000 | (iconShifted & 0x1c00 | 0x1b0));
            long fontSize = TextUnits.sp(12);
            TextWeight weight = TextWeight.LINK;
            DpValue offset = new DpValue(8);
            // text keeps slot 0 (dirty & 0xe). dirty << 6 moves style to LabelText slot 4 and
            // animated to slot 5, and 0xc00db0 fixes the size, weight, corner and offset slots.
            // spacing (4) is both the row arrangement value and the label's corner radius.
            int textShifted = dirty << 6;
            LabelText(text, fontSize, weight, spacing, style, animated, null, offset, composerImpl,
                    dirty & 0xe | 0xc00db0 | textShifted & 0xe000 | textShifted & 0x70000, 64);
            // Supported services get a highlighted status dot
            Placeholders.placeholderCircle(androidx.compose.foundation.layout.d.m(companion, iconSize),
                    supported ? PlaceholderStyle.copy(style, Colors.withAlpha(0.35F, AppColors.HIGHLIGHT), 0L, 126)
                            : style,
                    animated, composerImpl, dirty >> 3 & 0x380 | 6, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ServiceLinkRestart(text, supported, style, animated, changed));
        }
    }

    /**
     * Row of two ServiceLink entries, website first and then app, with the caller's modifier
     * applied to the row node. The 0x2493 / 9362 test covers bit 0 and all five slots.
     */
    public static final void ServiceLinks(boolean hasWebsite, boolean hasApp, PlaceholderStyle style, boolean animated,
            Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1940103277);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(hasWebsite) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(hasApp) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(animated) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            VerticalAlignment centerVertically = Alignment.C;
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.g(10), centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ModifierUtils.materialize(composerImpl, modifier);
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setCompositionLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setModifier, nodeModifier);
            // For the website link, dirty << 3 & 0x70 moves hasWebsite from slot 0 to
            // ServiceLink's slot 1 (supported). Style and animated sit in slots 2 and 3 in both
            // functions, so they pass unshifted. Slot 0 stays 0 because the label string is looked
            // up here.
            ServiceLink(ComposeUtils.stringResource(R.string.sites_service_website, composerImpl), hasWebsite, style,
                    animated, composerImpl, dirty << 3 & 0x70 | dirty & 0x380 | dirty & 0x1c00);
            // hasApp is already in slot 1, so dirty & 0x1ff0 passes slots 1 to 3 unchanged.
            ServiceLink(ComposeUtils.stringResource(R.string.sites_service_app, composerImpl), hasApp, style, animated,
                    composerImpl, dirty & 0x1ff0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRestartLambda(hasWebsite, hasApp, style, animated, modifier, changed));
        }
    }

    /**
     * Detailed row for one provider: icon and name, the service links and a caption in a weighted
     * column, with a ToggleSwitch beside it. Compared with ProviderFooter it adds the caption,
     * uses a 16 sp title and always sizes its icon with SiteDimens.ICON_SIZE.
     */
    public static final void ProviderDetails(ProviderInfo providerInfo, PlaceholderStyle style, boolean animated,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-600684283);
        int dirty = changed | (composerImpl.changed(providerInfo) ? 4 : 2) | (composerImpl.changed(style) ? 32 : 16)
                | (composerImpl.changed(animated) ? 256 : 128);
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.d.d(companion, 1.0F);
            float padding = 6;
            Modifier outerPadding = androidx.compose.foundation.layout.c.j(fillWidth, padding, padding);
            float innerPadding = 2;
            Modifier innerPadded = androidx.compose.foundation.layout.c.j(outerPadding, innerPadding, innerPadding);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangement.c;
            HorizontalAlignment start = Alignment.E;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierUtils.materialize(composerImpl, innerPadded);
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater setLocalMap = ComposeNodeSetters.setCompositionLocalMap;
            ComposeUtils.setNodeValue(composerImpl, setLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            ComposeUtils.setNodeValue(composerImpl, setModifier, columnModifier);
            Modifier rowWidth = androidx.compose.foundation.layout.d.d(companion, 1.0F);
            VerticalAlignment centerVertically = Alignment.C;
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = Arrangement.a;
            RowMeasurePolicy rowPolicy = RowKt.a(startArrangement, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierUtils.materialize(composerImpl, rowWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocalMap, rowLocalMap);
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            ComposeUtils.setNodeValue(composerImpl, setModifier, rowModifier);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The clamp to Float.MAX_VALUE and the precondition above have no effect with the
            // literal 1.0F. fill true lets the text column take the width left beside the spacer
            // and the toggle.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            ColumnMeasurePolicy textColumnPolicy = ColumnKt.a(top, start, composerImpl, 0);
            int textColumnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap textColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier textColumnModifier = ModifierUtils.materialize(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, textColumnPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocalMap, textColumnLocalMap);
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), textColumnKeyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(textColumnKeyHash, composerImpl, textColumnKeyHash, setKeyHash);
            }
            ComposeUtils.setNodeValue(composerImpl, setModifier, textColumnModifier);
            RowMeasurePolicy titleRowPolicy = RowKt.a(startArrangement, centerVertically, composerImpl, 48);
            int titleRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap titleRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleRowModifier = ModifierUtils.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, titleRowPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocalMap, titleRowLocalMap);
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), titleRowKeyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(titleRowKeyHash, composerImpl, titleRowKeyHash, setKeyHash);
            }
            ComposeUtils.setNodeValue(composerImpl, setModifier, titleRowModifier);
            Modifier iconSize = androidx.compose.foundation.layout.d.m(companion, SiteDimens.ICON_SIZE);
            float iconCorner = SiteDimens.ICON_CORNER;
            // shifted = dirty << 3 moves style from slot 1 to slot 2 and animated from slot 2 to
            // slot 3. These two pieces serve both the icon block and ServiceLinks, whose style and
            // animated slots are also 2 and 3.
            int shifted = dirty << 3;
            int styleFlags = shifted & 0x380;
            int animatedFlags = shifted & 0x1c00;
            Placeholders.placeholderBlock(iconSize, iconCorner, style, animated, composerImpl,
                    styleFlags | 0x36 | animatedFlags, 0);
            LayoutUtils.spacer(composerImpl, androidx.compose.foundation.layout.d.q(companion, 12));
            String name = providerInfo.name;
            long titleSize = TextUnits.sp(16);
            TextWeight titleWeight = TextWeight.TITLE;
            float labelCorner = 8;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // With fill false the name may measure narrower than the width its weight would allot.
            LayoutWeightElement nameWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                    false);
            // textShifted moves style and animated into LabelText's slots 4 and 5. Defaults 128
            // defaults only the offset, so nameWeight is used as the modifier.
            int textShifted = dirty << 9;
            LabelText(name, titleSize, titleWeight, labelCorner, style, animated, nameWeight, null, composerImpl,
                    textShifted & 0x70000 | (0xe000 & textShifted | 0xdb0), 128);
            composerImpl.endNode();
            LayoutUtils.spacer(composerImpl, androidx.compose.foundation.layout.d.f(companion, 4));
            // 0x6000 marks the modifier slot static. hasWebsite and hasApp in slots 0 and 1 are
            // left 0 for ServiceLinks to compare.
            ServiceLinks(providerInfo.hasWebsite, providerInfo.hasApp, style, animated,
                    androidx.compose.foundation.layout.c.m(companion, padding, 0.0F, 0.0F, 0.0F, 14), composerImpl,
                    styleFlags | 0x6000 | animatedFlags);
            float gap = 10;
            LayoutUtils.spacer(composerImpl, androidx.compose.foundation.layout.d.f(companion, gap));
            String countryCode = providerInfo.countryCode;
            // sharedFlags keeps style and animated in slots 1 and 2, where both Caption and
            // ToggleSwitch expect them. Each callee compares its own slot 0 (the country code or
            // enabled).
            int sharedFlags = dirty & 0x3f0;
            Caption(countryCode, style, animated, composerImpl, sharedFlags);
            composerImpl.endNode();
            LayoutUtils.spacer(composerImpl, androidx.compose.foundation.layout.d.q(companion, gap));
            ToggleSwitch(providerInfo.enabled, style, animated, composerImpl, sharedFlags);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SitesLambdas(providerInfo, style, animated, changed, 1));
        }
    }

    /**
     * Lays out a hidden text and a placeholder block in one node whose measure policy depends on
     * an optional pixel offset. Parameters occupy slots 0 to 7. Defaults bit 6 (0x40) replaces the
     * modifier with ModifierCompanion.INSTANCE, and bit 7 (0x80) replaces offset with null.
     */
    public static final void LabelText(String text, long fontSize, TextWeight weight, float cornerRadius,
            PlaceholderStyle style, boolean animated, Modifier modifier, DpValue offset, Composer composer, int changed,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1288039629);
        String displayText = text;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(fontSize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(weight) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(cornerRadius) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(style) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(animated) ? 131072 : 65536;
        }
        // A defaulted modifier has its slot forced static (0x180000), so it never blocks skipping.
        // The substitution itself happens only inside the composing branch.
        int modifierDefault = defaults & 0x40;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            resolvedModifier = modifier;
        } else if ((0x180000 & changed) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
        } else {
            resolvedModifier = modifier;
        }
        // Same treatment for offset in slot 7: when defaulted, 0xc00000 marks it static and it is
        // not compared.
        int offsetDefault = defaults & 0x80;
        DpValue resolvedOffset;
        if (offsetDefault != 0) {
            dirty |= 0xc00000;
            resolvedOffset = offset;
        } else if ((0xc00000 & changed) == 0) {
            resolvedOffset = offset;
            dirty |= composerImpl.changed(offset) ? 8388608 : 4194304;
        } else {
            resolvedOffset = offset;
        }
        // 0x492493 and 4793490 (0x492492) are the unchanged pattern over bit 0 and all eight
        // slots.
        if (((0x492493 & dirty) != 4793490 || !composerImpl.getSkipping())) {
            Modifier companion = ModifierCompanion.INSTANCE;
            // Defaults are resolved after the skip test, so a skipped call passes the raw
            // arguments, together with the defaults mask, to its restart lambda.
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            if (offsetDefault != 0) {
                resolvedOffset = null;
            }
            Density density = (Density) composerImpl.consume(CompositionLocals.LOCAL_DENSITY);
            Integer offsetPx;
            // offsetPx is null when no offset is given; otherwise the offset value is converted
            // with the density read from LOCAL_DENSITY.
            if (resolvedOffset != null) {
                offsetPx = DensityUnits.roundToPx(density, resolvedOffset.value);
            } else {
                offsetPx = null;
            }
            // changed(offsetPx) runs on every pass, before rememberedValue, so the slot order
            // stays fixed. The policy is rebuilt on first composition or when offsetPx differs.
            // Example: going from offset 10 to no offset makes offsetPx null, changed returns
            // true, and TargetTextMeasurePolicy(null) is stored. A density change that alters
            // offsetPx also replaces the policy.
            boolean offsetChanged = composerImpl.changed(offsetPx);
            Object cachedPolicy = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (offsetChanged || cachedPolicy == empty) {
                cachedPolicy = new TargetTextMeasurePolicy(offsetPx);
                composerImpl.updateRememberedValue(cachedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) cachedPolicy;
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ModifierUtils.materialize(composerImpl, resolvedModifier);
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setCompositionLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setModifier, nodeModifier);
            // Blank text is treated like null and replaced with the literal Target, so the hidden
            // text always has content to measure.
            if (StringUtils.isBlank(text)) {
                displayText = null;
            }
            if (displayText == null) {
                displayText = "Target";
            }
            // The text is drawn invisibly and only sizes the placeholder block drawn over it
            long textColor = Colors.TRANSPARENT;
            Modifier hidden = ModifierUtils.alpha(companion, 0.0F);
            // This remembered value depends on no argument, so it is created once and then reused
            // on every later pass.
            Object cachedBlock = composerImpl.rememberedValue();
            if (cachedBlock == empty) {
                cachedBlock = new SharedLambdas(12);
                composerImpl.updateRememberedValue(cachedBlock);
            }
            // The hidden text's flags come from shifting dirty left by 9 and by 12 to line up with
            // the text call's slots, and 0x180 marks its constant colour slot static.
            TextComposables.text(displayText, BlockModifiers.withBlock(hidden, (Function1) cachedBlock), textColor,
                    fontSize, weight.fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl,
                    dirty << 9 & 0xe000 | 0x180 | dirty << 12 & 0x380000, 24960, 241576);
            // blockShifted = dirty >> 6 moves cornerRadius from slot 3 to slot 1, style from slot
            // 4 to slot 2 and animated from slot 5 to slot 3. 6 marks the companion modifier in
            // slot 0 static.
            int blockShifted = dirty >> 6;
            Placeholders.placeholderBlock(companion, cornerRadius, style, animated, composerImpl,
                    blockShifted & 0x1c00 | (blockShifted & 0x70 | 6 | blockShifted & 0x380), 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The lambda gets the resolved modifier and offset and the original defaults mask, so a
        // restart resolves the defaults the same way again.
        if (scope != null) {
            scope.updateScope(new LabelTextRestart(text, fontSize, weight, cornerRadius, style, animated, resolvedModifier,
                    resolvedOffset, changed, defaults));
        }
    }

    /**
     * Switch-shaped placeholder: a track filling a switchWidth by switchHeight box, and a thumb
     * circle whose horizontal position depends on enabled.
     */
    public static final void ToggleSwitch(boolean enabled, PlaceholderStyle style, boolean animated, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1717591101);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(animated) ? 256 : 128;
        }
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            float padding = SitesScreenKt.thumbPadding;
            float thumb = SitesScreenKt.thumbSize;
            float width = SitesScreenKt.switchWidth;
            // enabled places the thumb at the right end, 58 - 30 - 2 = 26; disabled leaves it at
            // 2. thumbY centres it: (34 - 30) / 2 = 2.
            float thumbX = enabled ? width - thumb - padding : padding;
            float height = SitesScreenKt.switchHeight;
            float thumbY = (height - thumb) / 2;
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier switchSize = androidx.compose.foundation.layout.d.n(companion, width, height);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.s, false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ModifierUtils.materialize(composerImpl, switchSize);
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setCompositionLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setModifier, nodeModifier);
            // dirty & 0x3f0 hands style and animated to the track in slots 1 and 2.
            Placeholders.placeholderTrack(androidx.compose.foundation.layout.a.a.b(), style, animated, composerImpl,
                    dirty & 0x3f0, 0);
            // The thumb uses its own style copy (OVERLAY at 28% alpha), so only animated is passed
            // as settled (dirty & 0x380), and placeholderCircle compares the new style in its slot
            // 1.
            Placeholders.placeholderCircle(androidx.compose.foundation.layout.d.m(
                    androidx.compose.foundation.layout.c.g(companion, thumbX, thumbY), thumb),
                    PlaceholderStyle.copy(style, Colors.withAlpha(0.28F, Colors.OVERLAY), 0L, 126), animated,
                    composerImpl, dirty & 0x380, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRestart(enabled, style, animated, changed));
        }
    }

    /**
     * One provider line: a Separator canvas and a ProviderFooter placed in one node whose measure
     * policy is MeasurePolicies.OVERLAY. first, last and single select the top offset and the
     * connector length, and bit 6 of defaults swaps a null modifier for the companion.
     */
    public static final void ProviderEntry(ProviderInfo providerInfo, boolean first, boolean last, boolean single,
            PlaceholderStyle style, boolean animated, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-56691495);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(providerInfo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(first) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(last) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(single) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(style) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(animated) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 0x40;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            resolvedModifier = modifier;
        } else if ((0x180000 & changed) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
        } else {
            resolvedModifier = modifier;
        }
        if (((0x92493 & dirty) != 599186 || !composerImpl.getSkipping())) {
            Modifier companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            // SINGLE_ENTRY_TOP_OFFSET applies only to an entry that is alone. ProviderSummary
            // passes single = size() == 1, which already implies first and last.
            float topOffset = single && first && last ? SiteDimens.SINGLE_ENTRY_TOP_OFFSET : SiteDimens.ENTRY_TOP_OFFSET;
            float topPadding = SiteDimens.ENTRY_TOP_PADDING;
            // The connector reaches down to the middle of the entry icon
            float connectorLength = SiteDimens.ENTRY_ICON_SIZE / 2 + (topPadding + topOffset);
            Modifier fillWidth = androidx.compose.foundation.layout.d.d(resolvedModifier, 1.0F);
            // The measure policy is a shared constant, stored on first composition and read back
            // afterwards.
            Object cachedPolicy = composerImpl.rememberedValue();
            if (cachedPolicy == ComposerConstants.EMPTY) {
                cachedPolicy = MeasurePolicies.OVERLAY;
                composerImpl.updateRememberedValue(cachedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) cachedPolicy;
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ModifierUtils.materialize(composerImpl, fillWidth);
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setCompositionLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeUtils.setNodeValue(composerImpl, ComposeNodeSetters.setModifier, nodeModifier);
            // connectorLength, passed to Separator as length, includes topOffset, so a lone entry
            // and a listed entry get connectors of different length.
            Modifier connectorPadding = androidx.compose.foundation.layout.c.m(companion, 1, 0.0F, 0.0F, 0.0F, 14);
            // separatorShifted = dirty >> 3 moves first from slot 1 to slot 0 and last from slot 2
            // to slot 1. 0xc00 fixes the padding modifier in slot 3, and length in slot 2 is left
            // for Separator to compare.
            int separatorShifted = dirty >> 3;
            Separator(first, last, connectorLength, connectorPadding, composerImpl,
                    separatorShifted & 0x70 | (separatorShifted & 0xe | 0xc00));
            Modifier rowPadding = androidx.compose.foundation.layout.c.l(companion, SiteDimens.ENTRY_START_PADDING,
                    topPadding, 4, SiteDimens.ENTRY_BOTTOM_PADDING);
            // providerInfo keeps slot 0, and dirty >> 9 moves style from slot 4 to slot 1 and
            // animated from slot 5 to slot 2. topOffset and the padding modifier (slots 3 and 4)
            // are left 0 for ProviderFooter to compare.
            int rowShifted = dirty >> 9;
            ProviderFooter(providerInfo, style, animated, topOffset, rowPadding, composerImpl,
                    dirty & 0xe | rowShifted & 0x70 | rowShifted & 0x380);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProviderEntryRestart(providerInfo, first, last, single, style, animated, resolvedModifier,
                    changed, defaults));
        }
    }

    /**
     * Canvas that draws one entry's connector through a remembered ConnectorDrawer built from
     * length, first and last.
     */
    public static final void Separator(boolean first, boolean last, float length, Modifier modifier, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-730955680);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(first) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(last) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(length) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if (((dirty & 0x493) != 1170 || !composerImpl.getSkipping())) {
            // inputsChanged is set when first, last or length reads exactly 4 (different) in its
            // slot. Example: first going from false to true gives slot 0 the value 4 and forces a
            // new ConnectorDrawer. A slot the caller marked static (6) never triggers a rebuild.
            int inputsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x70) == 32 ? 1 : 0);
            Object cachedDrawer = composerImpl.rememberedValue();
            if (inputsChanged != 0 || cachedDrawer == ComposerConstants.EMPTY) {
                cachedDrawer = new ConnectorDrawer(length, first, last);
                composerImpl.updateRememberedValue(cachedDrawer);
            }
            // dirty >> 9 & 0xe moves the modifier from slot 3 to canvas's slot 0.
            CanvasUtils.canvas(modifier, (Function1) cachedDrawer, composerImpl, dirty >> 9 & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConnectorRestart(first, last, length, modifier, changed));
        }
    }

    /**
     * Icon, name and service links in a weighted column beside a ToggleSwitch. topOffset goes into
     * the outer column's modifier; the same value also lengthens ProviderEntry's connector.
     */
    public static final void ProviderFooter(ProviderInfo providerInfo, PlaceholderStyle style, boolean animated,
            float topOffset, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-111417847);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(providerInfo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(animated) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(topOffset) ? 2048 : 1024;
        }
        int dirty2 = (changed & 0x6000) == 0 ? dirty | (composerImpl.changed(modifier) ? 16384 : 8192) : dirty;
        if (((dirty2 & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            // Compact providers draw a 24 icon; others use ENTRY_ICON_SIZE.
            float iconSize = providerInfo.compact ? 24 : SiteDimens.ENTRY_ICON_SIZE;
            Modifier padded = androidx.compose.foundation.layout.c.m(modifier, 0.0F, topOffset, 0.0F,
                    SiteDimens.ENTRY_BOTTOM_INSET, 5);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangement.c;
            HorizontalAlignment start = Alignment.E;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierUtils.materialize(composerImpl, padded);
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater setLocalMap = ComposeNodeSetters.setCompositionLocalMap;
            ComposeUtils.setNodeValue(composerImpl, setLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            ComposeUtils.setNodeValue(composerImpl, setModifier, columnModifier);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier rowWidth = androidx.compose.foundation.layout.d.d(companion, 1.0F);
            VerticalAlignment centerVertically = Alignment.C;
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = Arrangement.a;
            RowMeasurePolicy rowPolicy = RowKt.a(startArrangement, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierUtils.materialize(composerImpl, rowWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocalMap, rowLocalMap);
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            ComposeUtils.setNodeValue(composerImpl, setModifier, rowModifier);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            ColumnMeasurePolicy textColumnPolicy = ColumnKt.a(top, start, composerImpl, 0);
            int textColumnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap textColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier textColumnModifier = ModifierUtils.materialize(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, textColumnPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocalMap, textColumnLocalMap);
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), textColumnKeyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(textColumnKeyHash, composerImpl, textColumnKeyHash, setKeyHash);
            }
            ComposeUtils.setNodeValue(composerImpl, setModifier, textColumnModifier);
            RowMeasurePolicy titleRowPolicy = RowKt.a(startArrangement, Alignment.B, composerImpl, 48);
            int titleRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap titleRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleRowModifier = ModifierUtils.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, titleRowPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocalMap, titleRowLocalMap);
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), titleRowKeyHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(titleRowKeyHash, composerImpl, titleRowKeyHash, setKeyHash);
            }
            ComposeUtils.setNodeValue(composerImpl, setModifier, titleRowModifier);
            Modifier iconModifier = androidx.compose.foundation.layout.d.m(companion, iconSize);
            // shifted = dirty2 << 3 moves style from slot 1 to slot 2 and animated from slot 2 to
            // slot 3, shared by the icon block and ServiceLinks. The icon modifier's slot 0 is
            // left 0 because iconSize depends on compact, and 0x30 fixes corner 6.
            int shifted = dirty2 << 3;
            int styleFlags = shifted & 0x380;
            int animatedFlags = shifted & 0x1c00;
            Placeholders.placeholderBlock(iconModifier, 6, style, animated, composerImpl,
                    styleFlags | 0x30 | animatedFlags, 0);
            LayoutUtils.spacer(composerImpl, androidx.compose.foundation.layout.d.q(companion, 10));
            String name = providerInfo.name;
            long titleSize = TextUnits.sp(15);
            TextWeight titleWeight = TextWeight.TITLE;
            float labelCorner = 7;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement nameWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                    false);
            // Same LabelText wiring as in ProviderDetails: style and animated go to slots 4 and 5,
            // and defaults 128 keeps nameWeight as the modifier, here with a 15 sp title and
            // corner 7.
            int textShifted = dirty2 << 9;
            LabelText(name, titleSize, titleWeight, labelCorner, style, animated, nameWeight, null, composerImpl,
                    textShifted & 0x70000 | (0xe000 & textShifted | 0xdb0), 128);
            composerImpl.endNode();
            LayoutUtils.spacer(composerImpl, androidx.compose.foundation.layout.d.f(companion, 4));
            ServiceLinks(providerInfo.hasWebsite, providerInfo.hasApp, style, animated,
                    androidx.compose.foundation.layout.c.m(companion, 2, 0.0F, 0.0F, 0.0F, 14), composerImpl,
                    styleFlags | 0x6000 | animatedFlags);
            composerImpl.endNode();
            LayoutUtils.spacer(composerImpl, androidx.compose.foundation.layout.d.q(companion, 8));
            // dirty2 & 0x3f0 passes style and animated in slots 1 and 2, leaving ToggleSwitch to
            // compare enabled.
            ToggleSwitch(providerInfo.enabled, style, animated, composerImpl, dirty2 & 0x3f0);
            // Closes the row; the next line closes the outer column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProviderRowRestart(providerInfo, style, animated, topOffset, modifier, changed));
        }
    }

    // Keeps at most three entries and at most four providers across all groups
    public static final ListBuilder limitTargets(List list) {
        // An empty input is replaced by providers, so the default screen shows those groups, up to
        // the limits below.
        List targets = list.isEmpty() ? SitesScreenKt.providers : list;
        // 10 is only the initial capacity.
        ListBuilder limited = new ListBuilder(10);
        // remaining is the provider budget. Each kept group item costs one, each header costs one,
        // and placeholders cost nothing.
        int remaining = 4;
        for (TargetItem entry : (List<TargetItem>) targets) {
            // Both limits are checked before each item. Example with providers: OpenAI, Anysphere
            // and Google each keep their one item, leaving remaining at 1, and the loop stops
            // there because three entries are already kept.
            if (limited.size() >= 3 || remaining <= 0) {
                break;
            }
            if (entry instanceof ProviderGroup) {
                ProviderGroup group = (ProviderGroup) entry;
                Collection groupItems = group.items;
                if (groupItems.isEmpty()) {
                    groupItems = CollectionUtils2.singletonList(defaultTarget);
                }
                // take keeps the first remaining items. Example: two groups of three items give 3
                // from the first and 1 from the second; remaining is then 0 and the loop stops at
                // the next item.
                List taken = ListUtils.take(groupItems, remaining);
                if (!taken.isEmpty()) {
                    String name = group.name;
                    int total = group.total;
                    int active = group.active;
                    String countryCode = group.countryCode;
                    // The rebuilt group keeps the original total and active even when items were
                    // cut, so ProviderSummary still reports the full counts. Example: a group with
                    // total 3, active 2 and three items trimmed to one still takes the partial
                    // branch with 3 and 2.
                    limited.add(new ProviderGroup(name, total, active, countryCode, taken));
                    remaining -= taken.size();
                }
                continue;
            }
            // Headers are kept whole and use one unit of the budget.
            if (entry instanceof TargetHeader) {
                limited.add(entry);
                remaining--;
                continue;
            }
            // Any item that is neither a group, a header nor the placeholder singleton goes to
            // throwNoWhenBranchMatched instead of being added.
            if (!ObjectUtils.areEqual(entry, TargetPlaceholder.INSTANCE)) {
                ExceptionUtils.throwNoWhenBranchMatched();
                return null;
            }
            // The placeholder leaves remaining untouched but still counts toward the three-entry
            // limit.
            limited.add(entry);
        }
        return (ListBuilder) limited.build();
    }
}
