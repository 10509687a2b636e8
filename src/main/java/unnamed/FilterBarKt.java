/*
 * Turns raw rule, bucket and package data into the sorted rows of a sites list, and draws the
 * Compose pieces around that list: section cards, dividers, an unavailable-country tag, a country
 * filter bar with a popup, a pulsing indicator and pull-to-refresh. Data flows from buildSections,
 * which filters and groups rules, builds ItemModel and GroupModel values, applies matchesQuery and
 * returns a SectionResult, to toRowList, which maps its rows to display objects. Country codes
 * pass through normalizeCountryCode throughout. getCountryName shares one static ConcurrentHashMap
 * across threads. Each composable derives a per-parameter change mask, reads its remembered slots
 * in a fixed order and registers a restart object.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import unnamed.compose.ComposeHelpers;
import static unnamed.DrawableImages.DrawableImage;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.ContentScale;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.Easing;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.SheetState;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.collections.builders.ListBuilder;
import kotlin.collections.builders.SetBuilder;
import kotlin.Pair;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReference;
import android.graphics.drawable.Drawable;
import com.torrivo.android.R;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import androidx.compose.foundation.layout.LayoutWeightElement;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Map;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.material3.pulltorefresh.PullToRefreshElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.torrivo.android.MainActivity;
import java.util.Collection;
import java.util.WeakHashMap;
import kotlinx.coroutines.channels.Channel;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupProperties;

/**
 * These are composables for a bar of filter sources. Each one builds a per-parameter change mask,
 * runs its body only when the mask shows a difference, and registers a restart object built from
 * its own arguments.
 *
 * Holds the layout constants, shared formatter and cache used by the sites screen, and the
 * SitesScreen composable that builds it.
 */
public abstract class FilterBarKt {
   /**
    * Sizes are stored as bare floats with no unit type. The static block's spacing comment reads
    * them as dp, and FilterChipRow compares MenuWidth directly with an anchor width converted to
    * dp.
    */
   public static final float HeaderIconSize;
   public static final float RowHeight;
   public static final float AvatarSize;
   public static final float ExpandedRowHeight;
   public static final float HorizontalSpacing;
   public static final float ActionWidth;
   public static final float CompactAvatarSize;
   public static final float ElevationDefault;
   public static final float BorderWidth;
   public static final float MenuWidth;
   /**
    * Holds the packed color long that withAlpha returns at 0.94 alpha, not a time. It is set once
    * in the static block.
    */
   public static final long animationDuration;
   /**
    * FilterChipRow consumes this holder as a composition local and reads its value as the Set of
    * unavailable country codes when no set argument is given. textStyle points to this same
    * object.
    */
   public static final TextStyleHolder titleTextStyle;
   /**
    * FilterChipRow consumes this holder as the composition local that supplies its PlaceholderSpec
    * when the caller passes none.
    */
   public static final TextStyleHolder bodyTextStyle;
   /**
    * parseTimestamp tries this pattern first and reads the result as local time in the system
    * default zone. DateTimeFormatter is immutable, so one shared instance can serve every thread.
    */
   public static final DateTimeFormatter dateFormatter;
   /**
    * Country display names keyed by "CODE|languageTag", filled only by getCountryName. The
    * concurrent map plus putIfAbsent lets threads race on the same key and still agree on one
    * stored value.
    */
   public static final ConcurrentHashMap cache;

    public static final float compactSpacing;
    public static final float regularSpacing;
    public static final float wideSpacing;
    public static final float sectionSpacing;

    public static final TextStyleHolder textStyle;

    public static final float IconSize;
    public static final float GapSmall;
    public static final float GapMedium;
    public static final float IconPadding;
    public static final float primarySize;
    public static final float secondarySize;
    public static final float tertiarySize;
    public static final float quaternarySize;
    public static final long defaultColor;
    public static final float CardHeight;

   static {
      HeaderIconSize = 32;
      RowHeight = 58;
      AvatarSize = 34;
      ExpandedRowHeight = 72;
      HorizontalSpacing = 12;
      ActionWidth = 80;
      // CompactAvatarSize, wideSpacing, GapSmall, GapMedium and CardHeight copy other fields once,
      // at class initialization. They follow their source only when this block is edited, not at
      // runtime.
      CompactAvatarSize = AvatarSize;
      ElevationDefault = 20;
      BorderWidth = 2.2F;
      MenuWidth = 232;
      animationDuration = ColorAlpha.withAlpha(0.94F, PreferenceKeys.colorOf(4282006078L));
      Counter counter = new Counter(4);
      // Counters 4 and 5 give the two holders different arguments, and FilterChipRow consumes them
      // as two separate composition locals of different value types.
      titleTextStyle = new TextStyleHolder(counter);
      Counter counter2 = new Counter(5);
      bodyTextStyle = new TextStyleHolder(counter2);
      // The sites list reads the same provided set of unavailable countries as the filter bar.
      textStyle = titleTextStyle;
      DateTimeFormatter dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
      dateFormatter = dateTimeFormatterOfPattern;
      cache = new ConcurrentHashMap();
      // Spacing steps (dp): 4, 8, the 12 of HorizontalSpacing, and 24 between sections.
      compactSpacing = 4;
      regularSpacing = 8;
      wideSpacing = HorizontalSpacing;
      sectionSpacing = 24;
      // IconSize and IconPadding are set on their own, not derived from the spacing steps.
      IconSize = 24;
      GapSmall = compactSpacing;
      GapMedium = regularSpacing;
      IconPadding = 6;
      // Text sizes (sp), largest first.
      primarySize = 16;
      secondarySize = 14;
      tertiarySize = 12;
      quaternarySize = 11;
      // Copied from ColorPalette.textPrimary when the class initializes.
      defaultColor = ColorPalette.textPrimary;
      // The list's bottom bar is as tall as an expanded row.
      CardHeight = ExpandedRowHeight;
   }

   /**
    * Writes the flag boxed as a Boolean. isDialogOpen reads it back by unboxing, so the state must
    * hold a Boolean.
    */
   public static final void setDialogOpen(MutableState booleanState, boolean value) {
      booleanState.setValue(Boolean.valueOf(value));
   }

   /**
    * Unboxes the stored value. The cast fails if the state holds anything other than a Boolean.
    */
   public static final boolean isDialogOpen(MutableState booleanState) {
      return ((Boolean) booleanState.getValue()).booleanValue();
   }

   /**
    * Stores into the same kind of state as setDialogOpen, so callers must pass the menu's own
    * MutableState.
    */
   public static final void setMenuOpen(MutableState booleanState, boolean value) {
      booleanState.setValue(Boolean.valueOf(value));
   }

   /**
    * Draws one card of a grouped section as a column. Only its outer corners are rounded, it is
    * padded 8 at the sides, and it gets a divider after it unless it is the last card. Each
    * parameter owns two bits in dirty: 4 means changed and 2 means same. The caller's bits are
    * kept when they are nonzero; otherwise the composer compares the value itself. No modifier
    * parameter exists, so the third slot compares ModifierCompanion.INSTANCE.
    */
   public static final void SectionCard(boolean isFirst, boolean isLast, ActionSlot actionSlot,
       Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-2062339615);
      int dirty;
      // Nonzero caller bits for isFirst mean the caller already knows whether it changed, so the
      // composer comparison runs only when those bits are zero.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(isFirst) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(isLast) ? 32 : 16;
      }
      // The 0x180 slot is checked against ModifierCompanion.INSTANCE. This keeps the bit layout
      // the same as it would be for a real modifier parameter, so actionSlot's bits still sit at
      // 0xc00.
      int modifierChanged = changed & 0x180;
      Modifier modifierCompanion = ModifierCompanion.INSTANCE;
      if (modifierChanged == 0) {
         dirty |= composerImpl.changed(modifierCompanion) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changedInstance(actionSlot) ? 2048 : 1024;
      }
      // 0x493 keeps the low bit and the "same" bit of each of the four slots. The body is skipped
      // only when all four read same (the value 1170) and the composer allows skipping.
      if (((dirty & 0x493) != 1170 || !composerImpl.getSkipping())) {
         // Only the outer corners of the first and last card in a section are rounded.
         float topStart = isFirst ? DpConstants.radius : 0;
         float topEnd = isFirst ? DpConstants.radius : 0;
         float bottomStart = isLast ? DpConstants.radius : 0;
         float bottomEnd = isLast ? DpConstants.radius : 0;
         PaddingValues defaultShape = PaddingDefaults.NONE;
         // The Dp values go in the order topStart, topEnd, bottomEnd, bottomStart. A middle card,
         // neither first nor last, gets 0 for all four, so adjacent cards meet with square edges
         // and only the section's ends are rounded.
         PaddingValues shape = new PaddingValues(new Dp(topStart), new Dp(topEnd), new Dp(bottomEnd), new Dp(bottomStart));
         Modifier background = androidx.compose.ui.draw.a.b(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(modifierCompanion,
               1.0F), ColorPalette.surface, shape), new SectionCardBorder(isFirst, isLast));
         float padding = 8;
         // The value 8 is passed for one vertical edge only when isFirst and for the other only
         // when isLast. A lone card gets both, and a middle card gets 0 for both.
         Modifier paddedModifier = androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.c.k(background, padding, 0.0F, 2),
               0.0F, isFirst ? padding : 0, 0.0F, !isLast ? 0 : padding, 5);
         MeasurePolicy columnPolicy = BoxMeasure.columnPolicy(Arrangement.Center, Colors.startAlignment, composerImpl, 0);
         int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier resolvedModifier = MiscUtils.resolveModifier(composerImpl, paddedModifier);
         ComposeNodeFactory factory = ComposeNodeSetters.factory;
         // The node is created on insert and reused on later compositions. The setters below then
         // push the measure policy, locals and modifier onto whichever node is current.
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         NodeUpdater.set(composerImpl, ComposeNodeSetters.measurePolicy, columnPolicy);
         NodeUpdater.set(composerImpl, ComposeNodeSetters.content, localMap);
         ComposeNodeUpdater update = ComposeNodeSetters.update;
         // The compound key hash is written to the node only on insert or when the remembered hash
         // differs, which avoids a redundant update on each recomposition.
         if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
            Tags.setGroupKey(hashCode, composerImpl, hashCode, update);
         }
         NodeUpdater.set(composerImpl, ComposeNodeSetters.modifier, resolvedModifier);
         // dirty >> 9 & 0xe moves actionSlot's bits from 0xc00 down to the 0x6 position its own
         // changed parameter expects, so the slot can skip when the card skips its comparison.
         actionSlot.render(composerImpl, dirty >> 9 & 0xe);
         // Every card except the last appends EmptyPlaceholder below its content. The two
         // replaceable groups have different keys, so flipping isLast swaps the branch cleanly
         // instead of mixing their slot contents.
         if (!isLast) {
            composerImpl.startReplaceableGroup(-2021243936);
            EmptyPlaceholder(0, composerImpl);
         } else {
            composerImpl.startReplaceableGroup(-2108311125);
         }
         composerImpl.endReplaceGroup();
         composerImpl.endNode();
      } else {
         // Nothing changed, so the group is skipped and the card emitted earlier stays as it is.
         composerImpl.skipToGroupEnd();
      }
      // A non-null scope receives SectionCardLambda, which can re-run SectionCard with the same
      // arguments and the caller's original changed mask.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SectionCardLambda(isFirst, isLast, actionSlot, changed));
      }
   }

   /**
    * Draws the separator placed between section cards: an outer box holding one child box that has
    * the divider color as its background and is placed with Colors.lineAlignment. Its only
    * parameter is changed, so the body is skipped only when changed is 0 and the composer is
    * skipping. The restart object is built from changed and 8.
    */
   public static final void EmptyPlaceholder(int changed, Composer composer) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-534155019);
      if ((changed != 0 || !composerImpl.getSkipping())) {
         Modifier modifierCompanion = ModifierCompanion.INSTANCE;
         Modifier containerModifier = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), 0.0F, 6, 1);
         MeasurePolicy measurePolicy = Box.boxMeasurePolicy(Colors.containerAlignment, false);
         int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier resolvedModifier = MiscUtils.resolveModifier(composerImpl, containerModifier);
         ComposeNodeFactory factory = ComposeNodeSetters.factory;
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         NodeUpdater.set(composerImpl, ComposeNodeSetters.measurePolicy, measurePolicy);
         NodeUpdater.set(composerImpl, ComposeNodeSetters.content, localMap);
         ComposeNodeUpdater update = ComposeNodeSetters.update;
         if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
            Tags.setGroupKey(hashCode, composerImpl, hashCode, update);
         }
         NodeUpdater.set(composerImpl, ComposeNodeSetters.modifier, resolvedModifier);
         Modifier lineModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(modifierCompanion, 0.86F), 1);
         BiasAlignment alignment = Colors.lineAlignment;
         // The line is an empty child box. Its only visual is the divider-colored background
         // applied here, its size comes from lineModifier, and its placement comes from
         // lineAlignment.
         Box.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.a.a(lineModifier, alignment), ColorPalette.divider, MiscUtils.DEFAULT_DISPATCHER_HOLDER), composerImpl, 0);
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new EmptyPlaceholderLambda(changed, 8));
      }
   }

    /**
     * Draws a small pill marking a country as unavailable. It clips to a rounded 6 shape and fills
     * the background with the warning color at 15% alpha. A row spaced by 4 holds a
     * warning-colored dot and the localized tag text at 11sp. Bit 0 of defaults marks the modifier
     * as omitted: the slot is then forced to 6 (static) and ModifierCompanion.INSTANCE is used in
     * the body.
     */
    public static final void CountryUnavailableTag(Modifier modifier, Composer composer, final int changed, final int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(445534632);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier tagModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            tagModifier = modifier;
        } else if ((changed & 6) == 0) {
            tagModifier = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            tagModifier = modifier;
            dirty = changed;
        }
        // The modifier is the only slot. The body is skipped when its two bits read 2 (same) and
        // the composer can skip.
        if (!((dirty & 3) != 2 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                tagModifier = companion;
            }
            // unit (6) is the clip's corner radius and is passed again to the padding and size
            // helpers for the pill and the dot.
            float unit = 6;
            Modifier clipped = ColorUtils.clip(tagModifier, Shapes.rounded(unit));
            long warning = ColorPalette.warningColor;
            Modifier padded = PaddingKt.j(androidx.compose.foundation.a.b(clipped, ColorAlpha.withAlpha(0.15f, warning), ModifierMaterializer.tagShape), unit, 2);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(4), centerVertically, composerImpl, 54);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, padded);
            ComposerCompanion.INSTANCE.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeResources.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, rowPolicy);
            ComposeResources.set(composerImpl, ComposeNodeSetters.setCompositionLocalMap, locals);
            ComposeNodeUpdater setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !BooleanUtils.equalsInt(composerImpl.rememberedValue(), hashCode)) {
                ComposeNodeInserter.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setCompositeKeyHash);
            }
            ComposeResources.set(composerImpl, ComposeNodeSetters.setModifier, materialized);
            BoxLayout.box(androidx.compose.foundation.a.b(SizeKt.m(companion, unit), warning, Shapes.circle), composerImpl, 0);
            // The text uses the same warning color as the dot and the tinted background, at 11sp.
            TextComposable.text(ComposeResources.stringResource(R.string.sites_country_unavailable_tag, composerImpl), null, warning, TextUnits.sp(11), TextAlignment.medium, null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, 1597824, 24576, 245674);
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object gets tagModifier, which holds ModifierCompanion.INSTANCE when the
            // body ran with a defaulted modifier. The original changed and defaults go with it, so
            // defaults are resolved again on the next run.
            scope.updateScope(new UnavailableTagRestart(tagModifier, changed, defaults));
        }
    }

    /**
     * A null colorValue is read as packed 0, so the result is then 0 for any fraction.
     */
    public static final long scaleColorAlpha(final ColorValue colorValue, float fraction) {
        long packed;
        if (colorValue != null) {
            packed = colorValue.value;
        } else {
            packed = 0L;
        }
        // fraction is clamped to 0..1 and turned into factor = 1 - fraction. For example, 0.25
        // gives 0.75, while 1 or any larger value gives 0, which makes both halves the bits of
        // 0.0f.
        float factor = 1.0f - PainterResources.coerceIn(fraction, 0.0f, 1.0f);
        // Scales both packed 32-bit halves and packs the results back as float bits.
        return (long) Float.floatToRawIntBits((int) (packed >> 32) * factor) << 32
                | Float.floatToRawIntBits((int) (packed & 0xffffffffL) * factor) & 0xffffffffL;
    }

    /**
     * Joins key and label through RulesUiState.groupKey. buildSections uses it both to group rules
     * and to look up a CountryBucket, and it passes a null key when a group label is blank.
     */
    public static final String buildCacheKey(String key, String label) {
        return RulesUiState.groupKey(key, label);
    }

    /**
     * Maps each string of the list to its index, in list order. A repeated string keeps its first
     * position in iteration order but ends with its last index: [a, b, a] gives {a=2, b=1}. The
     * initial capacity is never below 16. list.getClass() makes a null list fail at once with a
     * NullPointerException.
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
            // The loop tests the iterator held in it.source rather than it itself. The map is
            // returned as soon as that source has no more elements.
            if (!((Iterator) it.source).hasNext()) {
                return linkedHashMap;
            }
            IndexedValue next = (IndexedValue) it.next();
            int index = next.getIndex();
            String value = (String) next.getValue();
            Integer boxedIndex = index;
            // The Pair only carries the value; its first and second become the map's key and
            // value.
            Pair providerSelection = new Pair(value, boxedIndex);
            linkedHashMap.put(providerSelection.getFirst(), providerSelection.getSecond());
        }
    }

    /**
     * Returns the display name of a country code in the default locale. The name is cached under
     * "CODE|languageTag", so a locale change reads fresh entries instead of stale names. The code
     * is normalized first, so null or blank input becomes US. When Locale has no name for the code
     * (an empty result, or the code itself returned), the code is returned instead.
     */
    public static final String getCountryName(String countryCode) {
        String code = normalizeCountryCode(countryCode);
        Locale locale = Locale.getDefault();
        String key = Tags.concat(code, "|", locale.toLanguageTag());

        Object it = cache.get(key);
        if (it == null) {
            String name = new Locale("", code).getDisplayCountry(locale);
            if (name.length() <= 0 || name.equals(code)) {
                name = code;
            }
            // putIfAbsent keeps the first value stored under the key. If another thread stored one
            // between the get and this call, that value is returned instead of name, so callers
            // see a single value per key.
            it = cache.putIfAbsent(key, name);
            if (it == null) {
                it = name;
            }
        }
        return (String) it;
    }

    /**
     * Trims and upper-cases value with the default locale; null, empty or blank input returns US.
     * For example, " de " becomes DE. No length or letter check happens here, so " usa " becomes
     * USA; resolveCountryCode adds that check.
     */
    public static final String normalizeCountryCode(String value) {
        String result = null;
        String trimmed;
        String upper;
        if (value != null && (trimmed = StringUtils.trim(value).toString()) != null) {
            // Upper-casing uses Locale.getDefault(), so the result follows the device locale's
            // casing rules.
            upper = trimmed.toUpperCase(Locale.getDefault());
        } else {
            upper = null;
        }
        if (upper != null && !StringUtils.isBlank(upper)) {
            result = upper;
        }
        if (result == null) {
            return "US";
        }
        return result;
    }

    /**
     * Trims and lower-cases value with the default locale. Null becomes the empty string, so
     * callers never receive null.
     */
    public static final String toLowerTrimmed(String value) {
        String result;
        String lower;
        if (value != null && (result = StringUtils.trim(value).toString()) != null) {
            lower = result.toLowerCase(Locale.getDefault());
        } else {
            lower = null;
        }
        return lower == null ? "" : lower;
    }

    /**
     * Returns the trimmed value, or null for a null value or one made only of whitespace.
     * iconKeyOf relies on this to reject missing addresses.
     */
    public static final String trimToNull(String value) {
        String result;
        if (value == null || (result = StringUtils.trim(value).toString()) == null) return null;
        return result.length() == 0 ? null : result;
    }

    /**
     * Returns epoch milliseconds, or 0 for blank or unparseable text. The first attempt reads the
     * "yyyy-MM-dd HH:mm:ss" pattern as local time in the system zone. A failure is kept as a
     * ResultFailure value instead of being thrown, so the fallback can test it. An ISO instant
     * ending in Z fails the first pattern and is then read by Instant.parse.
     */
    public static final long parseTimestamp(String value) {
        String trimmed = StringUtils.trim(value).toString();
        if (trimmed.length() == 0) {
            return 0L;
        }
        Object parsed;
        try {
            parsed = LocalDateTime.parse(trimmed, dateFormatter).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (Throwable e) {
            parsed = new ResultFailure(e);
        }
        // Fall back to ISO instants when the local date-time format does not match
        if (ResultUtils.exceptionOrNull(parsed) != null) {
            try {
                parsed = Instant.parse(trimmed).toEpochMilli();
            } catch (Throwable e) {
                parsed = new ResultFailure(e);
            }
        }
        // parsed is still a ResultFailure only when both attempts failed. That case yields 0,
        // which buildSections treats as "no time" and retries with fallbackTimestamp.
        Long fallback = 0L;
        return ((Number) (parsed instanceof ResultFailure ? fallback : parsed)).longValue();
    }

    /**
     * A blank query matches every item. Otherwise the item's name, group label (empty when null),
     * country code, display country name and each rule's title and name are joined, lower-cased
     * and searched for the lower-cased query as a substring. For example, a query of " Fra "
     * becomes fra and matches any item whose display country name contains it.
     */
    public static final boolean matchesQuery(ItemModel item, String query) {
        String normalizedQuery = StringUtils.trim(query).toString().toLowerCase(Locale.getDefault());
        if (StringUtils.isBlank(normalizedQuery)) {
            return true;
        }

        // Joining fields with single spaces means a query can span two neighbouring fields, such
        // as the end of the name and the start of the group label.
        StringBuilder builder = new StringBuilder();
        String countryCode = item.countryCode;
        builder.append(item.name);
        builder.append(" ");
        HashUtils.appendAll(builder, item.groupLabel == null ? "" : item.groupLabel, " ", countryCode, " ");
        builder.append(getCountryName(countryCode));

        for (Object ruleObj : (Iterable) item.rules) {
            ActiveRule rule = (ActiveRule) ruleObj;
            builder.append(" ");
            builder.append(rule.title);
            builder.append(" ");
            builder.append(rule.name);
        }

        String haystack = builder.toString().toLowerCase(Locale.getDefault());
        return StringUtils.contains(haystack, normalizedQuery, false);
    }

    /**
     * Builds the sites list from active rules, country buckets, extra packages and installed apps,
     * in the numbered steps below. Rules of type group with a non-blank groupName become one
     * ItemModel per label and group. Extras whose package name no bucket covers become standalone
     * ItemModels. The query filters both kinds; labelled items are then bundled into GroupModels
     * and the rest stay standalone. The result carries the sorted groups, the sorted standalone
     * items and one combined row list.
     */
    public static final SectionResult buildSections(
            List<ActiveRule> activeRules,
            String query,
            Map<String, CountryBucket> countryBucketMap,
            List<PackageEntry> extraItems,
            Map<String, InstalledAppInfo> installedAppsMap
    ) {
        // 1. Filter groupable active rules
        ArrayList groupableRules = new ArrayList();
        for (Object ruleObj : activeRules) {
            ActiveRule rule = (ActiveRule) ruleObj;
            // Only rules whose type equals "group" and whose groupName is non-null and non-blank
            // take part. Every other rule is dropped here and never reaches the result.
            if (ObjectUtils.areEqual(rule.type, "group")) {
                String groupKey = rule.groupName;
                if (groupKey != null && !StringUtils.isBlank(groupKey)) {
                    groupableRules.add(ruleObj);
                }
            }
        }

        // 2. Group rules by label and group name
        LinkedHashMap rulesGrouped = new LinkedHashMap();
        // Rules that share both groupLabel and groupName land in one list. The LinkedHashMap keeps
        // the order in which each key first appeared.
        for (Object ruleObj : groupableRules) {
            ActiveRule rule = (ActiveRule) ruleObj;
            String countryCode = rule.groupLabel;
            String targetGroup = rule.groupName != null ? rule.groupName : "";

            String cacheKey = buildCacheKey(countryCode, targetGroup);
            Object list = rulesGrouped.get(cacheKey);
            if (list == null) {
                list = new ArrayList();
                rulesGrouped.put(cacheKey, list);
            }
            ((List) list).add(ruleObj);
        }

        // 3. Build group models
        Iterable groupedRules = rulesGrouped.values();
        ArrayList groupModels = new ArrayList(CollectionUtils.collectionSizeOrDefault(groupedRules));

        for (Object rulesObj : groupedRules) {
            Iterable rules = (Iterable) rulesObj;

            // Map to pairs of (ActiveRule, timestamp) and sort them
            ArrayList rulePairs = new ArrayList(CollectionUtils.collectionSizeOrDefault(rules));
            for (Object ruleObj : rules) {
                ActiveRule rule = (ActiveRule) ruleObj;
                // A time of 0 or less, which parseTimestamp returns for blank or unparseable text,
                // falls back to fallbackTimestamp. If that also fails, the rule keeps 0.
                long time = parseTimestamp(rule.timestamp);
                if (time <= 0) {
                    time = parseTimestamp(rule.fallbackTimestamp);
                }
                rulePairs.add(new Pair(ruleObj, Long.valueOf(time)));
            }

            // The (rule, time) pairs are ordered by RowComparator(28). Later steps read the first
            // pair as the group's representative rule and time.
            List sortedRulePairs = ListUtils.sortedWith(rulePairs, new RowComparator(28));

            // Extract sorted rules
            ArrayList sortedRules = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedRulePairs));
            for (Object pairObj : sortedRulePairs) {
                Pair pair = (Pair) pairObj;
                ActiveRule rule = (ActiveRule) pair.getFirst();
                sortedRules.add(rule);
            }

            // Extract metadata from first sorted rule
            ActiveRule firstRule = (ActiveRule) ListUtils.first(sortedRules);
            String countryCode = firstRule.groupLabel;
            String groupName = firstRule.groupName;
            // A blank group label is stored as null. That later places the item among standalone
            // items rather than under a group.
            String finalCountryCode = (countryCode == null || StringUtils.isBlank(countryCode)) ? null : countryCode;

            // First non-empty note among the sorted rules
            String finalUserAgent = null;
            // A rule with a null note is passed over. A note that trims to empty sets
            // finalUserAgent back to null, so the loop keeps looking until it finds a non-empty
            // note.
            Iterator uaIter = sortedRules.iterator();
            while (uaIter.hasNext()) {
                ActiveRule r = (ActiveRule) uaIter.next();
                String ua = r.note;
                if (ua != null) {
                    ua = StringUtils.trim(ua).toString();
                    if (ua.length() != 0) {
                        finalUserAgent = ua;
                    } else {
                        finalUserAgent = null;
                    }
                }
                if (finalUserAgent != null) break;
            }

            // The item key uses the cleaned label, which is null for a blank one. It can therefore
            // differ from step 2's grouping key when the raw label was blank. The bucket lookup
            // uses this item key.
            String itemKey = buildCacheKey(finalCountryCode, groupName == null ? "" : groupName);
            CountryBucket bucket = countryBucketMap.get(itemKey);
            String baseName = groupName == null ? "" : groupName;

            // Convert rule names to lowercase
            ArrayList lowercaseItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedRules));
            for (Object ruleObj : sortedRules) {
                ActiveRule rule = (ActiveRule) ruleObj;
                Locale defaultLocale = Locale.getDefault();
                String lowerName = rule.name.toLowerCase(defaultLocale);
                lowercaseItems.add(lowerName);
            }

            // Count distinct names
            int distinctCount = ListUtils.toList(ListUtils.toMutableSet(lowercaseItems)).size();

            // countryDisplay comes from the first rule's countryCode through normalizeCountryCode,
            // so a missing code shows as US.
            String countryDisplay = normalizeCountryCode(firstRule.countryCode);

            // Check whether any rule is enabled
            boolean hasIgnoredItem = false;
            // hasIgnoredItem becomes true at the first enabled rule and the loop stops there. It
            // fills the enabled flag of the ItemModel.
            Iterator ignoreIter = sortedRules.iterator();
            while (ignoreIter.hasNext()) {
                if (((ActiveRule) ignoreIter.next()).enabled) {
                    hasIgnoredItem = true;
                }
                if (hasIgnoredItem) break;
            }

            Pair topPair = (Pair) ListUtils.firstOrNull(sortedRulePairs);
            // maxTimestamp takes the time of the first pair in sorted order, or 0 when there is
            // none.
            long maxTimestamp = topPair != null ? ((Number) topPair.getSecond()).longValue() : 0L;

            Drawable topIcon = null;
            // The icon comes from the bucket's first app. iconPresent is true only when a bucket
            // exists and has at least one app, which is also the only case where topIcon can be
            // set.
            InstalledAppInfo topIconApp = bucket != null ? (InstalledAppInfo) ListUtils.firstOrNull(bucket.apps) : null;
            if (topIconApp != null) {
                topIcon = topIconApp.icon;
            }

            boolean iconPresent = bucket != null && !bucket.apps.isEmpty();

            groupModels.add(new ItemModel(
                    itemKey,
                    baseName,
                    finalCountryCode,
                    distinctCount,
                    countryDisplay,
                    hasIgnoredItem,
                    maxTimestamp,
                    finalUserAgent,
                    topIcon,
                    iconPresent,
                    sortedRules
            ));
        }

        // 4. Apply query filter to group models
        ArrayList filteredGroups = new ArrayList();
        // The query is tested against each whole group item, including its rules' titles and
        // names, so a group is kept or dropped as one unit.
        for (Object groupObj : groupModels) {
            if (matchesQuery((ItemModel) groupObj, query)) {
                filteredGroups.add(groupObj);
            }
        }

        // 5. Collect identifiers already covered by buckets
        Iterable buckets = countryBucketMap.values();
        ArrayList flatCountryCodes = new ArrayList();
        for (Object bucketObj : buckets) {
            CountryBucket bucket = (CountryBucket) bucketObj;
            // Package names from every bucket's descriptor are flattened into one list. Trimming
            // and lower-casing them below matches how extras are compared in step 6.
            CollectionUtilsExt.addAll(flatCountryCodes, bucket.descriptor.packageNames);
        }

        ArrayList normalizedCountyCodes = new ArrayList(CollectionUtils.collectionSizeOrDefault(flatCountryCodes));
        for (Object codeObj : flatCountryCodes) {
            String code = (String) codeObj;
            String cleanCode = StringUtils.trim(code).toString();
            Locale defaultLocale = Locale.getDefault();
            String normalizedCode = cleanCode.toLowerCase(defaultLocale);
            normalizedCountyCodes.add(normalizedCode);
        }

        // The set drops duplicates and gives fast membership tests for the extras loop.
        Set knownCountriesSet = ListUtils.toSet(normalizedCountyCodes);

        // 6. Find extra items not covered by any bucket
        ArrayList missingCountryExtras = new ArrayList();
        for (Object extraObj : extraItems) {
            PackageEntry extra = (PackageEntry) extraObj;
            String cleanCountry = StringUtils.trim(extra.getPackageName()).toString();
            Locale defaultLocale = Locale.getDefault();
            String lowerCountry = cleanCountry.toLowerCase(defaultLocale);

            // Extras are compared by trimmed, lower-cased package name, so differences in spacing
            // or case do not hide a match.
            if (!knownCountriesSet.contains(lowerCountry)) {
                missingCountryExtras.add(extraObj);
            }
        }

        // 7. Build item models for the uncovered extra items
        ArrayList missingItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(missingCountryExtras));
        for (Object item : missingCountryExtras) {
            PackageEntry extra = (PackageEntry) item;
            String cleanCountry = StringUtils.trim(extra.getPackageName()).toString();
            Locale defaultLocale = Locale.getDefault();
            String lookupKey = cleanCountry.toLowerCase(defaultLocale);

            // installedAppsMap is looked up with the trimmed, lower-cased package name, so only
            // lower-case keys can hit. A hit supplies the label and icon and marks the item
            // installed.
            InstalledAppInfo appInfo = (InstalledAppInfo) installedAppsMap.get(lookupKey);

            // Standalone items use the raw package name as key, a null group label and 0 rules, so
            // toDisplayItem reports them as having no rules. Their enabled flag and last-used time
            // come from the extra itself.
            ItemModel extraModel = new ItemModel(
                    extra.getPackageName(),
                    appInfo != null ? appInfo.label : extra.getDisplayName(),
                    null,
                    0,
                    normalizeCountryCode(extra.getCountryCode()),
                    extra.isActive(),
                    extra.getUpdatedAtMillis(),
                    null,
                    appInfo != null ? appInfo.icon : null,
                    appInfo != null,
                    PairEmpty.INSTANCE
            );
            missingItems.add(extraModel);
        }

        // 8. Apply query filter to missing items
        ArrayList filteredMissingItems = new ArrayList();
        for (Object modelObj : missingItems) {
            if (matchesQuery((ItemModel) modelObj, query)) {
                filteredMissingItems.add(modelObj);
            }
        }

        // 9. Separate labelled groups from standalone items
        ArrayList primaryGroups = new ArrayList();
        for (Object obj : filteredGroups) {
            ItemModel item = (ItemModel) obj;
            // Only items with a non-null group label are bundled; that label comes from a
            // non-blank rule groupLabel. Extras always carry a null label and stay standalone.
            if (item.groupLabel != null) {
                primaryGroups.add(obj);
            }
        }

        // 10. Bundle by group labels
        LinkedHashMap groupedByLabel = new LinkedHashMap();
        for (Object obj : primaryGroups) {
            ItemModel item = (ItemModel) obj;
            // After step 9's filter the empty-string fallback is never taken, so the key is always
            // the real label.
            String key = item.groupLabel == null ? "" : item.groupLabel;
            Object bucketList = groupedByLabel.get(key);
            if (bucketList == null) {
                bucketList = new ArrayList();
                groupedByLabel.put(key, bucketList);
            }
            ((List) bucketList).add(obj);
        }

        // 11. Map to GroupModel
        ArrayList groupSummaries = new ArrayList(groupedByLabel.size());
        for (Object entryObj : groupedByLabel.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            String groupLabel = (String) entry.getKey();
            List childList = (List) entry.getValue();

            List sortedChildren = ListUtils.sortedWith(childList, new RowComparator(29));

            int providerCount = sortedChildren.size();
            int enabledCount = 0;
            // A negative counter throws ArithmeticException instead of silently wrapping, the same
            // guard Kotlin's count applies.
            for (Object childObj : sortedChildren) {
                if (((ItemModel) childObj).enabled) {
                    enabledCount++;
                    if (enabledCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }

            // maxLastUsed is the largest lastUsed among the children in natural Long order, or
            // null for an empty list, which becomes 0 below. Bundles are not empty here, since
            // each key was created together with an item.
            Iterator iter = sortedChildren.iterator();
            Long maxLastUsed;
            if (!iter.hasNext()) {
                maxLastUsed = null;
            } else {
                maxLastUsed = ((ItemModel) iter.next()).lastUsed;
                while (iter.hasNext()) {
                    Long time = ((ItemModel) iter.next()).lastUsed;
                    if (((Comparable) maxLastUsed).compareTo(time) < 0) {
                        maxLastUsed = time;
                    }
                }
            }

            long groupMaxTimestamp = maxLastUsed != null ? maxLastUsed.longValue() : 0L;

            // defaultCode starts as US and takes the first sorted child's countryCode. Every
            // child's code was already normalized, so a group always ends with a code.
            String defaultCode = "US";
            ItemModel firstItem = (ItemModel) ListUtils.firstOrNull(sortedChildren);
            if (firstItem != null) {
                defaultCode = firstItem.countryCode;
            }

            // The group's note is the first sorted child's note only, which may be null even when
            // a later child has one.
            String note = null;
            ItemModel noteItem = (ItemModel) ListUtils.firstOrNull(sortedChildren);
            if (noteItem != null) {
                note = noteItem.note;
            }

            groupSummaries.add(new GroupModel(
                    groupLabel,
                    sortedChildren,
                    providerCount,
                    enabledCount,
                    groupMaxTimestamp,
                    defaultCode,
                    note
            ));
        }

        // 12. Sort groups
        List sortedGroups = ListUtils.sortedWith(groupSummaries, new SectionComparator(2));

        // 13. Extract standalone ungrouped items
        ArrayList ungroupedRawItems = new ArrayList();
        // Standalone items are the query-filtered group items with a null label. They are joined
        // with the filtered extras from step 8 and sorted together by SectionComparator(3).
        for (Object obj : filteredGroups) {
            ItemModel item = (ItemModel) obj;
            if (item.groupLabel == null) {
                ungroupedRawItems.add(obj);
            }
        }

        // 14. Sort ungrouped items
        List sortedUngrouped = ListUtils.sortedWith(ListUtils.plus(ungroupedRawItems, filteredMissingItems), new SectionComparator(3));

        // 15. Flatten into rows
        ListBuilder rowBuilder = new ListBuilder(10);

        // Group rows are added before standalone rows, but the final sort with
        // SectionComparator(4) decides the order the rows end up in.
        for (Object groupObj : sortedGroups) {
            final GroupModel group = (GroupModel) groupObj;
            rowBuilder.add(new GroupListRow(group));
        }

        for (Object modelObj : sortedUngrouped) {
            final ItemModel model = (ItemModel) modelObj;
            rowBuilder.add(new ItemListRow(model));
        }

        // The rows wrap the same GroupModel and ItemModel objects as the two sorted lists, so all
        // three parts of the result describe the same items.
        List sortedRows = ListUtils.sortedWith(rowBuilder.build(), new SectionComparator(4));

        return new SectionResult(sortedGroups, sortedUngrouped, sortedRows);
    }

    /**
     * Converts an ItemModel into the ProviderInfo the list shows. The last flag is true only when
     * the item has no icon, its note is null or blank, and its trimmed, lower-cased name contains
     * one fixed substring; any icon makes it false. The rules flag is ruleCount > 0, so extras,
     * which have 0 rules, always get false.
     */
    public static final ProviderInfo toDisplayItem(ItemModel item) {
        boolean isGeminiFlash = item.icon != null ? false :
            (item.note == null || StringUtils.isBlank(item.note)) &&
            StringUtils.contains(StringUtils.trim(item.name).toString().toLowerCase(Locale.getDefault()), "gemini", false);

        return new ProviderInfo(item.name, item.countryCode, item.enabled, item.ruleCount > 0, item.installed, isGeminiFlash);
    }

    /**
     * Linear interpolation with f not clamped: a = 10, b = 20 and f = 0.25 give 12.5, while f =
     * 1.5 gives 25.
     */
    public static final float lerp(float a, float b, float f) {
        return (b - a) * f + a;
    }

    /**
     * Maps each row of res.rows to a display object, keeping the order. A GroupListRow becomes a
     * ProviderGroup with its label, enabled and item counts, country code, and each child passed
     * through toDisplayItem. An ItemListRow becomes a TargetHeader around one display item.
     */
    public static final ArrayList toRowList(SectionResult res) {
        Iterable appGroups = res.rows;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(appGroups));
        for (Object row : appGroups) {
            ListRow listRow = (ListRow) row;
            Object appInfo;
            if (listRow instanceof GroupListRow) {
                GroupModel g = ((GroupListRow) listRow).group;
                String str = g.getLabel();
                int turnedOnCount = g.getEnabledCount();
                int providerCount = g.getItemCount();
                String countryLabelName = g.getCountryCode();
                Iterable list = g.getItems();
                ArrayList eligibleModels = new ArrayList(CollectionUtils.collectionSizeOrDefault(list));
                for (Object item : list) {
                    ItemModel i = (ItemModel) item;
                    eligibleModels.add(toDisplayItem(i));
                }
                appInfo = new ProviderGroup(str, turnedOnCount, providerCount, countryLabelName, eligibleModels);
            } else {
                // Any other ListRow kind reaches noWhenBranchMatched, and the method returns null
                // if that call returns.
                if (!(listRow instanceof ItemListRow)) {
                    UnreachableHelper.noWhenBranchMatched();
                    return null;
                }
                ItemModel model = ((ItemListRow) listRow).item;
                appInfo = new TargetHeader(toDisplayItem(model));
            }
            arrayList.add(appInfo);
        }
        return arrayList;
    }

    /**
     * The country filter bar as the connection hub calls it: FilterChipRow with the shown country (title), the
     * offered countries (items), the select and remove callbacks, the unavailable countries (set, else the
     * provided ones), the placeholder spec, the popup pill color, the flag its popup positioner takes (popupFlag),
     * the optional custom header content and the modifier.
     */
    public static final void filterBar(String title, List items, Function1 onSelect, Function1 onRemove, boolean selected,
            Set set, PlaceholderSpec placeholderSpec, ColorAlpha colorAlpha, boolean popupFlag, Function4 content,
            Modifier modifier, Composer composer, int changed, int defaults) {
        // changed and defaults pass through unchanged, so callers must use FilterChipRow's bit
        // layout for both.
        FilterChipRow(title, items, onSelect, onRemove, selected, set, placeholderSpec, colorAlpha, popupFlag, content, modifier,
                composer, changed, defaults);
    }

    /**
     * Draws the country filter: a header pill for the current code and, while visibleState is
     * true, a popup listing selectable codes. Three remembered states connect the parts:
     * openState, visibleState, and sizeState, which receives the header's measured size. Header
     * clicks go through SelectionLambda objects that share these states. PopupAnimationSequence,
     * launched with visible and open as keys, receives the animatable, the remove channel and
     * every popup state. Defaults bits 0x20 to 0x400 mark set, placeholderSpec, colorAlpha,
     * popupFlag, content and modifier as omitted; these become null, false or
     * ModifierCompanion.INSTANCE.
     */
    public static final void FilterChipRow(String title, List items, Function1 onSelect, Function1 onRemove, boolean selected,
            Set set, PlaceholderSpec placeholderSpec, ColorAlpha colorAlpha, boolean popupFlag, Function4 suspendBlock4,
            Modifier modifier2, Composer composer, int changed, int defaults) {
        SnapshotMutationPolicy policy = ComposeDefaults.structuralPolicy;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1101181545);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(items) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onRemove) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(selected) ? 16384 : 8192;
        }
        // A defaulted parameter has its slot forced to the static value (both bits set), so it
        // never counts as changed.
        int setDefault = defaults & 0x20;
        Set setArg = set;
        if (setDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(set) ? 131072 : 65536;
        }
        int specDefault = defaults & 0x40;
        if (specDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(placeholderSpec) ? 1048576 : 524288;
        }
        int colorDefault = defaults & 0x80;
        ColorAlpha colorArg = colorAlpha;
        if (colorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(colorAlpha) ? 8388608 : 4194304;
        }
        int flagDefault = defaults & 0x100;
        if (flagDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(popupFlag) ? 67108864 : 33554432;
        }
        int contentDefault = defaults & 0x200;
        if (contentDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(suspendBlock4) ? 536870912 : 268435456;
        }
        int modifierDefault = defaults & 0x400;
        // The modifier uses its own mask because dirty's bits up to 0x30000000 already hold the
        // first ten slots. A value of 6 means the modifier was defaulted.
        int modifierDirty = modifierDefault != 0 ? 6 : composerImpl.changed(modifier2) ? 4 : 2;
        boolean flagResult;
        Function4 contentResult;
        Set setResult;
        PlaceholderSpec specResult;
        ColorAlpha colorResult;
        Modifier modifierResult;
        // 0x12492493 keeps the low bit and the "same" bit of each of the ten slots. The body is
        // skipped only when all ten read same, the modifier reads same, and the composer can skip.
        if (((dirty & 0x12492493) != 306783378 || (modifierDirty & 3) != 2 || !composerImpl.getSkipping())) {
            Set setValue = setDefault != 0 ? null : setArg;
            PlaceholderSpec specValue = specDefault != 0 ? null : placeholderSpec;
            if (colorDefault != 0) {
                colorArg = null;
            }
            boolean flagValue = flagDefault != 0 ? false : popupFlag;
            Function4 content = contentDefault != 0 ? null : suspendBlock4;
            Modifier emptyModifier = ModifierCompanion.INSTANCE;
            Modifier modifierValue = modifierDefault != 0 ? emptyModifier : modifier2;
            // The composer hands back remembered values in call order, so every rememberedValue
            // call below must run in the same sequence each time. Each slot is created once, while
            // it still holds the empty marker.
            Object empty = ComposerEmpty.empty;
            Object openSlot = composerImpl.rememberedValue();
            if (openSlot == empty) {
                openSlot = StateFactory.createState(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(openSlot);
            }
            MutableState openState = (MutableState) openSlot;
            Object visibleSlot = composerImpl.rememberedValue();
            if (visibleSlot == empty) {
                visibleSlot = StateFactory.createState(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(visibleSlot);
            }
            MutableState visibleState = (MutableState) visibleSlot;
            Object sizeSlot = composerImpl.rememberedValue();
            if (sizeSlot == empty) {
                sizeSlot = StateFactory.createState(new SizeSpec(0L), policy);
                composerImpl.updateRememberedValue(sizeSlot);
            }
            MutableState sizeState = (MutableState) sizeSlot;
            // The title is normalized, so a null or blank title shows as US and is compared with
            // normalized items.
            String code = normalizeCountryCode(title);
            Set codeSet;
            // Without a set argument, the unavailable codes come from the titleTextStyle
            // composition local. The replace groups with distinct keys keep the two branches'
            // slots apart.
            if (setValue == null) {
                composerImpl.startReplaceGroup(-1673482434);
                codeSet = (Set) composerImpl.consume(titleTextStyle);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1673484170);
                composerImpl.endReplaceGroup();
                codeSet = setValue;
            }
            PlaceholderSpec spec;
            if (specValue == null) {
                composerImpl.startReplaceGroup(-1673479714);
                spec = (PlaceholderSpec) composerImpl.consume(bodyTextStyle);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1673481357);
                composerImpl.endReplaceGroup();
                spec = specValue;
            }
            // inList is recomputed only when items or the code changed; otherwise the remembered
            // Boolean is reused.
            boolean listOrCodeChanged = composerImpl.changed(items) | composerImpl.changed(code);
            Object matchSlot = composerImpl.rememberedValue();
            if (listOrCodeChanged || matchSlot == empty) {
                // true when one of the items normalizes to the same code
                boolean found = false;
                if (!items.isEmpty()) {
                    for (Iterator iterator = items.iterator(); iterator.hasNext();) {
                        String item = (String) iterator.next();
                        if (normalizeCountryCode(item).equals(code)) {
                            found = true;
                            break;
                        }
                    }
                }
                matchSlot = found;
                composerImpl.updateRememberedValue(matchSlot);
            }
            boolean inList = (Boolean) matchSlot;
            boolean missingFromList = spec.enabled && !inList;
            boolean highlighted;
            // The pill is highlighted when the code is in codeSet, when spec.enabled is set and
            // the code is not among the items, or when spec has neither enabled nor selectable
            // set. For example, code DE in codeSet is highlighted whatever spec holds.
            if (!codeSet.contains(code) && !missingFromList && (spec.enabled || spec.selectable)) {
                highlighted = false;
            } else {
                highlighted = true;
            }
            long contentColor;
            if (highlighted) {
                contentColor = ColorPalette.active;
            } else {
                contentColor = ColorPalette.inactive();
            }
            long backgroundColor;
            if (highlighted) {
                backgroundColor = ColorAlpha.withAlpha(0.12F, ColorPalette.active);
            } else {
                backgroundColor = ColorAlpha.withAlpha(0.1F, ColorPalette.inactive());
            }
            // A colorAlpha argument overrides the computed background for the popup pill only; the
            // header still gets backgroundColor.
            long pillColor = colorArg != null ? colorArg.value : backgroundColor;
            boolean specChanged = composerImpl.changed(spec);
            Object toggleSlot = composerImpl.rememberedValue();
            // The toggle callback is keyed on spec. A new spec builds a new callback, while the
            // states it captures stay the same remembered objects.
            if (specChanged || toggleSlot == empty) {
                toggleSlot = new SelectionLambda(spec, openState, visibleState);
                composerImpl.updateRememberedValue(toggleSlot);
            }
            Callback0 onToggle = (Callback0) toggleSlot;
            // The animatable starts at 0 and lives as long as this composable. animScope exposes
            // its value as State to the popup content.
            Object animSlot = composerImpl.rememberedValue();
            if (animSlot == empty) {
                animSlot = AnimatableFactory.create(0.0F);
                composerImpl.updateRememberedValue(animSlot);
            }
            Animatable animatable = (Animatable) animSlot;
            State animScope = animatable.asState();
            Object toggledSlot = composerImpl.rememberedValue();
            if (toggledSlot == empty) {
                toggledSlot = StateFactory.createState(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(toggledSlot);
            }
            MutableState toggledState = (MutableState) toggledSlot;
            Alignment alignment = ComposeDefaults.boxAlignment;
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(alignment, false);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = MiscUtils.resolveModifier(composerImpl, modifierValue);
            ComposeNodeFactory factory = ComposeNodeSetters.factory;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
            ComposeNodeUpdater setLocalMap = ComposeNodeSetters.setCompositionLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                ComposeHelpers.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            NodeUpdater.set(composerImpl, setModifier, resolvedModifier);
            composerImpl.startReplaceGroup(2013898646);
            // With no custom content, the default header is drawn. collapsed is the inverse of
            // visibleState, and the header's measured size is written into sizeState through
            // CaptureLambda.
            if (content == null) {
                composerImpl.startReplaceGroup(2013362221);
                boolean collapsed = !(Boolean) visibleState.getValue();
                Object clickSlot = composerImpl.rememberedValue();
                if (clickSlot == empty) {
                    clickSlot = new SelectionLambda(visibleState, openState, toggledState);
                    composerImpl.updateRememberedValue(clickSlot);
                }
                Callback0 onHeaderClick = (Callback0) clickSlot;
                Object measureSlot = composerImpl.rememberedValue();
                if (measureSlot == empty) {
                    measureSlot = new CaptureLambda(sizeState, 28);
                    composerImpl.updateRememberedValue(measureSlot);
                }
                Modifier headerModifier = androidx.compose.ui.layout.b.c(emptyModifier, (Callback1) measureSlot);
                // dirty >> 9 & 0x70 moves selected's bits from 0x6000 into the 0x30 slot of
                // sectionHeader's second parameter. The constant OR-ed in supplies fixed bits for
                // the later parameters.
                sectionHeader(code, selected, contentColor, backgroundColor, spec, collapsed, onHeaderClick, onToggle,
                        headerModifier, composerImpl, dirty >> 9 & 0x70 | 0x6180000);
                composerImpl.endReplaceGroup();
            } else {
                // Custom content is wrapped in its own box. The box's graphics layer is driven by
                // the animatable, and its size also lands in sizeState, so the popup anchors to a
                // custom header the same way as to the default one.
                composerImpl.startReplaceGroup(2013965667);
                boolean animChanged = composerImpl.changedInstance(animatable);
                Object layerSlot = composerImpl.rememberedValue();
                if (animChanged || layerSlot == empty) {
                    layerSlot = new AnimatableLambda(animatable, 8);
                    composerImpl.updateRememberedValue(layerSlot);
                }
                Modifier layerModifier = androidx.compose.ui.graphics.a.a(emptyModifier, (Callback1) layerSlot);
                Object measureSlot = composerImpl.rememberedValue();
                if (measureSlot == empty) {
                    measureSlot = new CaptureLambda(sizeState, 24);
                    composerImpl.updateRememberedValue(measureSlot);
                }
                Modifier boxModifier = androidx.compose.ui.layout.b.c(layerModifier, (Callback1) measureSlot);
                MeasurePolicy innerPolicy = BoxLayouts.measurePolicy(alignment, false);
                int innerHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap innerMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier innerModifier = MiscUtils.resolveModifier(composerImpl, boxModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, innerPolicy);
                NodeUpdater.set(composerImpl, setLocalMap, innerMap);
                if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), innerHash)) {
                    ComposeHelpers.applyCompositeKeyHash(innerHash, composerImpl, innerHash, setKeyHash);
                }
                NodeUpdater.set(composerImpl, setModifier, innerModifier);
                // dirty >> 21 & 0x380 moves content's bits from 0x70000000 to 0x380, the slot
                // after the lambda's two value parameters. content receives the collapsed flag and
                // onToggle.
                content.invoke(!(Boolean) visibleState.getValue(), onToggle, composerImpl, dirty >> 21 & 0x380);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // When the popup is not visible, the outer replace group is closed here and none of
            // the popup state below is read.
            if (!(Boolean) visibleState.getValue()) {
                composerImpl.endReplaceGroup();
            } else {
                Object channelSlot = composerImpl.rememberedValue();
                if (channelSlot == empty) {
                    // One remove channel is remembered while the popup branch is active. The same
                    // channel goes to both the effect and the popup content.
                    channelSlot = MiscUtils.createChannel(-1, 6, null);
                    composerImpl.updateRememberedValue(channelSlot);
                }
                Channel removeChannel = (Channel) channelSlot;
                Object animatingSlot = composerImpl.rememberedValue();
                if (animatingSlot == empty) {
                    animatingSlot = StateFactory.createState(Boolean.FALSE, policy);
                    composerImpl.updateRememberedValue(animatingSlot);
                }
                MutableState animatingState = (MutableState) animatingSlot;
                Object measuredSlot = composerImpl.rememberedValue();
                if (measuredSlot == empty) {
                    measuredSlot = StateFactory.createState(Boolean.FALSE, policy);
                    composerImpl.updateRememberedValue(measuredSlot);
                }
                MutableState measuredState = (MutableState) measuredSlot;
                Object pendingSlot = composerImpl.rememberedValue();
                if (pendingSlot == empty) {
                    pendingSlot = StateFactory.createState(null, policy);
                    composerImpl.updateRememberedValue(pendingSlot);
                }
                MutableState pendingRemovalState = (MutableState) pendingSlot;
                // The latest onRemove is kept in a State, so the long-lived effect can call the
                // current callback without being rebuilt each time the caller passes a new lambda.
                State currentOnRemove = StateHelpers.rememberUpdated(onRemove, composerImpl);
                DensityScope density = DensityScope.of(composerImpl.consume(CompositionLocals.localDensity));
                boolean itemsChanged = composerImpl.changed(items);
                Object availableSlot = composerImpl.rememberedValue();
                // availableCodes holds the items normalized, with blank entries and the codes RN
                // and FX dropped and duplicates removed through a set. It is recomputed only when
                // items change. For example, [de, " DE ", fx] gives [DE].
                if (itemsChanged || availableSlot == empty) {
                    ArrayList normalized = new ArrayList<>(CollectionUtils.sizeOrDefault(items));
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        normalized.add(normalizeCountryCode((String) iterator.next()));
                    }
                    ArrayList filtered = new ArrayList<>();
                    for (Object element : normalized) {
                        String candidate = (String) element;
                        if (!StringChecks.isBlank(candidate) && !candidate.equals("RN") && !candidate.equals("FX")) {
                            filtered.add(element);
                        }
                    }
                    availableSlot = CollectionOps.toList(CollectionOps.toMutableSet(filtered));
                    composerImpl.updateRememberedValue(availableSlot);
                }
                List availableCodes = (List) availableSlot;
                boolean selectionChanged = composerImpl.changed(items) | composerImpl.changed(code);
                Object sortedSlot = composerImpl.rememberedValue();
                // sortedCodes adds the current code to the items, keeps only two-letter codes
                // through resolveCountryCode, drops RN and FX, removes duplicates and sorts with
                // ComparatorLambda(27). A valid current code therefore appears in the popup even
                // when items lack it: [de, USA] with code FR keeps DE and FR.
                if (selectionChanged || sortedSlot == empty) {
                    ArrayList withCurrent = CollectionOps.plus(items, ListFactory.of(code));
                    ArrayList resolved = new ArrayList<>();
                    for (String entry : (ArrayList<String>) withCurrent) {
                        String mapped = resolveCountryCode(entry);
                        if (mapped != null) {
                            resolved.add(mapped);
                        }
                    }
                    ArrayList kept = new ArrayList<>();
                    for (Object element : resolved) {
                        String candidate = (String) element;
                        if (!ObjectUtils.areEqual(candidate, "RN") && !ObjectUtils.areEqual(candidate, "FX")) {
                            kept.add(element);
                        }
                    }
                    sortedSlot = CollectionOps.sortedWith(CollectionOps.toList(CollectionOps.toMutableSet(kept)), new ComparatorLambda(27));
                    composerImpl.updateRememberedValue(sortedSlot);
                }
                List sortedCodes = (List) sortedSlot;
                Boolean visible = (Boolean) visibleState.getValue();
                Boolean open = (Boolean) openState.getValue();
                boolean effectChanged = composerImpl.changedInstance(animatable) | composerImpl.changedInstance(removeChannel)
                        | composerImpl.changed(currentOnRemove);
                Object effectSlot = composerImpl.rememberedValue();
                if (effectChanged || effectSlot == empty) {
                    effectSlot = new PopupAnimationSequence(animatable, removeChannel, visibleState, openState, toggledState,
                            animatingState, measuredState, pendingRemovalState, currentOnRemove, null);
                    composerImpl.updateRememberedValue(effectSlot);
                }
                // The effect restarts whenever visible or open changes. Its lambda is rebuilt only
                // when the animatable, the channel or the updated-callback state changes.
                Effects.launchedEffect(visible, open, (Callback2) effectSlot, composerImpl);
                if ((Boolean) visibleState.getValue()) {
                    composerImpl.startReplaceGroup(2018013647);
                    // anchor size is packed as width in the high and height in the low 32 bits
                    float measuredWidth = density.pxToDp((int) (((SizeSpec) sizeState.getValue()).packed >> 32));
                    DpValue widthDp = new DpValue(measuredWidth);
                    float zero = 0;
                    // A size of 0 or less means the anchor has not been measured yet. The width
                    // then falls back to 1 and the height to 32.
                    if (Float.compare(measuredWidth, zero) <= 0) {
                        widthDp = null;
                    }
                    float anchorWidth;
                    if (widthDp != null) {
                        anchorWidth = widthDp.value;
                    } else {
                        anchorWidth = 1;
                    }
                    float measuredHeight = density.pxToDp((int) (((SizeSpec) sizeState.getValue()).packed & 0xffffffffL));
                    DpValue heightDp = new DpValue(measuredHeight);
                    DpValue positiveHeight;
                    if (Float.compare(measuredHeight, zero) > 0) {
                        positiveHeight = heightDp;
                    } else {
                        positiveHeight = null;
                    }
                    float anchorHeight;
                    if (positiveHeight != null) {
                        anchorHeight = positiveHeight.value;
                    } else {
                        anchorHeight = 32;
                    }
                    // The popup is never narrower than MenuWidth. It takes the anchor width once
                    // that is at least as large.
                    float popupWidth = MenuWidth;
                    if (Float.compare(anchorWidth, popupWidth) >= 0) {
                        popupWidth = anchorWidth;
                    }
                    DpValue maxHeight = new DpValue(PopupDimens.maxPopupHeight);
                    // Each code takes 48, plus 16 overall, capped by maxPopupHeight: 3 codes give
                    // 160, and a list long enough to pass the cap gets the cap.
                    float contentHeight = sortedCodes.size() * 48 + 16;
                    float popupHeight = ((DpValue) ObjectUtils.minOf(maxHeight, new DpValue(contentHeight))).value;
                    // The derived offset state is rebuilt when the code count, the anchor height
                    // or the popup height changes. Its lambda also receives the animatable and
                    // measuredState.
                    boolean offsetChanged = composerImpl.changed(sortedCodes.size()) | composerImpl.changed(anchorHeight)
                            | composerImpl.changed(popupHeight);
                    Object offsetSlot = composerImpl.rememberedValue();
                    if (offsetChanged || offsetSlot == empty) {
                        offsetSlot = SnapshotStateKt.derivedStateOf(new PopupOffsetLambda(sortedCodes, anchorHeight, popupHeight, animatable, measuredState));
                        composerImpl.updateRememberedValue(offsetSlot);
                    }
                    State offsetState = (State) offsetSlot;
                    Object boundsSlot = composerImpl.rememberedValue();
                    if (boundsSlot == empty) {
                        boundsSlot = StateFactory.createState(null, policy);
                        composerImpl.updateRememberedValue(boundsSlot);
                    }
                    MutableState anchorBoundsState = (MutableState) boundsSlot;
                    // True when popupFlag's slot reads changed (4 in its position). The positioner
                    // is then rebuilt with the new flag and a callback that stores the anchor
                    // bounds in anchorBoundsState.
                    boolean flagChanged = (dirty & 0xe000000) == 67108864;
                    Object positionSlot = composerImpl.rememberedValue();
                    if (flagChanged || positionSlot == empty) {
                        positionSlot = new PopupPositioner(flagValue, new CaptureLambda(anchorBoundsState, 26));
                        composerImpl.updateRememberedValue(positionSlot);
                    }
                    PopupPositioner positioner = (PopupPositioner) positionSlot;
                    Object dismissSlot = composerImpl.rememberedValue();
                    if (dismissSlot == empty) {
                        // The popup's dismiss request is routed to StateUpdateAction over
                        // openState only; this code does not touch visibleState directly.
                        dismissSlot = new StateUpdateAction(openState, 27);
                        composerImpl.updateRememberedValue(dismissSlot);
                    }
                    // The popup content receives everything it uses at once: sizes, animation
                    // state, colors, the code lists, the callbacks and the open, animating and
                    // pending-removal states. It is wrapped under a fixed key through
                    // ComposableLambdas.create.
                    AndroidPopup_androidKt.Popup(positioner, (Function0) dismissSlot, new PopupProperties(true, true, true, true),
                            (Function2) ComposableLambdas.create(1595032352,
                            new PopupContent(removeChannel, popupWidth, popupHeight, animScope, anchorBoundsState, anchorWidth,
                            anchorHeight, animatable, pillColor, content, offsetState, sortedCodes, codeSet, code, availableCodes,
                            onSelect, contentColor, selected, openState, animatingState, pendingRemovalState), composerImpl),
                            composerImpl, 3504, 0);
                } else {
                    composerImpl.startReplaceGroup(1873637905);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // These values let the restart object repeat the call with the resolved arguments. In
            // the skip branch the raw arguments are kept instead.
            flagResult = flagValue;
            contentResult = content;
            setResult = setValue;
            specResult = specValue;
            colorResult = colorArg;
            modifierResult = modifierValue;
        } else {
            composerImpl.skipToGroupEnd();
            specResult = placeholderSpec;
            flagResult = popupFlag;
            colorResult = colorArg;
            setResult = setArg;
            contentResult = suspendBlock4;
            modifierResult = modifier2;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object gets the original changed and defaults, so defaulted parameters
            // are resolved again on the next run.
            scope.updateScope(new RecomposeLambda(title, items, onSelect, onRemove, selected, setResult, specResult, colorResult,
                    flagResult, contentResult, modifierResult, changed, defaults));
        }
    }

    /**
     * Shows content either plainly or with an animated entrance. When visible is false, content
     * sits in a plain box with no animation. When true, a transition state targeting true runs an
     * enter made of a fade tween built with 220 plus a scale tween built with 380, and an exit
     * fade built with 160. PulseEffect gets the scale animatable, which PulseContent uses along
     * with a 14 dp radius converted to pixels. The body always uses ModifierCompanion.INSTANCE.
     */
    public static final void PulsingIndicator(boolean visible, Modifier modifier, ActionSlot content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-369364632);
        // OR-ing 0x30 marks the modifier slot as static, so only visible and content decide
        // skipping, through mask 0x93 and value 146.
        int dirty = ((changed & 6) == 0 ? (impl.changed(visible) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(content) ? 256 : 128;
        }
        ScopeUpdateScope scope;
        Modifier usedModifier;
        if (((dirty & 0x93) != 146 || !impl.getSkipping())) {
            Modifier companion = ModifierCompanion.INSTANCE;
            // This branch ends the restart group itself and returns early, so the shared end
            // further down runs only for the animated path and the skip path.
            if (!visible) {
                impl.startReplaceGroup(-35182655);
                MeasurePolicy measurePolicy = Box.measurePolicy(Alignments.topStart, false);
                int keyHash = impl.getCompoundKeyHash();
                CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                Modifier resolvedModifier = MiscUtils.resolveModifier(impl, companion);
                ComposeNodeFactory nodeFactory = ComposeNodeSetters.constructor;
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                NodeUpdates.set(impl, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
                NodeUpdates.set(impl, ComposeNodeSetters.setCompositionLocalMap, localMap);
                ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                if (impl.getInserting() || !Equality.areEqual(impl.rememberedValue(), keyHash)) {
                    NodeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash);
                }
                NodeUpdates.set(impl, ComposeNodeSetters.setModifier, resolvedModifier);
                content.invoke(impl, dirty >> 6 & 0xe);
                impl.endNode();
                impl.endReplaceGroup();
                scope = impl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new IndicatorRestart(visible, companion, content, changed, 0));
                }
                return;
            }
            impl.startReplaceGroup(-114264678);
            impl.endReplaceGroup();
            DensityScope density = DensityScope.of(impl.consume(LocalDensity.h));
            Object remembered = impl.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            if (remembered == empty) {
                remembered = AnimationSpecFactory.animatable(1.0F);
                impl.updateRememberedValue(remembered);
            }
            Animatable scale = (Animatable) remembered;
            Object rememberedState = impl.rememberedValue();
            if (rememberedState == empty) {
                // The transition state is created once, starting at !visible. This branch runs
                // only when visible is true, so it starts at false and targets true, which plays
                // the enter transition on first display.
                MutableTransitionState created = new MutableTransitionState(!visible);
                rememberedState = created;
                created.setTargetState(Boolean.TRUE);
                impl.updateRememberedValue(rememberedState);
            }
            MutableTransitionState transitionState = (MutableTransitionState) rememberedState;
            boolean densityChanged = impl.changed(density);
            Object rememberedPx = impl.rememberedValue();
            // The pixel radius is recomputed only when the density changes.
            if (densityChanged || rememberedPx == empty) {
                rememberedPx = density.toPx(14);
                impl.updateRememberedValue(rememberedPx);
            }
            float pulseRadius = ((Number) rememberedPx).floatValue();
            // (dirty & 0xe) == 4 is true when visible's slot reads changed, which rebuilds the
            // effect together with changes to the transition state or the animatable.
            boolean invalid = impl.changedInstance(transitionState) | (dirty & 0xe) == 4 | impl.changedInstance(scale);
            Object effect = impl.rememberedValue();
            if (invalid || effect == empty) {
                effect = new PulseEffect(transitionState, visible, scale, null);
                impl.updateRememberedValue(effect);
            }
            ComposeHelpers.launchedEffect(impl, (Function2) effect, Boolean.valueOf(visible));
            Easing easing = EasingCurves.easeInOut;
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(transitionState, companion,
                    Transitions.fadeIn(AnimationSpecFactory.tween(220, 2, easing), 2).plus(Transitions.scaleIn(AnimationSpecFactory.tween(380, 2, easing), 12)),
                    Transitions.fadeOut(AnimationSpecFactory.tween(160, 6, null), 2), null,
                    ComposeUtils.composableLambda(-1599312832, new PulseContent(scale, pulseRadius, content), impl), impl,
                    0x30c00 | dirty & 0x70, 16);
            usedModifier = companion;
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        scope = impl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart built after the animated path or a skip passes 1 as its last argument, where
        // the early plain path passes 0.
        scope.updateScope(new IndicatorRestart(visible, usedModifier, content, changed, 1));
    }

   /**
    * Wraps content in a box with pull-to-refresh and, optionally, overlays a centered refresh
    * indicator. It collects the view model's state and keeps a local refreshing flag that starts
    * false. onRefresh is a StateCallback built from the controller, a remembered coroutine scope,
    * that flag, the collected state, the view model and the derived refreshing state. The pull
    * progress lives in saveable state restored through RefreshState.SAVER.
    */
   public static final void showPullToRefresh(ProxySettingsViewModel viewModel, Modifier modifier, boolean enabled, State showIndicatorState, ActionSlot content, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1653429884);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The enabled flag is compared only when the caller left its bits empty
      int dirty1 = (changed & 0x30) == 0 ? dirty | (composerImpl.changed(modifier) ? 32 : 16) : dirty;
      if ((changed & 0x180) == 0) {
         dirty1 |= composerImpl.changed(enabled) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty1 |= composerImpl.changed(showIndicatorState) ? 2048 : 1024;
      }

      int dirty2 = (changed & 0x6000) == 0 ? dirty1 | (composerImpl.changedInstance(content) ? 16384 : 8192) : dirty1;
      // Mask 0x2493 with value 9362 checks all five slots for "same". Any change, or a composer
      // that cannot skip, runs the body.
      if (((dirty2 & 0x2493) != 9362 || !composerImpl.getSkipping())) {
         LocalController controller = FlowFactory.obtainController(composerImpl);
         Object rememberedScope = composerImpl.rememberedValue();
         Object empty = ComposerEmpty.INSTANCE;
         if (rememberedScope == empty) {
            rememberedScope = DelayKt.rememberScope(composerImpl);
            composerImpl.updateRememberedValue(rememberedScope);
         }

         CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
         State uiState = ComposeStateKt.collectStateAsState(viewModel.state, composerImpl);
         MutableState refreshingState = FlowFactory.toBooleanState((RulesUiState) uiState.getValue(), composerImpl);
         float indicatorSize = RefreshSizes.indicatorSize;
         // An empty inputs array means input changes never reset the saveable state.
         // ConstantLambda(27) produces its first value.
         Object[] inputs = new Object[0];
         Object rememberedInit = composerImpl.rememberedValue();
         if (rememberedInit == empty) {
            rememberedInit = new ConstantLambda(27);
            composerImpl.updateRememberedValue(rememberedInit);
         }

         Invokable init = (Invokable) rememberedInit;
         RefreshState refreshState = (RefreshState) ComposeStateKt.rememberSaveableState(inputs, RefreshState.SAVER, init, composerImpl, 384);
         Object rememberedRefreshing = composerImpl.rememberedValue();
         if (rememberedRefreshing == empty) {
            rememberedRefreshing = StateFactory.createState(Boolean.FALSE, Colors.statePolicy);
            composerImpl.updateRememberedValue(rememberedRefreshing);
         }

         State refreshing = (MutableState) rememberedRefreshing;
         // The callback is rebuilt whenever any object it captures changes, so it works on the
         // current view model, scope and states.
         boolean callbackChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(controller) | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(viewModel) | composerImpl.changed(refreshingState);
         Object rememberedCallback = composerImpl.rememberedValue();
         if (callbackChanged || rememberedCallback == empty) {
            StateCallback callback = new StateCallback(controller, coroutineScope, refreshing, uiState, viewModel, refreshingState, 1);
            composerImpl.updateRememberedValue(callback);
            rememberedCallback = callback;
         }

         Invokable onRefresh = (Invokable) rememberedCallback;
         boolean showIndicator;
         // A null showIndicatorState counts as showing the indicator.
         if (showIndicatorState != null) {
            showIndicator = (Boolean) showIndicatorState.getValue();
         } else {
            showIndicator = true;
         }

         // Pulling is blocked while a refresh runs, when the indicator is hidden or when disabled.
         boolean canPull = enabled && showIndicator && !(Boolean) refreshing.getValue();
         boolean isRefreshing = (Boolean) refreshing.getValue();
         float threshold = RefreshIndicatorDefaults.pullThreshold;
         Modifier refreshModifier = RefreshIndicatorDefaults.pullToRefresh(modifier, isRefreshing, onRefresh, canPull, refreshState, threshold);
         BoxMeasurePolicy measurePolicy = Box.boxMeasurePolicy(Colors.contentAlignment, false);
         int compositeKeyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier resolvedModifier = ComposerKt.resolveModifier(composerImpl, refreshModifier);
         ComposeNodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
         ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_COMPOSITION_CONTEXT, localMap);
         ComposeNodeUpdater keyHashSetter = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
            CompositeKeyHashUpdater.update(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter);
         }

         ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_MODIFIER, resolvedModifier);
         // Content is emitted first and the indicator after it, so the indicator is drawn over the
         // content within the box.
         content.invoke(composerImpl, dirty2 >> 12 & 0xe);
         if (showIndicator) {
            composerImpl.startReplaceGroup(2119420994);
            boolean refreshingNow = (Boolean) refreshing.getValue();
            Modifier companion = ModifierCompanion.INSTANCE;
            Alignment alignment = Colors.centerAlignment;
            showRefreshIndicator(refreshState, refreshingNow, androidx.compose.foundation.layout.a.a.a(companion, alignment), composerImpl, 0);
         } else {
            composerImpl.startReplaceGroup(2102122808);
         }

         composerImpl.endReplaceGroup();
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PullToRefreshBlock(viewModel, modifier, enabled, showIndicatorState, content, changed));
      }

   }

   /**
    * Draws the refresh indicator with animated alpha and scale on a graphics layer. Alpha targets
    * 1 while refreshing or once progress passes 0.01, otherwise 0, through a tween built with 120.
    * Scale targets 1 while refreshing, otherwise 0.84 plus 0.16 times the eased progress: an eased
    * value of 0.5 gives 0.92. The mask always compares all three arguments and ORs in the caller's
    * bits.
    */
   public static final void showRefreshIndicator(RefreshState refreshState, boolean refreshing, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1283813146);
      int dirty = (composerImpl.changed(refreshState) ? 4 : 2) | changed | (composerImpl.changed(refreshing) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
      if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
         float progress = ((Number) refreshState.progress.current()).floatValue();
         // Progress is clamped to 0..1 before easing, but the alpha test above uses the raw,
         // unclamped progress.
         float clamped = RangesKt.coerceIn(progress, 0.0F, 1.0F);
         float eased = EaseInOutEasing.INSTANCE.transform(clamped);
         State alpha = AnimateFloats.animateFloat(!refreshing && !(progress > 0.01F) ? 0.0F : 1.0F, AnimationSpecFactory.tweenSpec(120, 6, null),
               "sites_refresh_indicator_alpha", composerImpl, 3120, 20);
         float targetScale = refreshing ? 1.0F : 0.84F + eased * 0.16F;
         State scale = AnimateFloats.animateFloat(targetScale, AnimationSpecFactory.springSpec(0.5F, 400.0F, 4, null), "sites_refresh_indicator_scale", composerImpl, 3120, 20);
         RefreshIndicatorDefaults defaults = RefreshIndicatorDefaults.INSTANCE;
         boolean blockChanged = composerImpl.changed(alpha) | composerImpl.changed(scale);
         Object rememberedBlock = composerImpl.rememberedValue();
         // The layer block is rebuilt only when either animated State object changes; otherwise
         // the remembered AlphaScaleBlock is reused.
         if (blockChanged || rememberedBlock == ComposerEmpty.INSTANCE) {
            rememberedBlock = new AlphaScaleBlock(3, alpha, scale);
            composerImpl.updateRememberedValue(rememberedBlock);
         }

         Modifier layerModifier = androidx.compose.ui.graphics.a.a(modifier, (UnaryInvokable) rememberedBlock);
         long containerColor = ColorAlpha.DEFAULT_COLOR;
         // The inner indicator content gets the clamped progress, not the eased value, plus the
         // refreshing flag.
         ActionSlot indicatorContent = ComposableLambdaKt.rememberComposableLambda(-183264417, new RefreshIndicatorBlock(clamped, refreshing), composerImpl);
         defaults.Indicator(refreshState, refreshing, layerModifier, FilterBarKt.GapMedium, null, containerColor, 0, indicatorContent, composerImpl, dirty & 0xe | 0xdb0c00 | dirty & 0x70);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RefreshIndicatorUpdateBlock(refreshState, refreshing, modifier, changed));
      }

   }

    /** Whether the sites screen is in selection mode (its saved flag). */
    public static final boolean isSelectionMode(MutableState selectionMode) {
        return ((Boolean) selectionMode.getValue()).booleanValue();
    }

    /** The keys of every organization of the sites list, in list order. */
    public static final List collectGroupKeys(SectionResult sections) {
        ArrayList keys = new ArrayList(CollectionUtils.collectionSizeOrDefault(sections.groups));
        // Keys keep the order of sections.groups, including duplicates. Every element must be a
        // SiteGroup for the cast to succeed.
        for (Object group : sections.groups) {
            keys.add(((SiteGroup) group).key());
        }
        return keys;
    }

    /**
     * The key a site's icon is cached under: the host of its address, trimmed and lower-cased, without a scheme,
     * path, port or leading "www.". Null for a missing or blank address.
     */
    public static final String iconKeyOf(String address) {
        String host = trimToNull(address);
        if (host == null) {
            return null;
        }
        // Lower-casing with Locale.ROOT keeps the key the same whatever the device language is.
        host = host.toLowerCase(Locale.ROOT);
        int scheme = host.indexOf("://");
        if (scheme >= 0) {
            host = host.substring(scheme + 3);
        }
        // Each delimiter cuts at its first occurrence in what is left, so once '/' removes the
        // path, the later cuts only see the host and any port after ':'.
        for (char end : new char[] {'/', '?', '#', ':'}) {
            int cut = host.indexOf(end);
            if (cut >= 0) {
                host = host.substring(0, cut);
            }
        }
        if (host.startsWith("www.")) {
            host = host.substring(4);
        }
        return host.length() == 0 ? null : host;
    }

    public static final RulesUiState selectedGroups(MutableState state) {
        // Casts the state's current value, so the state must hold a RulesUiState.
        return (RulesUiState) state.getValue();
    }

    /**
     * The filter bar's default header (no custom content), FilterBarHeader.sectionHeader: the country pill with
     * its arrow.
     */
    static void sectionHeader(String code, boolean selected, long contentColor, long backgroundColor, PlaceholderSpec spec,
            boolean collapsed, Callback0 onHeaderClick, Callback0 onToggle, Modifier modifier, Composer composer, int changed) {
        FilterBarHeader.sectionHeader(code, selected, contentColor, backgroundColor, spec, collapsed, onHeaderClick, onToggle,
                modifier, composer, changed);
    }

    /**
     * The country code an entry of the filter bar's list stands for: normalized as normalizeCountryCode does,
     * kept only when it is two letters; null for a blank entry or anything else.
     */
    static String resolveCountryCode(String entry) {
        // For example, " de " becomes DE and is kept, while USA (three letters) and 12 return
        // null. A blank entry returns null here instead of getting normalizeCountryCode's US
        // fallback.
        if (entry == null || StringUtils.isBlank(entry)) {
            return null;
        }
        String code = normalizeCountryCode(entry);
        if (code.length() != 2 || !Character.isLetter(code.charAt(0)) || !Character.isLetter(code.charAt(1))) {
            return null;
        }
        return code;
    }

    /**
     * The expand/collapse chevron of a country group row (ComposeSwitchLambda, kind 4), FilterBarParts.collapseChevron.
     * Defaults bit 0x2 marks the modifier as omitted.
     */
    public static final void Divider(int changed, int defaults, Composer composer, Modifier modifier, boolean collapsed) {
        // A null modifier is treated like an omitted one. changed is not forwarded; 0 is passed to
        // collapseChevron instead.
        Modifier resolved = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        FilterBarParts.collapseChevron(collapsed, resolved, composer, 0);
    }
}
