package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import android.graphics.drawable.Drawable;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import com.torrivo.android.R;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FilterBarKt {

    public static final float compactSpacing;
    public static final float regularSpacing;
    public static final float wideSpacing;
    public static final float sectionSpacing;

    public static final TextStyleHolder textStyle;
    public static final ConcurrentHashMap cache;

    public static final void drawHighlight(final boolean visible, final boolean emphasized, final float fraction, final Function0 startOffset, final Function0 endOffset, final Modifier2 modifier, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(1654369521);
        // Each parameter owns a 3-bit slot of changed: visible uses bits 1-3, emphasized bits 4-6,
        // and so on. A slot is probed only when the caller left it zero, and then 4 marks it
        // changed and 2 unchanged. For example, emphasized is probed under mask 48 = 6 << 3.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(emphasized) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(fraction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.h(startOffset) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.h(endOffset) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.f(modifier) ? 131072 : 65536;
        }
        // 74898 is the value 2 in each of the six 3-bit slots (2+16+128+1024+8192+65536). The
        // second argument is false only when every argument is reported unchanged and bit 0 is
        // clear.
        if (!com.torrivo.android.R(dirty & 1, (dirty & 74899) != 74898)) {
            composerImpl.U();
        } else {
            long highlightColor = Dimens.highlightColor;
            long accentColor = ColorPalette.accentColor();
            // These are the inputs the drawer captures: the accent color plus each argument's slot
            // marked changed. For example, (dirty & 57344) == 16384 is endOffset's slot (14 << 12)
            // holding 4. modifier is left out because the drawer does not capture it, and
            // highlightColor is a constant.
            boolean invalid = composerImpl.changed(accentColor) | ((dirty & 14) == 4) | ((57344 & dirty) == 16384) | ((dirty & 896) == 256) | ((dirty & 7168) == 2048) | ((dirty & 112) == 32);
            Object drawer = composerImpl.O();
            // A new HighlightDrawer is built only when an input changed or the slot read back is
            // the EMPTY marker.
            if (invalid || drawer == ComposerDefaults.EMPTY) {
                HighlightDrawer highlightDrawer = new HighlightDrawer(fraction, visible, startOffset, endOffset, accentColor, highlightColor, emphasized);
                composerImpl.l0(highlightDrawer);
                drawer = highlightDrawer;
            }
            PainterResources.spacer(composerImpl, androidx.compose.ui.draw.a.b(modifier, (Function1) drawer));
        }
        RestartScope scope = composerImpl.t();
        if (scope != null) {
            // The restart keeps the caller's changed rather than dirty, so a rerun probes the
            // arguments afresh.
            scope.block = new DrawHighlightRestart(visible, emphasized, fraction, startOffset, endOffset, modifier, changed);
        }
    }

    /**
     * Picks the icon in this order: the Drawable icon, then the trimmed iconUrl, then a badge
     * chosen from the title. A non-Drawable icon and a URL that is empty or whitespace-only after
     * trimming both count as absent.
     */
    public static final void showFavicon(final String title, final String iconUrl, final Object icon, Composer composer, final int changed) {
        BoxAlignment center = Alignments.center;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(975899569);
        // All three slots are probed here whatever changed holds. 147 and 146 below are bit 0 plus
        // the three slots, and the all-unchanged pattern.
        int dirty = changed | (composerImpl.f(title) ? 4 : 2) | (composerImpl.f(iconUrl) ? 32 : 16) | (composerImpl.h(icon) ? 256 : 128);
        RestartScope scope;
        FaviconRestart restart;
        if (com.torrivo.android.R(dirty & 1, (dirty & 147) != 146)) {
            Drawable drawable = icon instanceof Drawable ? (Drawable) icon : null;
            String url = null;
            String trimmedUrl;
            if (iconUrl != null) {
                trimmedUrl = StringHelpers.trim(iconUrl).toString();
            } else {
                trimmedUrl = null;
            }
            if (trimmedUrl != null && trimmedUrl.length() != 0) {
                url = trimmedUrl;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (drawable != null || url != null) {
                composerImpl.a0(390776720);
                PainterResource globe = PainterResources.painterResource(R.drawable.ic_globe, 0, composerImpl);
                Modifier2 sized = SizeKt.m(companion, 26);
                long neutral = ColorAlpha.neutralColor;
                long background = ColorAlpha.withAlpha(0.08f, neutral);
                float radius = 6;
                Modifier2 frame = PaddingKt.i(AlertHost.border(androidx.compose.foundation.a.b(sized, background, Shapes.rounded(radius)), 1, ColorAlpha.withAlpha(0.1f, neutral), Shapes.rounded(radius)), 2);
                BoxLayoutPolicy policy = BoxLayout.boxMeasurePolicy(center, false);
                int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                androidx.compose.runtime.internal.a locals = composerImpl.l();
                Modifier2 materialized = ModifierMaterializer.materialize(composerImpl, frame);
                ComposerCompanion.INSTANCE.getClass();
                ComposeNodeFactory factory = ComposeNodeSetters.constructor;
                composerImpl.e0();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.o0();
                }
                ComposeResources.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, policy);
                ComposeResources.set(composerImpl, ComposeNodeSetters.setCompositionLocalMap, locals);
                ComposeNodeUpdater setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                if (composerImpl.inserting || !BooleanUtils.equalsInt(composerImpl.O(), hashCode)) {
                    ComposeNodeInserter.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setCompositeKeyHash);
                }
                ComposeResources.set(composerImpl, ComposeNodeSetters.setModifier, materialized);
                // When both a Drawable and a URL are present, the Drawable wins and the URL is
                // never loaded.
                if (drawable != null) {
                    composerImpl.a0(234548292);
                    // (dirty << 3) & 112 moves title's slot from position 0 to position 1, because
                    // title is the callee's second argument. A changed mark of 4 becomes 32.
                    DrawableImage(drawable, title, ColorUtils.clip(SizeKt.c, Shapes.rounded(4)), composerImpl, (dirty << 3) & 112);
                    composerImpl.p(false);
                } else {
                    composerImpl.a0(234856277);
                    // Uses the same slot shift as the Drawable branch, since title is again the
                    // second argument.
                    RemoteImage.show(url, title, ColorUtils.clip(SizeKt.c, Shapes.rounded(4)), null, globe, globe, null, null, ImageScaling.defaultScale, composerImpl, (dirty << 3) & 112, 64456);
                    composerImpl.p(false);
                }
                composerImpl.p(true);
                composerImpl.p(false);
                scope = composerImpl.t();
                if (scope != null) {
                    restart = new FaviconRestart(title, iconUrl, icon, changed, 0);
                    scope.block = restart;
                    // Returning here keeps the restart built at the end of the method, whose last
                    // argument is 1, from replacing this one, whose last argument is 0.
                    return;
                }
                return;
            }
            // No favicon available: show a badge picked from the title.
            composerImpl.a0(276332625);
            composerImpl.p(false);
            String trimmedTitle = StringHelpers.trim(title).toString();
            Locale locale = Locale.getDefault();
            locale.getClass();
            String lowerCase = trimmedTitle.toLowerCase(locale);
            lowerCase.getClass();
            // "gemini" is checked before "labs", so a title containing both gets the sparkle
            // badge. Matching uses the default locale's lowercase, so the outcome can vary with
            // the device locale.
            if (StringHelpers.contains(lowerCase, "gemini", false)) {
                composerImpl.a0(392267758);
                Modifier2 sized = SizeKt.m(companion, 24);
                BoxLayoutPolicy policy = BoxLayout.boxMeasurePolicy(center, false);
                int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                androidx.compose.runtime.internal.a locals = composerImpl.l();
                Modifier2 materialized = ModifierMaterializer.materialize(composerImpl, sized);
                ComposerCompanion.INSTANCE.getClass();
                ComposeNodeFactory factory = ComposeNodeSetters.constructor;
                composerImpl.e0();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.o0();
                }
                ComposeResources.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, policy);
                ComposeResources.set(composerImpl, ComposeNodeSetters.setCompositionLocalMap, locals);
                ComposeNodeUpdater setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                if (composerImpl.inserting || !BooleanUtils.equalsInt(composerImpl.O(), hashCode)) {
                    ComposeNodeInserter.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setCompositeKeyHash);
                }
                ComposeResources.set(composerImpl, ComposeNodeSetters.setModifier, materialized);
                PainterResource painter = PainterResources.painterResource(R.drawable.ic_sparkle_four_point, 0, composerImpl);
                long tint = ColorAlpha.sparkleTint;
                Icon2.icon(painter, null, SizeKt.m(companion, 18), tint, composerImpl, 3504, 0);
                composerImpl.p(true);
                composerImpl.p(false);
            } else if (StringHelpers.contains(lowerCase, "labs", false)) {
                composerImpl.a0(392760689);
                Modifier2 badge = androidx.compose.foundation.a.b(SizeKt.m(companion, 26), ColorUtils.color(4293173972L), Shapes.rounded(6));
                BoxLayoutPolicy policy = BoxLayout.boxMeasurePolicy(center, false);
                int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                androidx.compose.runtime.internal.a locals = composerImpl.l();
                Modifier2 materialized = ModifierMaterializer.materialize(composerImpl, badge);
                ComposerCompanion.INSTANCE.getClass();
                ComposeNodeFactory factory = ComposeNodeSetters.constructor;
                composerImpl.e0();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.o0();
                }
                ComposeResources.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, policy);
                ComposeResources.set(composerImpl, ComposeNodeSetters.setCompositionLocalMap, locals);
                ComposeNodeUpdater setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                if (composerImpl.inserting || !BooleanUtils.equalsInt(composerImpl.O(), hashCode)) {
                    ComposeNodeInserter.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setCompositeKeyHash);
                }
                ComposeResources.set(composerImpl, ComposeNodeSetters.setModifier, materialized);
                PainterResource painter = PainterResources.painterResource(R.drawable.ic_flask_filled, 0, composerImpl);
                long tint = ColorUtils.color(4280949809L);
                Icon2.icon(painter, null, SizeKt.m(companion, 16), tint, composerImpl, 3504, 0);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                composerImpl.a0(393381650);
                Modifier2 badge = androidx.compose.foundation.a.b(SizeKt.m(companion, 26), ColorUtils.color(4293240279L), Shapes.rounded(6));
                BoxLayoutPolicy policy = BoxLayout.boxMeasurePolicy(center, false);
                int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                androidx.compose.runtime.internal.a locals = composerImpl.l();
                Modifier2 materialized = ModifierMaterializer.materialize(composerImpl, badge);
                ComposerCompanion.INSTANCE.getClass();
                ComposeNodeFactory factory = ComposeNodeSetters.constructor;
                composerImpl.e0();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.o0();
                }
                ComposeResources.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, policy);
                ComposeResources.set(composerImpl, ComposeNodeSetters.setCompositionLocalMap, locals);
                ComposeNodeUpdater setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                if (composerImpl.inserting || !BooleanUtils.equalsInt(composerImpl.O(), hashCode)) {
                    ComposeNodeInserter.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setCompositeKeyHash);
                }
                ComposeResources.set(composerImpl, ComposeNodeSetters.setModifier, materialized);
                // The initial comes from the untrimmed title, so a leading space yields a blank
                // badge even though matching above used the trimmed title. Uppercasing also
                // follows the default locale.
                String first = StringHelpers.take(1, title);
                Locale upperLocale = Locale.getDefault();
                upperLocale.getClass();
                String upperCase = first.toUpperCase(upperLocale);
                upperCase.getClass();
                TextComposable.text(upperCase, null, ColorPalette.initialTextColor, TextUnits.sp(14), TextAlignment.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 262058);
                composerImpl.p(true);
                composerImpl.p(false);
            }
        } else {
            composerImpl.U();
        }
        scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        restart = new FaviconRestart(title, iconUrl, icon, changed, 1);
        scope.block = restart;
    }

    /**
     * Lays out a clickable column padded by topPadding and rowBottomPadding. It holds a full-width
     * row containing a weighted column (the title row, then the service line) followed by the
     * toggle section.
     */
    public static final void SiteRow(final SiteItemModel site, final boolean selectionMode, final SelectionState selectionState, final boolean selectionEnabled, final Function1 onSelect, final Function2 onToggle, final boolean openEnabled, final Function1 onOpen, final Function0 onLongPress, final float topPadding, final Modifier2 modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-465266595);
        int dirty = (composerImpl.f(site) ? 4 : 2) | changed | (composerImpl.changed(selectionMode) ? 32 : 16) | (composerImpl.f(selectionState) ? 256 : 128) | (composerImpl.changed(selectionEnabled) ? 2048 : 1024);
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.h(onSelect) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.h(onToggle) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changed(openEnabled) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerImpl.h(onOpen) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composerImpl.h(onLongPress) ? 67108864 : 33554432;
        }
        // topPadding takes the tenth slot (bits 28-30). 805306368 is 6 << 27, the part of that
        // slot a caller may have filled.
        int flags = (changed & 805306368) == 0 ? dirty | (composerImpl.changed(topPadding) ? 536870912 : 268435456) : dirty;
        int modifierFlags = composerImpl.f(modifier) ? 4 : 2;
        // 306783378 is the value 2 in all ten slots of flags. modifier has no room in flags, so
        // its bits live in modifierFlags and are checked separately.
        if (!com.torrivo.android.R(flags & 1, (flags & 306783379) != 306783378 || (modifierFlags & 3) != 2)) {
            composerImpl.U();
        } else {
            Object remembered = composerImpl.O();
            EmptySlot empty = ComposerDefaults.EMPTY;
            // The interaction source is created only when the slot read back is the EMPTY marker;
            // otherwise the stored one is reused.
            PressInteractions interactions = (PressInteractions) (remembered == empty ? ComposeNodeInserter.rememberInteractionSource(composerImpl) : remembered);
            // Both masked values are reused below to decide whether the select and toggle handlers
            // must be rebuilt.
            int onSelectBits = flags & 57344;
            int siteBits = flags & 14;
            // The click handler is rebuilt when any of the values it captures changed.
            int clickInvalid = (siteBits == 4 ? 1 : 0) | (((flags & 112) == 32 ? 1 : 0) | (onSelectBits == 16384 ? 1 : 0))
                    | ((flags & 3670016) == 1048576 ? 1 : 0) | ((flags & 29360128) == 8388608 ? 1 : 0)
                    | ((flags & 234881024) == 67108864 ? 1 : 0);
            Object clickHandler = composerImpl.O();
            if (clickInvalid != 0 || clickHandler == empty) {
                // Only selectionMode, onSelect, site, openEnabled, onOpen and onLongPress are
                // captured. That is why selectionState, selectionEnabled, onToggle and topPadding
                // are absent from clickInvalid.
                SiteRowClickHandler handler = new SiteRowClickHandler(selectionMode, onSelect, site, openEnabled, onOpen, onLongPress);
                composerImpl.l0(handler);
                clickHandler = handler;
            }
            Modifier2 rowModifier = PaddingKt.m(androidx.compose.foundation.a.e(modifier, interactions, null, false, null, (Function0) clickHandler, 28), 0.0f, topPadding, 0.0f, Dimens.rowBottomPadding, 5);
            EmptySlot top = Arrangements.top;
            VerticalAlignment start = Alignments.start;
            ColumnPolicy columnPolicy = BoxMeasure.columnMeasurePolicy(top, start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            androidx.compose.runtime.internal.a locals = composerImpl.l();
            Modifier2 materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            ComposerCompanion.INSTANCE.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            composerImpl.e0();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.o0();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeResources.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater setLocals = ComposeNodeSetters.setCompositionLocalMap;
            ComposeResources.set(composerImpl, setLocals, locals);
            ComposeNodeUpdater setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composerImpl.inserting || !BooleanUtils.equalsInt(composerImpl.O(), hashCode)) {
                ComposeNodeInserter.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setCompositeKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            ComposeResources.set(composerImpl, setModifier, materialized);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 fullWidth = SizeKt.d(companion, 1.0f);
            RowAlignment centerVertically = Alignments.centerVertically;
            RowArrangement startArrangement = Arrangements.start;
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
            int rowHashCode = Long.hashCode(composerImpl.compositeKeyHash);
            androidx.compose.runtime.internal.a rowLocals = composerImpl.l();
            Modifier2 rowMaterialized = ModifierMaterializer.materialize(composerImpl, fullWidth);
            composerImpl.e0();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.o0();
            }
            ComposeResources.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeResources.set(composerImpl, setLocals, rowLocals);
            if (composerImpl.inserting || !BooleanUtils.equalsInt(composerImpl.O(), rowHashCode)) {
                ComposeNodeInserter.applyCompositeKeyHash(rowHashCode, composerImpl, rowHashCode, setCompositeKeyHash);
            }
            ComposeResources.set(composerImpl, setModifier, rowMaterialized);
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set makes this column take the row width left over by the spacer
            // and the toggle section.
            LayoutWeightElement element = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            ColumnPolicy innerColumnPolicy = BoxMeasure.columnMeasurePolicy(top, start, composerImpl, 0);
            int columnHashCode = Long.hashCode(composerImpl.compositeKeyHash);
            androidx.compose.runtime.internal.a columnLocals = composerImpl.l();
            Modifier2 columnMaterialized = ModifierMaterializer.materialize(composerImpl, element);
            composerImpl.e0();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.o0();
            }
            ComposeResources.set(composerImpl, setMeasurePolicy, innerColumnPolicy);
            ComposeResources.set(composerImpl, setLocals, columnLocals);
            if (composerImpl.inserting || !BooleanUtils.equalsInt(composerImpl.O(), columnHashCode)) {
                ComposeNodeInserter.applyCompositeKeyHash(columnHashCode, composerImpl, columnHashCode, setCompositeKeyHash);
            }
            ComposeResources.set(composerImpl, setModifier, columnMaterialized);
            RowPolicy titlePolicy = RowLayout.rowMeasurePolicy(startArrangement, Alignments.top, composerImpl, 48);
            int titleHashCode = Long.hashCode(composerImpl.compositeKeyHash);
            androidx.compose.runtime.internal.a titleLocals = composerImpl.l();
            Modifier2 titleMaterialized = ModifierMaterializer.materialize(composerImpl, companion);
            composerImpl.e0();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.o0();
            }
            ComposeResources.set(composerImpl, setMeasurePolicy, titlePolicy);
            ComposeResources.set(composerImpl, setLocals, titleLocals);
            if (composerImpl.inserting || !BooleanUtils.equalsInt(composerImpl.O(), titleHashCode)) {
                ComposeNodeInserter.applyCompositeKeyHash(titleHashCode, composerImpl, titleHashCode, setCompositeKeyHash);
            }
            ComposeResources.set(composerImpl, setModifier, titleMaterialized);
            showFavicon(site.name, site.faviconUrl, site.favicon, composerImpl, 0);
            PainterResources.spacer(composerImpl, SizeKt.q(companion, 10));
            String name = site.name;
            long textColor = ColorPalette.primaryText;
            long fontSize = TextUnits.sp(15);
            TextAlignment weight = TextAlignment.medium;
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // The name also gets weight 1, so it shrinks to leave room for the favicon, the spacer
            // and an optional tag.
            TextComposable.text(name, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), textColor, fontSize, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 1597824, 24960, 241576);
            int unchanged;
            // The tag appears only when the set provided through textStyle contains the site's
            // normalized country code.
            if (((Set) composerImpl.consume(textStyle)).contains(normalizeCountryCode(site.countryCode))) {
                composerImpl.a0(-573027061);
                PainterResources.spacer(composerImpl, SizeKt.q(companion, 8));
                Modifier2 tagModifier = PaddingKt.m(companion, 0.0f, 1, 0.0f, 0.0f, 13);
                unchanged = 0;
                CountryUnavailableTag(tagModifier, composerImpl, 6, 0);
            } else {
                unchanged = 0;
                composerImpl.a0(-686206759);
            }
            composerImpl.p(false);
            composerImpl.p(true);
            PainterResources.spacer(composerImpl, SizeKt.f(companion, 4));
            // A negative itemCount is treated the same as zero.
            boolean hasItems = site.itemCount > 0;
            boolean flagged = site.flagged;
            showSitesServices(384, composerImpl, PaddingKt.m(companion, 2, 0.0f, 0.0f, 0.0f, 14), hasItems, flagged);
            composerImpl.p(true);
            PainterResources.spacer(composerImpl, SizeKt.q(companion, 8));
            boolean toggled = site.toggled;
            // The select handler captures only onSelect and site, so only their slots can force a
            // rebuild.
            int selectInvalid = (onSelectBits == 16384 ? 1 : 0) | (siteBits == 4 ? 1 : 0);
            Object selectHandler = composerImpl.O();
            if (selectInvalid != 0 || selectHandler == empty) {
                selectHandler = new TargetClickHandler(onSelect, 2, site);
                composerImpl.l0(selectHandler);
            }
            Function0 onSelectSite = (Function0) selectHandler;
            // unchanged is 0 on both branches above, so site's slot decides alone when onToggle is
            // unchanged. 458752 is onToggle's slot, 14 << 15.
            int toggleInvalid = ((flags & 458752) == 131072 ? 1 : 0) | (siteBits == 4 ? 1 : unchanged);
            Object toggleHandler = composerImpl.O();
            if (toggleInvalid != 0 || toggleHandler == empty) {
                toggleHandler = new ToggleChangeHandler(onToggle, 3, site);
                composerImpl.l0(toggleHandler);
            }
            // Shifting by 3 moves the selectionMode, selectionState and selectionEnabled slots
            // (1-3) into the callee's slots 0-2. 1022 = 14 + 112 + 896 keeps exactly those three
            // slots.
            ToggleSection(selectionMode, selectionState, selectionEnabled, toggled, onSelectSite, (Function1) toggleHandler, null, composerImpl, (flags >> 3) & 1022);
            composerImpl.p(true);
            composerImpl.p(true);
        }
        RestartScope scope = composerImpl.t();
        if (scope != null) {
            scope.block = new SiteRowRestart(site, selectionMode, selectionState, selectionEnabled, onSelect, onToggle, openEnabled, onOpen, onLongPress, topPadding, modifier, changed);
        }
    }

    /**
     * Bit 0 of defaults means modifier was omitted. Its slot is then forced to 6 so it is never
     * probed, and the companion Modifier stands in once the body runs.
     */
    public static final void CountryUnavailableTag(Modifier2 modifier, Composer composer, final int changed, final int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(445534632);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier2 tagModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            tagModifier = modifier;
        } else if ((changed & 6) == 0) {
            tagModifier = modifier;
            dirty = changed | (composerImpl.f(modifier) ? 4 : 2);
        } else {
            tagModifier = modifier;
            dirty = changed;
        }
        // 2 is the unchanged pattern for the single modifier slot, so the body is skipped only
        // when modifier is unchanged and bit 0 is clear.
        if (!com.torrivo.android.R(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.U();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                tagModifier = companion;
            }
            float unit = 6;
            Modifier2 clipped = ColorUtils.clip(tagModifier, Shapes.rounded(unit));
            long warning = ColorPalette.warningColor;
            // The same unit of 6 gives the corner radius, the horizontal padding and the size of
            // the dot below.
            Modifier2 padded = PaddingKt.j(androidx.compose.foundation.a.b(clipped, ColorAlpha.withAlpha(0.15f, warning), ModifierMaterializer.tagShape), unit, 2);
            RowAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(4), centerVertically, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            androidx.compose.runtime.internal.a locals = composerImpl.l();
            Modifier2 materialized = ModifierMaterializer.materialize(composerImpl, padded);
            ComposerCompanion.INSTANCE.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            composerImpl.e0();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.o0();
            }
            ComposeResources.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, rowPolicy);
            ComposeResources.set(composerImpl, ComposeNodeSetters.setCompositionLocalMap, locals);
            ComposeNodeUpdater setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composerImpl.inserting || !BooleanUtils.equalsInt(composerImpl.O(), hashCode)) {
                ComposeNodeInserter.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setCompositeKeyHash);
            }
            ComposeResources.set(composerImpl, ComposeNodeSetters.setModifier, materialized);
            BoxLayout.box(androidx.compose.foundation.a.b(SizeKt.m(companion, unit), warning, Shapes.circle), composerImpl, 0);
            TextComposable.text(ComposeResources.stringResource(R.string.sites_country_unavailable_tag, composerImpl), null, warning, TextUnits.sp(11), TextAlignment.medium, null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, 1597824, 24576, 245674);
            composerImpl.p(true);
        }
        RestartScope scope = composerImpl.t();
        if (scope != null) {
            // defaults travels with the restart, so a rerun substitutes the companion again rather
            // than relying on tagModifier.
            scope.block = new UnavailableTagRestart(tagModifier, changed, defaults);
        }
    }

    /**
     * A null colorValue is read as 0, so both halves scale to 0.0f.
     */
    public static final long scaleColorAlpha(final ColorValue colorValue, float fraction) {
        long packed;
        if (colorValue != null) {
            packed = colorValue.value();
        } else {
            packed = 0L;
        }
        // factor is 1 minus fraction clamped to [0, 1], e.g. fraction 0.25 gives 0.75, and
        // fraction 1 or above gives 0. Each 32-bit half is read as a signed int before the
        // multiply, so a high half of 100 with fraction 0.25 is stored as the raw bits of 75.0f,
        // not as the int 75.
        float factor = 1.0f - PainterResources.coerceIn(fraction, 0.0f, 1.0f);
        // Scales both packed 32-bit halves and packs the results back as float bits.
        return (long) Float.floatToRawIntBits((int) (packed >> 32) * factor) << 32
                | Float.floatToRawIntBits((int) (packed & 0xffffffffL) * factor) & 0xffffffffL;
    }

    /**
     * The label is trimmed, lowercased in the default locale and joined to the key with "::". A
     * label of " News " contributes "news", so labels differing only in case or outer whitespace
     * share a cache key.
     */
    public static final String buildCacheKey(String key, String label) {
        return ComposeNodeInserter.concat(toLowerTrimmed(key), "::", StringHelpers.trim(label).toString().toLowerCase(Locale.getDefault()));
    }

    /**
     * A null list throws NullPointerException through getClass. The map capacity is never below
     * 16, even for an empty list.
     */
    public static final LinkedHashMap pairsToMap(final List list) {
        list.getClass();
        Indexing indexing = CollectionHelpers.withIndex(list);
        int capacity = MapBuilder.capacityFor(CollectionUtils.sizeOrDefault(indexing));
        int size = capacity < 16 ? 16 : capacity;
        LinkedHashMap linkedHashMap = new LinkedHashMap(size);
        Iterator iterator = indexing.iterator();
        while (true) {
            IndexingIterator it = (IndexingIterator) iterator;
            if (!((Iterator) it.source).hasNext()) {
                return linkedHashMap;
            }
            IndexedValue next = (IndexedValue) it.next();
            int index = next.index;
            String value = (String) next.value;
            Integer boxedIndex = index;
            ProviderSelection providerSelection = new ProviderSelection(value, boxedIndex);
            // Putting an existing key replaces its value but keeps the key's first position in
            // LinkedHashMap order. With duplicate keys, the later entry's value wins.
            linkedHashMap.put(providerSelection.first(), providerSelection.second());
        }
    }
}
