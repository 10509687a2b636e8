/*
 * Composes three pieces in Compose's compiled form: an inset divider, a clickable summary row and
 * the round check mark that row ends with. Each composable opens a restart group, works out dirty
 * bits from its arguments, and then either emits its layout nodes or skips to the group end. It
 * then registers a restarter that calls it again with the same arguments and bit 0 set. A verbose
 * logging helper sits alongside.
 */
package unnamed.dnsfilter;

import unnamed.*;
import unnamed.compose.ComposeHelpers;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import com.torrivo.android.R;
import java.util.Locale;
import android.util.Log;

/**
 * The DNS filter pieces that other screens use too (the section divider, the shared-target summary row), moved here
 * from unnamed/DnsFilterComposables.java, which reaches them by a static import.
 */
public final class DnsFilterComposables {
    private DnsFilterComposables() {}

    /**
     * Draws a horizontal divider inset 18 at both ends, in the highlight color with alpha 0.08.
     * Any nonzero changed value makes it redraw, and with zero it redraws only when the composer
     * is not skipping.
     */
    public static final void SectionDivider(int changed, Composer composerHandle) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(1559449578);
        if ((changed != 0 || !composer.getSkipping())) {
            long l = Colors.withAlpha(0.08F, Colors.highlight);
            float inset = 18;
            Dividers.horizontal(androidx.compose.foundation.layout.c.m(EmptyModifier.INSTANCE, inset, 0.0F, inset, 0.0F, 10), 0.0F, l, composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        // A scope comes back only when the group can be restarted, and the restarter stored in it
        // calls SectionDivider again with the same change bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntRestarter(changed, 11));
        }
    }

    /**
     * Builds an outer row holding a weighted column and then a 14 spacer and CheckIndicator; the
     * column holds the title and a detail row of flag, country name and site count. rawDescription
     * acts as the country code, iconRes as the site count and descriptionRes as the checked state.
     */
    public static final void SharedTargetSummary(String rawTitle, String rawDescription, int iconRes, boolean descriptionRes, Function0 onClick, Composer composerHandle, int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(329149753);
        // Every argument is compared on each pass, whatever changed says, and each fills one
        // three-bit slot. The pairs are 4/2 for rawTitle, 32/16, 256/128, 2048/1024 and 16384/8192
        // for onClick, and the higher value means changed.
        int dirty = changed | (composer.changed(rawTitle) ? 4 : 2) | (composer.changed(rawDescription) ? 32 : 16) | (composer.changed(iconRes) ? 256 : 128) | (composer.changed(descriptionRes) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low 'unchanged' bit of each slot. Example: nothing changed
        // and changed = 0 gives 2|16|128|1024|8192 = 9362, so the body is skipped when the
        // composer allows it.
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            FocusManager uiScope = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            // Remembered slots are read in a fixed order, the interaction source first and the
            // click action second. Swapping these reads would hand each one the other's stored
            // value.
            Object rememberedSource = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.VALUE;
            // An empty slot means the first pass, so ComposeHelpers supplies a new source. On
            // later passes the stored instance is reused.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == emptyMarker ? ComposeHelpers.rememberInteractionSource(composer) : rememberedSource);
            Locale locale = Locale.US;
            // rawDescription is upper-cased with Locale.US and used as the country code, so
            // locale-specific case rules cannot alter it.
            String countryCode = TextCase.upper(locale, rawDescription, locale);
            // iconRes serves as both the plural quantity and the format argument.
            String sitesText = ComposeUtils.pluralStringResource(R.plurals.shared_target_sites, iconRes, new Object[]{iconRes}, composer);
            Modifier companion = EmptyModifier.INSTANCE;
            Modifier modifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
            // (dirty & 0xe000) == 16384 means onClick changed.
            boolean clickChanged = composer.changedInstance(uiScope) | (dirty & 0xe000) == 16384;
            Object clickAction = composer.rememberedValue();
            // The action is rebuilt only when the focus manager or onClick differs or the slot is
            // still empty; otherwise the remembered one is reused.
            if (clickChanged || clickAction == emptyMarker) {
                clickAction = new ScopedClickAction(uiScope, onClick, 24);
                composer.updateRememberedValue(clickAction);
            }
            // Padding is applied after the clickable, so the 18/16 padding area is part of the tap
            // target.
            Modifier clickable = androidx.compose.foundation.a.e(modifier, interactionSource, null, false, null, (Function0) clickAction, 28);
            float horizontalPadding = 18;
            float verticalPadding = 16;
            Modifier padded = androidx.compose.foundation.layout.c.l(clickable, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            Alignment.Vertical centerVertically = UiDefaults.centerVertically;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangement.start;
            MeasurePolicy rowPolicy = RowLayouts.policy(start, centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = MiscUtils.resolveModifier(composer, padded);
            NodeFactory factory = NodeSetters.constructor;
            // Every layout node here goes through the same steps. It starts a reusable node,
            // creates it when inserting or reuses it otherwise, then sets the measure policy,
            // composition locals, key hash and materialized modifier. Each start is matched by an
            // endNode further down.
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
            // The key hash is written only on insert or when the stored value differs, which saves
            // a node update.
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = NodeSetters.setModifier;
            ComposeUtils.applyUpdate(composer, setModifier, materialized);
            // The weight must be positive before LayoutWeightElement is built. Weight 1.0 with
            // fill true lets the column take the width the spacer and check mark leave.
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnLayouts.policy(Arrangement.top, UiDefaults.start, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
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
            // dirty & 0xe hands rawTitle's change slot on to the text call. The title is drawn at
            // 17 sp, medium weight, in onSurface.
            TextViews.text(rawTitle, null, AppColors.onSurface, TextUnits.sp(17), FontWeights.medium, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer,
                    dirty & 0xe | 0x186180, 24960, 241578);
            float gap = 6;
            PainterResources.spacer(composer, androidx.compose.foundation.layout.d.f(companion, gap));
            MeasurePolicy detailRowPolicy = RowLayouts.policy(start, centerVertically, composer, 48);
            int detailKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap detailLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier detailMaterialized = MiscUtils.resolveModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyUpdate(composer, setMeasurePolicy, detailRowPolicy);
            ComposeUtils.applyUpdate(composer, setLocalMap, detailLocalMap);
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), detailKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(detailKeyHash, composer, detailKeyHash, setKeyHash);
            }
            ComposeUtils.applyUpdate(composer, setModifier, detailMaterialized);
            // The flag gets 18 (horizontalPadding reused) and 13 as size arguments. It reads the
            // upper-cased code, so 'de' and 'DE' reach it as the same code.
            FlagIcons.flag(countryCode, androidx.compose.foundation.layout.d.n(companion, horizontalPadding, 13), composer, 48);
            PainterResources.spacer(composer, androidx.compose.foundation.layout.d.q(companion, gap));
            // The detail line joins the display name, a middle dot and the plural text in 13 sp
            // muted color. For example, rawDescription 'de' with iconRes 3 gives the name for
            // 'DE', then ' · ', then the plural string for 3.
            TextViews.text(ComposeHelpers.concat3(CountryNames.displayName(countryCode), " \u00b7 ", sitesText), null, AppColors.onSurfaceMuted, TextUnits.sp(13), null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, 24960, 0, 262122);
            // These two calls close the detail row and then the column, in reverse order of
            // opening.
            composer.endNode();
            composer.endNode();
            PainterResources.spacer(composer, androidx.compose.foundation.layout.d.q(companion, 14));
            // dirty >> 9 & 0xe moves descriptionRes's slot (bits 10-12) down to slot 0 for
            // CheckIndicator. For example, 2048 (changed) becomes 4.
            CheckIndicator(descriptionRes, composer, 0xe & dirty >> 9);
            // This closes the outer row opened first, so CheckIndicator is emitted inside it as
            // the last child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restarter stores rawDescription, iconRes and descriptionRes with the title and
        // onClick, and puts each back in its original position.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SummaryRestarter(iconRes, changed, onClick, rawTitle, rawDescription, descriptionRes));
        }
    }

    /**
     * Draws a circle of size 24 with its fill and border chosen by active, and shows a centered
     * check icon of size 15 only when active.
     */
    public static final void CheckIndicator(boolean active, Composer composerHandle, int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(-1934698653);
        int dirty;
        // When bits 1-2 carry no news about active, the composer compares it itself, giving 4 if
        // changed and 2 if not; otherwise the caller's bits are used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when active is reported unchanged and bit 0 is clear. For example, changed 0
        // with the same value as the last pass gives dirty 2 and a skip.
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            Modifier b64Var = EmptyModifier.INSTANCE;
            Modifier sized = androidx.compose.foundation.layout.d.m(b64Var, 24);
            Shape uo52 = Shapes.circle;
            // Active shows an accent fill with an accent border. Inactive shows a transparent fill
            // with an outline-colored border. Both borders are 1.5 wide.
            Modifier decorated = ComposeUtils.border(androidx.compose.foundation.a.b(PreferenceKeys.clip(sized, uo52), active ? AppColors.accent() : Colors.transparent, MiscUtils.rectangleShape), (float) 1.5,
                    active ? AppColors.accent() : AppColors.outline, uo52);
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(UiDefaults.center, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = MiscUtils.resolveModifier(composer, decorated);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyUpdate(composer, NodeSetters.setMeasurePolicy, boxPolicy);
            ComposeUtils.applyUpdate(composer, NodeSetters.setLocalMap, localMap);
            NodeUpdater setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.applyUpdate(composer, NodeSetters.setModifier, materialized);
            // Each branch opens a replace group with its own key, and the inactive one stays
            // empty. Toggling active therefore swaps the icon's slots as a whole.
            if (active) {
                composer.startReplaceGroup(898930108);
                ImageVector checkIcon = AnimationSpecFactory.checkIcon();
                long tint = AppColors.onSurface;
                IconViews.iconVector(checkIcon, null, androidx.compose.foundation.layout.d.m(b64Var, 15), tint, composer, 3504, 0);
            } else {
                composer.startReplaceGroup(885326533);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BooleanRestarter(changed, 1, active));
        }
    }

    /** Recomposes SectionDivider with the caller's change bits. */
    private static final class IntRestarter implements Function2<Composer, Integer, Unit> {
        private final int changed;

        IntRestarter(int changed, int kind) {
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer force) {
            // Bit 0 makes SectionDivider's changed != 0 test pass, so the restarted pass always
            // draws.
            SectionDivider(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
            return Unit.INSTANCE;
        }
    }

    /** Recomposes SharedTargetSummary with its arguments and the caller's change bits. */
    private static final class SummaryRestarter implements Function2<Composer, Integer, Unit> {
        private final int siteCount;
        private final int changed;
        private final Function0 onClick;
        private final String title;
        private final String countryCode;
        private final boolean selected;

        SummaryRestarter(int siteCount, int changed, Function0 onClick, String title, String countryCode, boolean selected) {
            this.siteCount = siteCount;
            this.changed = changed;
            this.onClick = onClick;
            this.title = title;
            this.countryCode = countryCode;
            this.selected = selected;
        }

        @Override
        public Unit invoke(Composer composer, Integer force) {
            // With bit 0 set, dirty & 0x2493 can never equal 9362, so the restarted summary always
            // recomposes its body.
            SharedTargetSummary(title, countryCode, siteCount, selected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /** Recomposes CheckIndicator with its state and the caller's change bits. */
    private static final class BooleanRestarter implements Function2<Composer, Integer, Unit> {
        private final int changed;
        private final boolean active;

        BooleanRestarter(int changed, int kind, boolean active) {
            this.changed = changed;
            this.active = active;
        }

        @Override
        public Unit invoke(Composer composer, Integer force) {
            // With bit 0 set, dirty & 3 cannot be 2, so the restarted indicator redraws.
            CheckIndicator(active, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /** A tap on the summary row: the focus leaves any text field, then the row's action runs. */
    private static final class ScopedClickAction implements Function0<Unit> {
        private final FocusManager focusManager;
        private final Function0 onClick;

        ScopedClickAction(FocusManager focusManager, Function0 onClick, int kind) {
            this.focusManager = focusManager;
            this.onClick = onClick;
        }

        @Override
        public Unit invoke() {
            // clearFocus with force false lets an element that refuses keep its focus; onClick
            // runs afterwards either way.
            focusManager.clearFocus(false);
            onClick.invoke();
            return Unit.INSTANCE;
        }
    }

    /** Kotlin's uppercase(locale) as the summary calls it. */
    private static final class TextCase {
        static String upper(Locale locale, String value, Locale unused) {
            return value.toUpperCase(locale);
        }
    }

    public static void logVerbose(String message) {
        // Level 2 is Log.VERBOSE. The tag check comes first so nothing is logged when that level
        // is off.
        if (Log.isLoggable("InstallReferrerClient", 2)) {
            Log.v("InstallReferrerClient", message);
        }
    }
}
