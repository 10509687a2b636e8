/*
 * Draws the sites screen and the rows, icons and organization sections it is built from, all as
 * composable functions that take a Composer and change flags. SitesScreen keeps the screen's state
 * holders (search, selection, sheets, dialogs, scroll and expanded groups), builds sections from
 * the view model's UI state, derives id sets from them and launches the effects that load,
 * highlight, prune and scroll. It hands everything to SitesContent and adds the dialogs and sheets
 * on top. A list row runs from MenuDialog through MenuDialogItem to drawHighlight and SiteRow,
 * which in turn calls showFavicon, showSitesServices and ToggleSection. Organization sections run
 * from SourcesSection through ExpandableSourcesSection to SourceItemList. Each composable follows
 * one pattern: open a restart group, fold the caller's flags with its own comparisons into dirty
 * bits, skip when every slot reads unchanged, otherwise emit nodes, then register a restart block.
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

/**
 * The sites screen of FilterBarKt, set aside with the composables now in FilterBarKt3 and back in the build.
 */
public abstract class FilterBarKt2 extends FilterBarKt {

   /**
    * Draws an avatar: a box of avatarBoxSize with a 15% accent background around one icon of
    * iconSize. The icon is picked in order: a Drawable icon first, then a remote image from a
    * non-blank trimmed iconUrl, then the globe painter tinted with the accent. For example, a
    * Drawable with iconUrl "x" draws the Drawable, while icon null with iconUrl "  " trims to
    * empty, leaves url null and draws the globe. At the end it registers AvatarItemLambda with the
    * same arguments and the original changed value.
    */
   public static final void AvatarItem(String contentDescription, String iconUrl, Object icon,
       PaddingValues paddingValues, Composer composer, int changed) {
      float boxSize = Dimens.avatarBoxSize;
      float iconSize = Dimens.avatarIconSize;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1353918253);
      // Each parameter owns a bit slot in dirty. It gets 4 (or 32, 256, 131072) when the composer
      // sees a new value and 2 (16, 128, 65536) when the value is the same. paddingValues takes
      // the slot at 65536, and the slots between are left as the caller set them in changed.
      int dirty = changed | (composerImpl.changed(contentDescription) ? 4 : 2) | (composerImpl.changed(iconUrl) ? 32 : 16) | (composerImpl.changedInstance(icon) ? 256 : 128) | (composerImpl.changed(paddingValues) ? 131072 : 65536);
      // Masked with 0x12493, the flags equal 74898 only when every slot reads unchanged and bit 0
      // is clear. Only then, and only while the composer is skipping, is the body left out and the
      // previous result kept.
      if (((0x12493 & dirty) != 74898 || !composerImpl.getSkipping())) {
         boolean isDrawable = icon instanceof Drawable;
         String url = null;
         Drawable drawable;
         if (isDrawable) {
            drawable = (Drawable) icon;
         } else {
            drawable = null;
         }
         String trimmed;
         if (iconUrl != null) {
            trimmed = StringsKt.trim(iconUrl).toString();
         } else {
            trimmed = null;
         }
         // A URL that trims to empty counts as no URL, so "  " falls through to the globe branch
         // rather than starting a load.
         if (trimmed != null && trimmed.length() != 0) {
            url = trimmed;
         }
         // The globe painter is loaded on every pass, whichever branch then draws, so the same
         // call happens each time. It also serves as placeholder and error picture of the remote
         // load.
         Painter placeholder = ComposeResources.painterResource(R.drawable.ic_globe, 0, composerImpl);
         Modifier modifierCompanion = ModifierCompanion.INSTANCE;
         Modifier boxModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.m(modifierCompanion, boxSize),
               ColorAlpha.withAlpha(0.15F, ColorPalette.accent()), paddingValues);
         MeasurePolicy measurePolicy = Box.boxMeasurePolicy(Colors.centerAlignment, false);
         // The compound key hash is written to the node only when the node is new or the stored
         // hash differs, so an unchanged node is left alone.
         int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier resolvedModifier = MiscUtils.resolveModifier(composerImpl, boxModifier);
         ComposeNodeFactory factory = ComposeNodeSetters.factory;
         // A node is created on the first composition and reused afterwards. The setters that
         // follow apply the measure policy, the composition locals and the modifier to whichever
         // node is current.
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
         // Each icon branch opens a replaceable group with its own key. Switching from a Drawable
         // to a URL therefore drops the old branch's slots instead of reading them as the new
         // branch's.
         if (drawable != null) {
            composerImpl.startReplaceableGroup(396805255);
            // dirty << 3 & 0x70 moves contentDescription's bits from 0xe into DrawableImage's
            // second slot, where it takes its description: a changed 4 becomes 32, an unchanged 2
            // becomes 16.
            DrawableImage(drawable, contentDescription, PreferenceKeys.withPadding(androidx.compose.foundation.layout.d.m(modifierCompanion, iconSize), PaddingDefaults.all(Dimens.avatarCornerRadius)), composerImpl, dirty << 3 & 0x70);
            composerImpl.endReplaceGroup();
         } else if (url == null) {
            composerImpl.startReplaceableGroup(397146565);
            long tint = ColorPalette.accent();
            Icon2.draw(placeholder, null, androidx.compose.foundation.layout.d.m(modifierCompanion, iconSize), tint, composerImpl, 48, 0);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceableGroup(397402532);
            // url is non-null here. The image is cropped into the padded iconSize box, and the
            // globe fills both placeholder and error slots, so a failed load looks like the no-URL
            // case.
            AsyncImage.load(url, contentDescription, PreferenceKeys.withPadding(androidx.compose.foundation.layout.d.m(modifierCompanion, iconSize), PaddingDefaults.all(Dimens.avatarCornerRadius)), null, placeholder, placeholder, null,
                  null, ContentScaleDefaults.crop, composerImpl, dirty << 3 & 0x70, 64456);
            composerImpl.endReplaceGroup();
         }
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }
      // endRestartGroup gives null when the group needs no restart. Otherwise the registered block
      // lets the runtime call AvatarItem again on its own.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new AvatarItemLambda(contentDescription, iconUrl, icon, paddingValues, changed));
      }
   }

   /**
    * Draws one site row of the list, with or without highlight animation. The row height is
    * expandedRowHeight only when largeRow, showDetails and detailsVisible are all true, and
    * rowHeight otherwise. totalHeight adds rowPaddingTop to it, and highlightHeight adds half the
    * indicator height to that. A row that is neither highlighted nor dismissed goes straight to
    * MenuDialogItem. Otherwise three animatables, a pulse state and a delayed effect drive a
    * PulsingIndicator around the same item.
    */
   public static final void MenuDialog(
      ItemModel itemModel,
      boolean selected,
      State stateGetter,
      boolean editing,
      boolean showDetails,
      boolean detailsVisible,
      boolean largeRow,
      boolean highlighted,
      boolean dismissed,
      int animationKey,
      State highlightState,
      UnaryCallback onClick,
      BinaryCallback onAction,
      boolean enabled,
      UnaryCallback onLongClick,
      Invokable onDismiss,
      Composer composer,
      int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-2115170194);
      // dirtyAll carries the first ten parameters, ending with animationKey at 536870912. The
      // remaining six start over at 4 in dirtyExtra, because an int has room for only ten
      // three-bit slots.
      int dirty = changed | (composerImpl.changed(itemModel) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changed(stateGetter) ? 256 : 128);
      int dirty1 = dirty | (composerImpl.changed(editing) ? 2048 : 1024);
      int dirty2 = dirty1 | (composerImpl.changed(showDetails) ? 16384 : 8192);
      int dirtyAll = dirty2 | (composerImpl.changed(detailsVisible) ? 131072 : 65536) | (composerImpl.changed(largeRow) ? 1048576 : 524288) | (composerImpl.changed(highlighted) ? 8388608 : 4194304)
            | (composerImpl.changed(dismissed) ? 67108864 : 33554432) | (composerImpl.changed(animationKey) ? 536870912 : 268435456);
      // onAction's ternary is written negated, but it still gives 256 for a new instance and 128
      // for the same one, like the others.
      int dirtyExtra = (composerImpl.changed(highlightState) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | (!composerImpl.changedInstance(onAction) ? 128 : 256) | (composerImpl.changed(enabled) ? 2048 : 1024)
            | (composerImpl.changedInstance(onLongClick) ? 16384 : 8192) | (composerImpl.changedInstance(onDismiss) ? 131072 : 65536);
      MenuDialogLambda restartLambda;
      ScopeUpdateScope scope;
      // 0x12492493 against 306783378 checks the ten slots of dirtyAll, and 0x12493 against 74898
      // checks the six of dirtyExtra. The row is skipped only when both read all unchanged and the
      // composer is skipping.
      if (((dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 0x12493) != 74898 || !composerImpl.getSkipping())) {
         float rowHeight;
         if (largeRow && showDetails && detailsVisible) {
            rowHeight = Dimens.expandedRowHeight;
         } else {
            rowHeight = Dimens.rowHeight;
         }
         // Example with assumed sizes: a top padding of 8 and a row of 56 give a totalHeight of
         // 64; an indicator of 4 then gives a highlightHeight of 66.
         float totalHeight = Dimens.rowPaddingTop + rowHeight;
         float highlightHeight = Dimens.indicatorHeight / 2 + totalHeight;
         Object slotEmpty = ComposerEmpty.empty;
         // The plain path remembers two NoOpAction(0) instances for MenuDialogItem's firstAction
         // and secondAction. They are created once per position and reused, so they never read as
         // new instances.
         if (!highlighted && !dismissed) {
            composerImpl.startReplaceableGroup(-1569017443);
            Object firstSlot = composerImpl.rememberedValue();
            if (firstSlot == slotEmpty) {
               firstSlot = new NoOpAction(0);
               composerImpl.updateRememberedValue(firstSlot);
            }
            Invokable firstAction = (Invokable) firstSlot;
            Object secondSlot = composerImpl.rememberedValue();
            if (secondSlot == slotEmpty) {
               secondSlot = new NoOpAction(0);
               composerImpl.updateRememberedValue(secondSlot);
            }
            // 0x36000000 fills the slots of firstAction and secondAction, so MenuDialogItem does
            // not compare them. dirtyExtra >> 3 & 0xfffe moves onClick from 0x70 to 0xe and each
            // later callback down one slot, and drops the bits of highlightState, which
            // MenuDialogItem does not take. 32768 marks the modifier as defaulted.
            MenuDialogItem(itemModel, selected, stateGetter, editing, showDetails, detailsVisible, rowHeight, highlightHeight, firstAction, (Invokable) secondSlot, onClick, onAction, enabled, onLongClick, onDismiss, null, composerImpl,
                  dirtyAll & 0x380 | (dirtyAll & 0xe | 0x36000000 | dirtyAll & 0x70) | dirtyAll & 0x1c00 | 0xe000 & dirtyAll | 0x70000 & dirtyAll,
                  dirtyExtra >> 3 & 0xfffe, 32768);
            composerImpl.endReplaceGroup();
            // This path closes the restart group itself and returns after registering the kind 0
            // restart, so the closing code at the end of the method never runs for it.
            scope = composerImpl.endRestartGroup();
            if (scope != null) {
               restartLambda = new MenuDialogLambda(itemModel, selected, stateGetter, editing, showDetails, detailsVisible, largeRow, highlighted, dismissed, animationKey, highlightState, onClick, onAction, enabled, onLongClick, onDismiss, changed, 0);
               scope.updateScope(restartLambda);
               return;
            }
            return;
         }
         composerImpl.startReplaceableGroup(-1668550476);
         composerImpl.endReplaceGroup();
         // The density is read here so that the 24 used for the offset can be turned into pixels
         // below.
         DensityScope densityScope = DensityScope.of(composerImpl.consume(LocalDensity.density));
         Object firstSlot = composerImpl.rememberedValue();
         if (firstSlot == slotEmpty) {
            // The three animatables start at 1 and live as long as this call stays in the
            // composition. MenuDialogEffect drives them, and MenuDialogContentLambda reads all
            // three.
            firstSlot = AnimationSpecs.animatable(1.0F);
            composerImpl.updateRememberedValue(firstSlot);
         }
         Animatable animatable = (Animatable) firstSlot;
         Object secondSlot = composerImpl.rememberedValue();
         if (secondSlot == slotEmpty) {
            secondSlot = AnimationSpecs.animatable(1.0F);
            composerImpl.updateRememberedValue(secondSlot);
         }
         Animatable animatable2 = (Animatable) secondSlot;
         Object thirdSlot = composerImpl.rememberedValue();
         if (thirdSlot == slotEmpty) {
            thirdSlot = AnimationSpecs.animatable(1.0F);
            composerImpl.updateRememberedValue(thirdSlot);
         }
         Animatable animatable3 = (Animatable) thirdSlot;
         boolean pulsing;
         // pulsing holds only for a row that is dismissed and not highlighted. For example,
         // highlighted false with dismissed true gives true, and highlighted true gives false
         // whatever dismissed is.
         if (dismissed && !highlighted) {
            pulsing = true;
         } else {
            pulsing = false;
         }
         boolean pulsingChanged = composerImpl.changed(pulsing);
         Object stateSlot = composerImpl.rememberedValue();
         // The state is made anew whenever pulsing differs from the last pass, so it always starts
         // from the current value instead of keeping an old one.
         if (pulsingChanged || stateSlot == slotEmpty) {
            stateSlot = BillingUtils.createState(pulsing, Colors.equalityPolicy);
            composerImpl.updateRememberedValue(stateSlot);
         }
         MutableState booleanState = (MutableState) stateSlot;
         // (dirtyAll & 0xe) == 4 means itemModel itself changed, so toDisplayItem runs again only
         // then and the ProviderInfo is otherwise reused.
         boolean itemChanged = (dirtyAll & 0xe) == 4;
         Object infoSlot = composerImpl.rememberedValue();
         if (itemChanged || infoSlot == slotEmpty) {
            infoSlot = toDisplayItem(itemModel);
            composerImpl.updateRememberedValue(infoSlot);
         }
         ProviderInfo providerInfo = (ProviderInfo) infoSlot;
         boolean densityChanged = composerImpl.changed(densityScope);
         Object pxSlot = composerImpl.rememberedValue();
         // offsetPx is 24 converted to pixels with the current density and is recomputed only when
         // the density object changes; at a density of 2.0 it is 48.
         if (densityChanged || pxSlot == slotEmpty) {
            pxSlot = densityScope.toPx(24);
            composerImpl.updateRememberedValue(pxSlot);
         }
         float offsetPx = ((Number) pxSlot).floatValue();
         Boolean highlightedKey = highlighted;
         Boolean dismissedKey = dismissed;
         // The effect is rebuilt when animationKey (536870912), highlighted (8388608), dismissed
         // (67108864) or highlightState (4 in dirtyExtra) changed, or when an animatable or the
         // pulse state is a new instance. Only then does it capture the new values.
         boolean effectChanged = (0x70000000 & dirtyAll) == 536870912 | (0x1c00000 & dirtyAll) == 8388608 | composerImpl.changedInstance(animatable) | composerImpl.changedInstance(animatable2)
               | composerImpl.changedInstance(animatable3) | (0xe000000 & dirtyAll) == 67108864 | (dirtyExtra & 0xe) == 4 | composerImpl.changed(booleanState);
         Object effectSlot = composerImpl.rememberedValue();
         if (effectChanged || effectSlot == slotEmpty) {
            MenuDialogEffect effect = new MenuDialogEffect(highlighted, animationKey, animatable, animatable2, animatable3, dismissed, highlightState, booleanState, null);
            composerImpl.updateRememberedValue(effect);
            effectSlot = effect;
         }
         // highlighted and dismissed go in as the two keys of runDelayed, together with the
         // remembered effect block.
         DelayKt.runDelayed(highlightedKey, dismissedKey, (BinaryCallback) effectSlot, composerImpl);
         // dirtyAll >> 21 & 0xe moves highlighted's bits from 0x1c00000 into PulsingIndicator's
         // first slot: 8388608 >> 21 is 4, a change, and 4194304 >> 21 is 2, the same value.
         PulsingIndicator(highlighted, null,
               ActionSlot.remember(-1069199548,
               new MenuDialogContentLambda(itemModel, selected, stateGetter, editing, showDetails, detailsVisible, rowHeight, highlightHeight, animatable, animatable2, onClick, onAction, enabled, onLongClick, onDismiss, animatable3, offsetPx, providerInfo, largeRow, booleanState),
               composerImpl), composerImpl, dirtyAll >> 21 & 0xe | 0x180);
      } else {
         composerImpl.skipToGroupEnd();
      }
      scope = composerImpl.endRestartGroup();
      if (scope == null) {
         return;
      }
      // Kind 1 is the restart registered after the animated path or a skip, in contrast to the
      // kind 0 of the early return.
      restartLambda = new MenuDialogLambda(itemModel, selected, stateGetter, editing, showDetails, detailsVisible, largeRow, highlighted, dismissed, animationKey, highlightState, onClick, onAction, enabled, onLongClick, onDismiss, changed, 1);
      scope.updateScope(restartLambda);
   }

   /**
    * Lays out one row as a box holding the highlight drawing and, above it, a SiteRow inset by the
    * row paddings. The heights arrive ready-made from MenuDialog. Each callback is passed on in
    * SiteRow's parameter order, with its flag bits moved to match.
    */
   public static final void MenuDialogItem(
      ItemModel itemModel,
      boolean selected,
      State stateGetter,
      boolean editing,
      boolean showDetails,
      boolean detailsVisible,
      float rowHeight,
      float highlightHeight,
      Invokable firstAction,
      Invokable secondAction,
      UnaryCallback onClick,
      BinaryCallback onAction,
      boolean enabled,
      UnaryCallback onLongClick,
      Invokable onDismiss,
      Modifier modifier,
      Composer composer,
      int changed,
      int changed1,
      int defaults) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1634542999);
      int dirty = changed | (composerImpl.changed(itemModel) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changed(stateGetter) ? 256 : 128) | (composerImpl.changed(editing) ? 2048 : 1024);
      boolean showDetailsChanged = composerImpl.changed(showDetails);
      int dirty1 = dirty | (showDetailsChanged ? 16384 : 8192);
      boolean detailsVisibleChanged = composerImpl.changed(detailsVisible);
      int dirtyAll = dirty1 | (detailsVisibleChanged ? 131072 : 65536) | (composerImpl.changed(rowHeight) ? 1048576 : 524288) | (composerImpl.changed(highlightHeight) ? 8388608 : 4194304);
      // A slot the caller already filled in changed is taken as given. MenuDialog fills both
      // action slots, so the remembered actions are never compared here.
      if ((changed & 0x6000000) == 0) {
         dirtyAll |= composerImpl.changedInstance(firstAction) ? 67108864 : 33554432;
      }
      if ((changed & 0x30000000) == 0) {
         dirtyAll |= composerImpl.changedInstance(secondAction) ? 536870912 : 268435456;
      }
      int dirtyExtra;
      // changed1 holds the flags of the second six parameters. Each of them is compared only when
      // the caller left its slot empty; MenuDialog fills a slot only when its own dirtyExtra
      // already holds bits for it.
      if ((changed1 & 6) == 0) {
         dirtyExtra = changed1 | (composerImpl.changedInstance(onClick) ? 4 : 2);
      } else {
         dirtyExtra = changed1;
      }
      if ((changed1 & 0x30) == 0) {
         dirtyExtra |= composerImpl.changedInstance(onAction) ? 32 : 16;
      }
      if ((changed1 & 0x180) == 0) {
         dirtyExtra |= composerImpl.changed(enabled) ? 256 : 128;
      }
      if ((changed1 & 0xc00) == 0) {
         dirtyExtra |= composerImpl.changedInstance(onLongClick) ? 2048 : 1024;
      }
      if ((changed1 & 0x6000) == 0) {
         dirtyExtra |= composerImpl.changedInstance(onDismiss) ? 16384 : 8192;
      }
      // Bit 0x8000 of the defaults mask means no modifier was passed.
      int defaultModifier = defaults & 0x8000;
      if (defaultModifier != 0) {
         // A defaulted modifier gets 0x30000, which sets the unchanged bit of its slot, so the
         // absence of a modifier never stops the row from skipping.
         dirtyExtra |= 0x30000;
      } else if ((changed1 & 0x30000) == 0) {
         dirtyExtra |= composerImpl.changed(modifier) ? 131072 : 65536;
      }
      Modifier resultModifier;
      if (((dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 0x12493) != 74898 || !composerImpl.getSkipping())) {
         Modifier modifierCompanion = ModifierCompanion.INSTANCE;
         // Without a passed modifier the plain Modifier is used, and the restart block keeps that
         // value. In the skip branch the passed value is kept as it is.
         resultModifier = defaultModifier != 0 ? modifierCompanion : modifier;
         Modifier containerModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
         Object slot = composerImpl.rememberedValue();
         if (slot == ComposerEmpty.empty) {
            // ZeroLayout.empty is remembered once and used as the box's measure policy on every
            // pass.
            slot = ZeroLayout.empty;
            composerImpl.updateRememberedValue(slot);
         }
         MeasurePolicy measurePolicy = (MeasurePolicy) slot;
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
         Modifier highlightModifier = androidx.compose.foundation.layout.c.m(modifierCompanion, 1, 0.0F, 0.0F, 0.0F, 14);
         int shifted12 = dirtyAll >> 12;
         int shifted15 = dirtyAll >> 15;
         // The bits are moved to drawHighlight's slots: showDetails from 0xe000 to 0xe,
         // detailsVisible from 0x70000 to 0x70, highlightHeight from 0x1c00000 to 0x380, and
         // firstAction and secondAction to 0x1c00 and 0xe000. 0x30000 fills the modifier slot, so
         // drawHighlight does not compare its modifier.
         drawHighlight(showDetails, detailsVisible, highlightHeight, firstAction, secondAction, highlightModifier, composerImpl,
               shifted12 & 0x70 | (shifted12 & 0xe | 0x30000) | shifted15 & 0x380 | shifted15 & 0x1c00 | shifted15 & 0xe000);
         // The row modifier adds the start, top and bottom paddings and an end padding of 4 to the
         // caller's modifier, inside the box and over the highlight.
         Modifier rowModifier = androidx.compose.foundation.layout.c.l(resultModifier, Dimens.rowPaddingStart, Dimens.rowPaddingTop, 4, Dimens.rowPaddingBottom);
         int shiftedExtra = dirtyExtra << 12;
         // dirtyAll << 9 & 0x70000000 moves rowHeight from 0x380000 into topPadding's slot, and
         // dirtyAll & 0x1ffe passes on the first four slots. dirtyExtra << 12 moves onClick to
         // onSelect (0xe000), onAction to onToggle, enabled to openEnabled, onLongClick to onOpen
         // and onDismiss to onLongPress.
         SiteRow(itemModel, selected, stateGetter, editing, onClick, onAction, enabled, onLongClick, onDismiss, rowHeight, rowModifier, composerImpl,
               dirtyAll << 9 & 0x70000000
               | (dirtyAll & 0x1ffe | shiftedExtra & 0xe000 | 0x70000 & shiftedExtra | 0x380000 & shiftedExtra | 0x1c00000 & shiftedExtra | shiftedExtra & 0xe000000));
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
         resultModifier = modifier;
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ExpandableRowLambda(itemModel, selected, stateGetter, editing, showDetails, detailsVisible, rowHeight, highlightHeight, firstAction, secondAction, onClick, onAction, enabled, onLongClick, onDismiss, resultModifier, changed, changed1, defaults));
      }
   }

    /**
     * Draws a site's row. Clicking anywhere on it runs SiteRowClickHandler, built from
     * selectionMode, onSelect, the site, openEnabled, onOpen and onLongPress. Inside, the row
     * shows the favicon, the name, an optional unavailable-country tag and the service icons, with
     * a ToggleSection at the end. topPadding becomes the space above the row.
     */
    public static final void SiteRow(final SiteItemModel site, final boolean selectionMode, final State selectionState, final boolean selectionEnabled, final Function1 onSelect, final Function2 onToggle, final boolean openEnabled, final Function1 onOpen, final Function0 onLongPress, final float topPadding, final Modifier modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-465266595);
        int dirty = (composerImpl.changed(site) ? 4 : 2) | changed | (composerImpl.changed(selectionMode) ? 32 : 16) | (composerImpl.changed(selectionState) ? 256 : 128) | (composerImpl.changed(selectionEnabled) ? 2048 : 1024);
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onToggle) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changed(openEnabled) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onOpen) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onLongPress) ? 67108864 : 33554432;
        }
        // Bits 805306368 in changed mean the caller has already decided about topPadding;
        // otherwise the float is compared here.
        int flags = (changed & 805306368) == 0 ? dirty | (composerImpl.changed(topPadding) ? 536870912 : 268435456) : dirty;
        // The modifier's flag is kept in its own int, because the ten slots of flags are already
        // taken.
        int modifierFlags = composerImpl.changed(modifier) ? 4 : 2;
        // The negated test skips only when all ten slots and the modifier read unchanged and the
        // composer is skipping. In every other case the row is composed again.
        if (!((flags & 306783379) != 306783378 || (modifierFlags & 3) != 2 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
        } else {
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // The interaction source is created once and passed to the clickable modifier together
            // with the remembered click handler.
            MutableInteractionSource interactions = (MutableInteractionSource) (remembered == empty ? ComposeNodeInserter.rememberInteractionSource(composerImpl) : remembered);
            int onSelectBits = flags & 57344;
            int siteBits = flags & 14;
            // The click handler is rebuilt when any of the values it captures changed.
            int clickInvalid = (siteBits == 4 ? 1 : 0) | (((flags & 112) == 32 ? 1 : 0) | (onSelectBits == 16384 ? 1 : 0))
                    | ((flags & 3670016) == 1048576 ? 1 : 0) | ((flags & 29360128) == 8388608 ? 1 : 0)
                    | ((flags & 234881024) == 67108864 ? 1 : 0);
            Object clickHandler = composerImpl.rememberedValue();
            if (clickInvalid != 0 || clickHandler == empty) {
                SiteRowClickHandler handler = new SiteRowClickHandler(selectionMode, onSelect, site, openEnabled, onOpen, onLongPress);
                composerImpl.updateRememberedValue(handler);
                clickHandler = handler;
            }
            // The clickable wraps the caller's modifier before the padding, so the padded space
            // above and below the content is part of the touch area.
            Modifier rowModifier = PaddingKt.m(androidx.compose.foundation.a.e(modifier, interactions, null, false, null, (Function0) clickHandler, 28), 0.0f, topPadding, 0.0f, Dimens.rowBottomPadding, 5);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.top;
            Alignment.Horizontal start = Alignments.start;
            MeasurePolicy columnPolicy = BoxMeasure.columnMeasurePolicy(top, start, composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            ComposerCompanion.INSTANCE.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeResources.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater setLocals = ComposeNodeSetters.setCompositionLocalMap;
            ComposeResources.set(composerImpl, setLocals, locals);
            ComposeNodeUpdater setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !BooleanUtils.equalsInt(composerImpl.rememberedValue(), hashCode)) {
                ComposeNodeInserter.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setCompositeKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            ComposeResources.set(composerImpl, setModifier, materialized);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier fullWidth = SizeKt.d(companion, 1.0f);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = Arrangements.start;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
            int rowHashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composerImpl, fullWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeResources.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeResources.set(composerImpl, setLocals, rowLocals);
            if (composerImpl.getInserting() || !BooleanUtils.equalsInt(composerImpl.rememberedValue(), rowHashCode)) {
                ComposeNodeInserter.applyCompositeKeyHash(rowHashCode, composerImpl, rowHashCode, setCompositeKeyHash);
            }
            ComposeResources.set(composerImpl, setModifier, rowMaterialized);
            // A weight of 1 passes the positivity check and stays under the Float.MAX_VALUE clamp,
            // as Modifier.weight requires. With fill set, the inner column takes the width the
            // toggle leaves.
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            MeasurePolicy innerColumnPolicy = BoxMeasure.columnMeasurePolicy(top, start, composerImpl, 0);
            int columnHashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, element);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeResources.set(composerImpl, setMeasurePolicy, innerColumnPolicy);
            ComposeResources.set(composerImpl, setLocals, columnLocals);
            if (composerImpl.getInserting() || !BooleanUtils.equalsInt(composerImpl.rememberedValue(), columnHashCode)) {
                ComposeNodeInserter.applyCompositeKeyHash(columnHashCode, composerImpl, columnHashCode, setCompositeKeyHash);
            }
            ComposeResources.set(composerImpl, setModifier, columnMaterialized);
            MeasurePolicy titlePolicy = RowLayout.rowMeasurePolicy(startArrangement, Alignments.top, composerImpl, 48);
            int titleHashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap titleLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ModifierMaterializer.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeResources.set(composerImpl, setMeasurePolicy, titlePolicy);
            ComposeResources.set(composerImpl, setLocals, titleLocals);
            if (composerImpl.getInserting() || !BooleanUtils.equalsInt(composerImpl.rememberedValue(), titleHashCode)) {
                ComposeNodeInserter.applyCompositeKeyHash(titleHashCode, composerImpl, titleHashCode, setCompositeKeyHash);
            }
            ComposeResources.set(composerImpl, setModifier, titleMaterialized);
            // showFavicon gets 0 as its flags, so it compares the name, URL and icon itself.
            showFavicon(site.name, site.faviconUrl, site.favicon, composerImpl, 0);
            PainterResources.spacer(composerImpl, SizeKt.q(companion, 10));
            String name = site.name;
            long textColor = ColorPalette.primaryText;
            long fontSize = TextUnits.sp(15);
            FontWeight weight = TextAlignment.medium;
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // The name also gets weight 1 with fill, so it takes the title row's remaining width
            // beside the favicon and an optional tag.
            TextComposable.text(name, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), textColor, fontSize, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 1597824, 24960, 241576);
            int unchanged;
            // The set read from the textStyle local holds country codes. A site whose normalized
            // code is in it gets the unavailable tag after a spacer of 8. Both branches open a
            // group with its own key and share the one endReplaceGroup after them.
            if (((Set) composerImpl.consume(textStyle)).contains(normalizeCountryCode(site.countryCode))) {
                composerImpl.startReplaceGroup(-573027061);
                PainterResources.spacer(composerImpl, SizeKt.q(companion, 8));
                Modifier tagModifier = PaddingKt.m(companion, 0.0f, 1, 0.0f, 0.0f, 13);
                unchanged = 0;
                CountryUnavailableTag(tagModifier, composerImpl, 6, 0);
            } else {
                unchanged = 0;
                composerImpl.startReplaceGroup(-686206759);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            PainterResources.spacer(composerImpl, SizeKt.f(companion, 4));
            // The website icon is lit when the site has at least one item, so an itemCount of 0
            // leaves it dim. The app icon follows the flagged field.
            boolean hasItems = site.itemCount > 0;
            boolean flagged = site.flagged;
            // 384 fills the modifier's slot in showSitesServices' flags, so the modifier is never
            // compared there.
            showSitesServices(384, composerImpl, PaddingKt.m(companion, 2, 0.0f, 0.0f, 0.0f, 14), hasItems, flagged);
            composerImpl.endNode();
            PainterResources.spacer(composerImpl, SizeKt.q(companion, 8));
            boolean toggled = site.toggled;
            // onSelectSite captures onSelect and the site, so a new handler is made only when
            // onSelect's bits read 16384 or the site's read 4.
            int selectInvalid = (onSelectBits == 16384 ? 1 : 0) | (siteBits == 4 ? 1 : 0);
            Object selectHandler = composerImpl.rememberedValue();
            if (selectInvalid != 0 || selectHandler == empty) {
                selectHandler = new TargetClickHandler(onSelect, 2, site);
                composerImpl.updateRememberedValue(selectHandler);
            }
            Function0 onSelectSite = (Function0) selectHandler;
            // The toggle handler captures onToggle and the site: onToggle's 131072 or the site's 4
            // forces a new one; otherwise unchanged stays 0 and the old one is reused.
            int toggleInvalid = ((flags & 458752) == 131072 ? 1 : 0) | (siteBits == 4 ? 1 : unchanged);
            Object toggleHandler = composerImpl.rememberedValue();
            if (toggleInvalid != 0 || toggleHandler == empty) {
                toggleHandler = new ToggleChangeHandler(onToggle, 3, site);
                composerImpl.updateRememberedValue(toggleHandler);
            }
            // (flags >> 3) & 1022 moves selectionMode, selectionState and selectionEnabled from
            // 0x70, 0x380 and 0x1c00 into ToggleSection's first three slots.
            ToggleSection(selectionMode, selectionState, selectionEnabled, toggled, onSelectSite, (Function1) toggleHandler, null, composerImpl, (flags >> 3) & 1022);
            // These two calls close the horizontal row and then the outer clickable column, in the
            // reverse of the order in which they were opened.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SiteRowRestart(site, selectionMode, selectionState, selectionEnabled, onSelect, onToggle, openEnabled, onOpen, onLongPress, topPadding, modifier, changed));
        }
    }


   /**
    * Shows two status icons side by side, 10 apart. The website icon is lit by websiteActive. The
    * app icon is lit by appActive or, when the hosting MainActivity is found, by its
    * appServiceActive state. The parameters come in the order changed, composer, modifier, then
    * the two flags, and the restart block keeps that order.
    */
   public static final void showSitesServices(int changed, Composer composer, Modifier modifier, boolean websiteActive, boolean appActive) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1847353861);
      int dirty = (composerImpl.changed(websiteActive) ? 4 : 2) | changed | (composerImpl.changed(appActive) ? 32 : 16);
      // 0x93 covers bit 0, the two flag slots and the 128 bit of the third slot, which the
      // caller's 384 sets. 146 therefore means both flags are unchanged.
      if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
         Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         boolean contextChanged = composerImpl.changed(context);
         Object remembered = composerImpl.rememberedValue();
         // The activity lookup is cached and walked again only when the context from LocalContext
         // is a different object.
         if (contextChanged || remembered == ComposerEmpty.INSTANCE) {
            // Unwrap context wrappers until the hosting activity is found
            while (true) {
               // Example: a ContextWrapper around a ContextWrapper around MainActivity takes two
               // getBaseContext steps. A chain that ends in anything else gives null, and the app
               // icon then depends on appActive alone.
               if (context instanceof MainActivity) {
                  remembered = (MainActivity) context;
               } else {
                  if (context instanceof ContextWrapper) {
                     context = ((ContextWrapper) context).getBaseContext();
                     continue;
                  }
                  remembered = null;
               }
               composerImpl.updateRememberedValue(remembered);
               break;
            }
         }

         MainActivity activity = (MainActivity) remembered;
         // appServiceActive is read as a State value during composition, so a change of it
         // recomposes this row.
         int appServiceShown = activity != null && ((Boolean) activity.appServiceActive.getValue()).booleanValue() ? 1 : 0;
         Alignment.Vertical verticalAlignment = Colors.verticalCenter;
         androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = Arrangement.spacedBy(10);
         Modifier sizedModifier = androidx.compose.foundation.layout.d.t(modifier, 3);
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 54);
         int compositeKeyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier resolvedModifier = ComposerKt.resolveModifier(composerImpl, sizedModifier);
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
         // dirty << 6 & 0x380 moves websiteActive's bits from 0xe into StatusIcon's third slot,
         // active: a changed 4 becomes 256.
         StatusIcon(R.drawable.ic_globe, ComposeHelpers.stringResource(R.string.sites_service_website, composerImpl), websiteActive, composerImpl, dirty << 6 & 0x380);
         // The app icon's active value merges two inputs, so it gets no flags and StatusIcon
         // compares everything itself.
         StatusIcon(R.drawable.ic_mobile_phone, ComposeHelpers.stringResource(R.string.sites_service_app, composerImpl), appActive || appServiceShown != 0, composerImpl, 0);
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SitesServicesBlock(changed, modifier, websiteActive, appActive));
      }

   }
    /**
     * Draws an organization's section as a padded full-width column: a SourcesHeader with the
     * select-all flag, then ExpandableSourcesSection. The set of item ids is remembered and
     * rebuilt only when the items list changes, and duplicate ids collapse into one entry.
     */
    public static final void SourcesSection(GroupModel group, SourceState state, CallbackState callbacks, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(790210157);
        int dirty = (impl.changed(group) ? 4 : 2) | changed | (impl.changed(state) ? 32 : 16) | (impl.changed(callbacks) ? 256 : 128);
        if (((dirty & 0x93) != 146 || !impl.getSkipping())) {
            boolean itemsChanged = impl.changed(group.getItems());
            Object remembered = impl.rememberedValue();
            if (itemsChanged || remembered == ComposerEmpty.INSTANCE) {
                Iterable items = group.getItems();
                ArrayList itemIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items));
                for (ItemModel item : (Iterable<ItemModel>) items) {
                    itemIds.add(item.id);
                }
                remembered = ListUtils.toSet(itemIds);
                impl.updateRememberedValue(remembered);
            }
            Set ids = (Set) remembered;
            // true only when there are items and every one of them is selected
            boolean allSelected;
            // Example: items a and b with selected ids {a, b, c} give true; selected {a} gives
            // false at b; no items give false, so select-all is never shown as done for an empty
            // organization.
            if (!ids.isEmpty()) {
                allSelected = true;
                for (Object id : ids) {
                    if (!state.getSelectedIds().contains((String) id)) {
                        allSelected = false;
                        break;
                    }
                }
            } else {
                allSelected = false;
            }
            Modifier padded = androidx.compose.foundation.layout.c.j(SizeKt.d(ModifierCompanion.INSTANCE, 1.0F), 4, 6);
            MeasurePolicy measurePolicy = Columns.columnMeasurePolicy(Arrangement.c, Alignments.start, impl, 0);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = MiscUtils.resolveModifier(impl, padded);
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
            // dirty & 0xe forwards only the group's bits. The header's other inputs are read from
            // state and callbacks, so it compares them itself.
            SourcesHeader(group, state.isLocked(), state.getStateProvider(), allSelected, callbacks.getOnSelectAll(), callbacks.getOnClearAll(), impl, dirty & 0xe);
            // dirty & 0x3fe forwards the group, state and callbacks slots unchanged, since
            // ExpandableSourcesSection takes the same three in the same order.
            ExpandableSourcesSection(group, state, callbacks, impl, dirty & 0x3fe);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Kinds 0, 1 and 2 of SourcesRestart tell apart the three section composables that
            // share it.
            scope.updateScope(new SourcesRestart(group, state, callbacks, changed, 0));
        }
    }

    /**
     * Shows the item list only while state.isExpanded(). Collapsing removes SourceItemList from
     * the composition, together with all it remembered. The two branches open groups with
     * different keys, so the expanded and collapsed layouts never share slots.
     */
    public static final void ExpandableSourcesSection(GroupModel group, SourceState state, CallbackState callbacks, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(403833991);
        int dirty = (impl.changed(group) ? 4 : 2) | changed | (impl.changed(state) ? 32 : 16) | (impl.changed(callbacks) ? 256 : 128);
        if (((dirty & 0x93) != 146 || !impl.getSkipping())) {
            if (state.isExpanded()) {
                impl.startReplaceGroup(415238572);
                SourceItemList(group, state, callbacks, impl, dirty & 0x3fe);
            } else {
                impl.startReplaceGroup(318884155);
            }
            impl.endReplaceGroup();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SourcesRestart(group, state, callbacks, changed, 1));
        }
    }

    /**
     * Lists an organization's items in a column, one SourceItem each, then adds a SourceInput
     * unless the state is locked. Each item sits in a movable group keyed by its id, so when items
     * are reordered their remembered state moves with them instead of staying with a position.
     */
    public static final void SourceItemList(GroupModel group, SourceState state, CallbackState callbacks, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1944892504);
        int dirty = changed | (impl.changed(group) ? 4 : 2) | (impl.changed(state) ? 32 : 16) | (impl.changed(callbacks) ? 256 : 128);
        if (((dirty & 0x93) != 146 || !impl.getSkipping())) {
            MeasurePolicy measurePolicy = Columns.columnMeasurePolicy(Arrangement.g(-6), Alignments.start, impl, 6);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier companion = ModifierCompanion.INSTANCE;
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
            impl.startReplaceGroup(1340496825);
            Iterator iterator = group.getItems().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index counts up from 0 and turns negative only on overflow past Int.MAX_VALUE,
                // which is reported before the item is used.
                if (index < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                ItemModel item = (ItemModel) next;
                String id = item.id;
                impl.startMovableGroup(2030803783, id);
                boolean locked = state.isLocked();
                State stateProvider = state.getStateProvider();
                boolean selected = state.getSelectedIds().contains(id);
                // With three items, index 0 is first, index 2 is last and none is the only one; a
                // single item is first, last and only at once.
                boolean isFirst = index == 0;
                boolean isLast = index == group.getItems().size() - 1;
                boolean isOnly = group.getItems().size() == 1;
                ItemRef activeItem = state.getActiveItem();
                // Without an active item the null id is compared, so no row with a non-null id is
                // active.
                boolean isActive = Equality.areEqual(activeItem != null ? activeItem.id : null, id);
                boolean hasCount = state.getCounts().containsKey(id);
                Integer countValue = (Integer) state.getCounts().get(id);
                // without a stored count the item's position is passed on
                int count = index;
                if (countValue != null) {
                    count = countValue;
                }
                // Flags of 0 make SourceItem compare every argument itself, because nothing is
                // known about the per-item values computed here.
                SourceItem(item, locked, stateProvider, selected, isFirst, isLast, isOnly, isActive, hasCount, count, state.getItemOptions(), callbacks.getOnItemToggle(),
                        callbacks.getOnItemExpand(), state.getItemExtras(), callbacks.getOnItemRename(), callbacks.getOnItemDelete(), impl, 0);
                impl.endReplaceGroup();
                index = nextIndex;
            }
            impl.endReplaceGroup();
            if (!state.isLocked()) {
                impl.startReplaceGroup(-1392995020);
                // A spacer of 18 separates the last item from the input field. It appears only in
                // the unlocked branch.
                PainterResources.spacer(impl, SizeKt.f(companion, 18));
                String name = group.getName();
                List suggestions = state.getSuggestions();
                // The submit callback captures callbacks and the group. A change shows as the
                // group's bits at 4 or the callbacks' bits at 256, and either rebuilds it.
                boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x380) == 256;
                Object callback = impl.rememberedValue();
                if (invalid || callback == ComposerEmpty.INSTANCE) {
                    callback = new CallbackLambda(callbacks, 2, group);
                    impl.updateRememberedValue(callback);
                }
                SourceInput(name, suggestions, (Function1) callback, callbacks.getOnAdd(), true, null, null, null, false, null, null, impl, 24576, 2016);
            } else {
                impl.startReplaceGroup(-1491070588);
            }
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SourcesRestart(group, state, callbacks, changed, 2));
        }
    }

    /**
     * Draws a source's label icon in a box of outerSize. A non-blank trimmed iconUrl gives a
     * remote image inside a faint frame. Without one, the names google-ai and google ai give a
     * flask badge, and any other name gives its first two characters upper-cased on a filled
     * badge. For example, "Google AI " with no URL lowers to "google ai" and gets the flask, while
     * "news" gets "NE".
     */
    public static final void SourceLabel(String sourceName, String iconUrl, Composer composer, int changed) {
        Alignment center = Alignments.center;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2005123);
        int dirty = (impl.changed(sourceName) ? 4 : 2) | changed | (impl.changed(iconUrl) ? 32 : 16);
        // 0x13 covers bit 0 and the name and URL slots, so 18 means both are unchanged.
        if (((dirty & 0x13) != 18 || !impl.getSkipping())) {
            String url = null;
            String trimmedUrl;
            if (iconUrl != null) {
                trimmedUrl = StringUtils.trim(iconUrl).toString();
            } else {
                trimmedUrl = null;
            }
            if (trimmedUrl != null && trimmedUrl.length() != 0) {
                url = trimmedUrl;
            }
            RoundedShape shape = RoundedShapes.rounded(Dimens.cornerSize);
            Modifier companion = ModifierCompanion.INSTANCE;
            if (url != null) {
                impl.startReplaceGroup(-394618739);
                Painter globe = PainterResources.painterResource(R.drawable.ic_globe, 0, impl);
                Modifier sized = SizeKt.m(companion, Dimens.outerSize);
                long base = ColorAlpha.baseColor;
                // The frame is the base color at 7% alpha with a 1-wide border at 8% in the same
                // rounded shape. The flask badge below repeats this frame.
                Modifier framed = ComposeHelpers.border(androidx.compose.foundation.a.b(sized, ColorAlpha.withAlpha(0.07F, base), shape), 1, ColorAlpha.withAlpha(0.08F, base), shape);
                MeasurePolicy measurePolicy = Box.measurePolicy(center, false);
                int keyHash = impl.getCompoundKeyHash();
                CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                Modifier resolvedModifier = MiscUtils.resolveModifier(impl, framed);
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
                // The image is clipped to innerSize with the smaller corner radius, and the globe
                // serves as placeholder and error picture. dirty << 3 & 0x70 moves the name's bits
                // into the content description slot.
                AsyncImages.asyncImage(url, sourceName,
                        ComposeUtils.clip(SizeKt.m(companion, Dimens.innerSize), RoundedShapes.rounded(Dimens.innerCornerSize)),
                        null, globe, globe, null, null, ContentScale.Companion.getCrop(), impl, dirty << 3 & 0x70, 64456);
                impl.endNode();
                impl.endReplaceGroup();
                // This branch closes its own restart group and returns with kind 2, so the code
                // after it runs only when there is no URL.
                ScopeUpdateScope scope = impl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new LabelRestart(changed, 2, sourceName, iconUrl));
                }
                return;
            }
            impl.startReplaceGroup(-502493345);
            impl.endReplaceGroup();
            String normalizedName = StringUtils.trim(sourceName).toString();
            Locale locale = Locale.getDefault();
            String lowerName = normalizedName.toLowerCase(locale);
            // The test uses the trimmed name lowered in the default locale, and only the two
            // spellings count: "Google-AI" matches, while "google_ai" does not.
            boolean isGoogleAi = lowerName.equals("google-ai") || lowerName.equals("google ai");
            float iconSize = 16;
            Modifier sized = SizeKt.m(companion, Dimens.outerSize);
            MeasurePolicy measurePolicy = Box.measurePolicy(center, false);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = MiscUtils.resolveModifier(impl, sized);
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            NodeUpdates.set(impl, setMeasurePolicy, measurePolicy);
            ComposeNodeUpdater setLocalMap = ComposeNodeSetters.setCompositionLocalMap;
            NodeUpdates.set(impl, setLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.getInserting() || !Equality.areEqual(impl.rememberedValue(), keyHash)) {
                NodeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            NodeUpdates.set(impl, setModifier, resolvedModifier);
            if (isGoogleAi) {
                impl.startReplaceGroup(-786823185);
                Modifier fillMaxSize = SizeKt.c;
                long base = ColorAlpha.baseColor;
                Modifier framed = ComposeHelpers.border(androidx.compose.foundation.a.b(fillMaxSize, ColorAlpha.withAlpha(0.07F, base), shape), 1, ColorAlpha.withAlpha(0.08F, base), shape);
                MeasurePolicy framePolicy = Box.measurePolicy(center, false);
                int frameKeyHash = impl.getCompoundKeyHash();
                CompositionLocalMap frameLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier frameModifier = MiscUtils.resolveModifier(impl, framed);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                NodeUpdates.set(impl, setMeasurePolicy, framePolicy);
                NodeUpdates.set(impl, setLocalMap, frameLocalMap);
                if (impl.getInserting() || !Equality.areEqual(impl.rememberedValue(), frameKeyHash)) {
                    NodeHelpers.updateKeyHash(frameKeyHash, impl, frameKeyHash, setKeyHash);
                }
                NodeUpdates.set(impl, setModifier, frameModifier);
                Modifier badge = androidx.compose.foundation.a.b(SizeKt.m(companion, Dimens.innerSize),
                        ComposeUtils.color(4293173972L), RoundedShapes.rounded(Dimens.innerCornerSize));
                MeasurePolicy badgePolicy = Box.measurePolicy(center, false);
                int badgeKeyHash = impl.getCompoundKeyHash();
                CompositionLocalMap badgeLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier badgeModifier = MiscUtils.resolveModifier(impl, badge);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                NodeUpdates.set(impl, setMeasurePolicy, badgePolicy);
                NodeUpdates.set(impl, setLocalMap, badgeLocalMap);
                if (impl.getInserting() || !Equality.areEqual(impl.rememberedValue(), badgeKeyHash)) {
                    NodeHelpers.updateKeyHash(badgeKeyHash, impl, badgeKeyHash, setKeyHash);
                }
                NodeUpdates.set(impl, setModifier, badgeModifier);
                Painter flask = PainterResources.painterResource(R.drawable.ic_flask_filled, 0, impl);
                long tint = ComposeUtils.color(4280949809L);
                IconComposables.icon(flask, null, SizeKt.m(companion, iconSize), tint, impl, 3504, 0);
                NodeHelpers.endNodes(impl, true, true, false);
            } else {
                impl.startReplaceGroup(-785592361);
                Modifier filled = androidx.compose.foundation.a.b(SizeKt.c, ColorPalette.badgeColor, shape);
                MeasurePolicy initialsPolicy = Box.measurePolicy(center, false);
                int initialsKeyHash = impl.getCompoundKeyHash();
                CompositionLocalMap initialsLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier initialsModifier = MiscUtils.resolveModifier(impl, filled);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                NodeUpdates.set(impl, setMeasurePolicy, initialsPolicy);
                NodeUpdates.set(impl, setLocalMap, initialsLocalMap);
                if (impl.getInserting() || !Equality.areEqual(impl.rememberedValue(), initialsKeyHash)) {
                    NodeHelpers.updateKeyHash(initialsKeyHash, impl, initialsKeyHash, setKeyHash);
                }
                NodeUpdates.set(impl, setModifier, initialsModifier);
                // take(2) keeps a one-character name whole, and the upper-casing uses the default
                // locale, like the lowering above.
                String initials = StringUtils.take(2, sourceName);
                Locale upperLocale = Locale.getDefault();
                String upperInitials = initials.toUpperCase(upperLocale);
                long textColor = ColorPalette.textColor();
                FontWeight weight = TextAlignment.medium;
                TextComposables.text(upperInitials, null, textColor, TextUnits.sp(13), weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0,
                        262058);
                impl.endNode();
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRestart(changed, 3, sourceName, iconUrl));
        }
    }

    /**
     * Draws the row highlight as a spacer whose modifier gets a remembered HighlightDrawer. The
     * drawer is built from fraction, visible, the two offset suppliers, the accent and highlight
     * colors and emphasized. Each parameter is compared only when the caller left its slot empty
     * in changed.
     */
    public static final void drawHighlight(final boolean visible, final boolean emphasized, final float fraction, final Function0 startOffset, final Function0 endOffset, final Modifier modifier, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1654369521);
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
            dirty |= composerImpl.changedInstance(startOffset) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(endOffset) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        if (!((dirty & 74899) != 74898 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
        } else {
            long highlightColor = Dimens.highlightColor;
            long accentColor = ColorPalette.accentColor();
            // A new drawer is made when the accent color or any parameter it captures changed:
            // visible 4, emphasized 32, fraction 256, startOffset 2048 or endOffset 16384. The
            // modifier is not among these, since the drawer does not capture it.
            boolean invalid = composerImpl.changed(accentColor) | ((dirty & 14) == 4) | ((57344 & dirty) == 16384) | ((dirty & 896) == 256) | ((dirty & 7168) == 2048) | ((dirty & 112) == 32);
            Object drawer = composerImpl.rememberedValue();
            if (invalid || drawer == ComposerDefaults.EMPTY) {
                HighlightDrawer highlightDrawer = new HighlightDrawer(fraction, visible, startOffset, endOffset, accentColor, highlightColor, emphasized);
                composerImpl.updateRememberedValue(highlightDrawer);
                drawer = highlightDrawer;
            }
            PainterResources.spacer(composerImpl, androidx.compose.ui.draw.a.b(modifier, (Function1) drawer));
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawHighlightRestart(visible, emphasized, fraction, startOffset, endOffset, modifier, changed));
        }
    }

    /**
     * Draws a site's favicon. A Drawable icon comes first, else a non-blank trimmed URL, both
     * inside a framed 26 box. With neither, it draws a badge chosen from the lowered title.
     * "Gemini Labs" contains gemini, which is tested first, so it shows the sparkle. "Google Labs"
     * shows the flask, and "Maps" shows "M". The restart block calls it again with changed | 1.
     */
    public static final void showFavicon(final String title, final String iconUrl, final Object icon, Composer composer, final int changed) {
        Alignment center = Alignments.center;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(975899569);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(iconUrl) ? 32 : 16) | (composerImpl.changedInstance(icon) ? 256 : 128);
        ScopeUpdateScope scope;
        FaviconRestart restart;
        // 147 covers bit 0 and the three slots; 146 means title, URL and icon are all unchanged.
        if (((dirty & 147) != 146 || !composerImpl.getSkipping())) {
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
            Modifier companion = ModifierCompanion.INSTANCE;
            if (drawable != null || url != null) {
                composerImpl.startReplaceGroup(390776720);
                Painter globe = PainterResources.painterResource(R.drawable.ic_globe, 0, composerImpl);
                Modifier sized = SizeKt.m(companion, 26);
                long neutral = ColorAlpha.neutralColor;
                long background = ColorAlpha.withAlpha(0.08f, neutral);
                float radius = 6;
                // The frame uses the neutral color at 8% as its fill and at 10% for a 1-wide
                // border, both with radius 6.
                Modifier frame = PaddingKt.i(AlertHost.border(androidx.compose.foundation.a.b(sized, background, Shapes.rounded(radius)), 1, ColorAlpha.withAlpha(0.1f, neutral), Shapes.rounded(radius)), 2);
                MeasurePolicy policy = BoxLayout.boxMeasurePolicy(center, false);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, frame);
                ComposerCompanion.INSTANCE.getClass();
                ComposeNodeFactory factory = ComposeNodeSetters.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeResources.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, policy);
                ComposeResources.set(composerImpl, ComposeNodeSetters.setCompositionLocalMap, locals);
                ComposeNodeUpdater setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                if (composerImpl.getInserting() || !BooleanUtils.equalsInt(composerImpl.rememberedValue(), hashCode)) {
                    ComposeNodeInserter.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setCompositeKeyHash);
                }
                ComposeResources.set(composerImpl, ComposeNodeSetters.setModifier, materialized);
                if (drawable != null) {
                    composerImpl.startReplaceGroup(234548292);
                    DrawableImage(drawable, title, ColorUtils.clip(SizeKt.c, Shapes.rounded(4)), composerImpl, (dirty << 3) & 112);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(234856277);
                    RemoteImage.show(url, title, ColorUtils.clip(SizeKt.c, Shapes.rounded(4)), null, globe, globe, null, null, ImageScaling.defaultScale, composerImpl, (dirty << 3) & 112, 64456);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                // The image branch returns early with the kind 0 restart. The badge branches and
                // the skip both reach the kind 1 restart at the end.
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new FaviconRestart(title, iconUrl, icon, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // No favicon available: show a badge picked from the title.
            composerImpl.startReplaceGroup(276332625);
            composerImpl.endReplaceGroup();
            String trimmedTitle = StringHelpers.trim(title).toString();
            Locale locale = Locale.getDefault();
            locale.getClass();
            String lowerCase = trimmedTitle.toLowerCase(locale);
            lowerCase.getClass();
            // The title is lowered before contains runs with ignoreCase false, so "GEMINI" still
            // matches.
            if (StringHelpers.contains(lowerCase, "gemini", false)) {
                composerImpl.startReplaceGroup(392267758);
                Modifier sized = SizeKt.m(companion, 24);
                MeasurePolicy policy = BoxLayout.boxMeasurePolicy(center, false);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, sized);
                ComposerCompanion.INSTANCE.getClass();
                ComposeNodeFactory factory = ComposeNodeSetters.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeResources.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, policy);
                ComposeResources.set(composerImpl, ComposeNodeSetters.setCompositionLocalMap, locals);
                ComposeNodeUpdater setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                if (composerImpl.getInserting() || !BooleanUtils.equalsInt(composerImpl.rememberedValue(), hashCode)) {
                    ComposeNodeInserter.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setCompositeKeyHash);
                }
                ComposeResources.set(composerImpl, ComposeNodeSetters.setModifier, materialized);
                Painter painter = PainterResources.painterResource(R.drawable.ic_sparkle_four_point, 0, composerImpl);
                long tint = ColorAlpha.sparkleTint;
                // The sparkle sits in a 24 box without a background, unlike the two 26-wide badges
                // that follow.
                Icon2.icon(painter, null, SizeKt.m(companion, 18), tint, composerImpl, 3504, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (StringHelpers.contains(lowerCase, "labs", false)) {
                composerImpl.startReplaceGroup(392760689);
                Modifier badge = androidx.compose.foundation.a.b(SizeKt.m(companion, 26), ColorUtils.color(4293173972L), Shapes.rounded(6));
                MeasurePolicy policy = BoxLayout.boxMeasurePolicy(center, false);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, badge);
                ComposerCompanion.INSTANCE.getClass();
                ComposeNodeFactory factory = ComposeNodeSetters.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeResources.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, policy);
                ComposeResources.set(composerImpl, ComposeNodeSetters.setCompositionLocalMap, locals);
                ComposeNodeUpdater setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                if (composerImpl.getInserting() || !BooleanUtils.equalsInt(composerImpl.rememberedValue(), hashCode)) {
                    ComposeNodeInserter.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setCompositeKeyHash);
                }
                ComposeResources.set(composerImpl, ComposeNodeSetters.setModifier, materialized);
                Painter painter = PainterResources.painterResource(R.drawable.ic_flask_filled, 0, composerImpl);
                long tint = ColorUtils.color(4280949809L);
                Icon2.icon(painter, null, SizeKt.m(companion, 16), tint, composerImpl, 3504, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(393381650);
                Modifier badge = androidx.compose.foundation.a.b(SizeKt.m(companion, 26), ColorUtils.color(4293240279L), Shapes.rounded(6));
                MeasurePolicy policy = BoxLayout.boxMeasurePolicy(center, false);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, badge);
                ComposerCompanion.INSTANCE.getClass();
                ComposeNodeFactory factory = ComposeNodeSetters.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeResources.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, policy);
                ComposeResources.set(composerImpl, ComposeNodeSetters.setCompositionLocalMap, locals);
                ComposeNodeUpdater setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                if (composerImpl.getInserting() || !BooleanUtils.equalsInt(composerImpl.rememberedValue(), hashCode)) {
                    ComposeNodeInserter.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setCompositeKeyHash);
                }
                ComposeResources.set(composerImpl, ComposeNodeSetters.setModifier, materialized);
                // take(1) of an empty title gives an empty string, so the badge then shows no
                // letter.
                String first = StringHelpers.take(1, title);
                Locale upperLocale = Locale.getDefault();
                upperLocale.getClass();
                String upperCase = first.toUpperCase(upperLocale);
                upperCase.getClass();
                TextComposable.text(upperCase, null, ColorPalette.initialTextColor, TextUnits.sp(14), TextAlignment.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 262058);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new FaviconRestart(title, iconUrl, icon, changed, 1);
        scope.updateScope(restart);
    }


    /**
     * Composes the whole sites screen. It sets up the state holders, sections and effects, then
     * draws the content through ScreenContainer and SitesContent. Up to seven overlays can follow:
     * the delete dialog, the error dialog, the add sheet, the group sheet, the matched-sites sheet
     * and two details sheets. Each overlay shows only while its own state holds a value.
     */
    public static final void SitesScreen(boolean isVisible, Modifier modifier, androidx.compose.foundation.layout.PaddingValues contentPadding,
            boolean showToolbar, boolean showFab, ProxySettingsViewModel viewModel, ListState listState,
            State fabVisible, Invokable onLoaded, Invokable onClose, Function1 onOpenSite,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-577487486);
        int dirty = changed | (composerImpl.changed(isVisible) ? 4 : 2)
                | (composerImpl.changed(contentPadding) ? 256 : 128)
                | (composerImpl.changedInstance(viewModel) ? 131072 : 65536)
                | (composerImpl.changed(listState) ? 1048576 : 524288)
                | (composerImpl.changed(fabVisible) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onLoaded) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onClose) ? 536870912 : 268435456);
        if (((0x12492493 & dirty) != 306783378 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // onClose is wrapped as updated state, so the long-running load effect can call the
            // latest callback without being rebuilt for each new lambda.
            State onCloseState = FlowFactory.rememberUpdated(onClose, composerImpl);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LocalUiService uiService = (LocalUiService) composerImpl.consume(UiLocals.serviceLocal());
            CoroutineScope scope = FlowFactory.rememberScope(composerImpl);
            RealImageLoader imageLoader = Colors.imageLoader(context);
            Context applicationContext = context.getApplicationContext();
            MutableState uiState = ComposeHelpers.collectAsValue(viewModel.uiState, composerImpl);
            Object[] searchInputs = new Object[0];
            Object searchInit = composerImpl.rememberedValue();
            Object empty = ComposerSlots.EMPTY;
            if (searchInit == empty) {
                searchInit = new StateInit(9);
                composerImpl.updateRememberedValue(searchInit);
            }
            // The search query and the other rememberSaved values below are created by StateInit
            // with a kind number per value. With an empty input array, no key ever resets them.
            MutableState searchQuery = (MutableState) ComposeHelpers.rememberSaved(searchInputs, (Invokable) searchInit,
                    composerImpl, 48);
            Object addSheetSlot = composerImpl.rememberedValue();
            if (addSheetSlot == empty) {
                addSheetSlot = FlowFactory.mutableValueOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(addSheetSlot);
            }
            MutableState showAddSheet = (MutableState) addSheetSlot;
            Object openedNameSlot = composerImpl.rememberedValue();
            if (openedNameSlot == empty) {
                openedNameSlot = FlowFactory.mutableValueOf(null);
                composerImpl.updateRememberedValue(openedNameSlot);
            }
            MutableState openedSiteName = (MutableState) openedNameSlot;
            Object openedSiteSlot = composerImpl.rememberedValue();
            if (openedSiteSlot == empty) {
                openedSiteSlot = FlowFactory.mutableValueOf(null);
                composerImpl.updateRememberedValue(openedSiteSlot);
            }
            MutableState openedSite = (MutableState) openedSiteSlot;
            Object matchedNameSlot = composerImpl.rememberedValue();
            if (matchedNameSlot == empty) {
                matchedNameSlot = FlowFactory.mutableValueOf(null);
                composerImpl.updateRememberedValue(matchedNameSlot);
            }
            MutableState matchedName = (MutableState) matchedNameSlot;
            Object matchedExtraSlot = composerImpl.rememberedValue();
            if (matchedExtraSlot == empty) {
                matchedExtraSlot = FlowFactory.mutableValueOf(null);
                composerImpl.updateRememberedValue(matchedExtraSlot);
            }
            MutableState matchedExtra = (MutableState) matchedExtraSlot;
            Object groupSheetSlot = composerImpl.rememberedValue();
            if (groupSheetSlot == empty) {
                groupSheetSlot = FlowFactory.mutableValueOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(groupSheetSlot);
            }
            MutableState showGroupSheet = (MutableState) groupSheetSlot;
            Object[] groupDraftInputs = new Object[0];
            Object groupDraftInit = composerImpl.rememberedValue();
            if (groupDraftInit == empty) {
                groupDraftInit = new StateInit(10);
                composerImpl.updateRememberedValue(groupDraftInit);
            }
            MutableState groupDraft = (MutableState) ComposeHelpers.rememberSaved(groupDraftInputs,
                    (Invokable) groupDraftInit, composerImpl, 48);
            Object highlightSlot = composerImpl.rememberedValue();
            if (highlightSlot == empty) {
                highlightSlot = FlowFactory.mutableValueOf(null);
                composerImpl.updateRememberedValue(highlightSlot);
            }
            MutableState highlightedSite = (MutableState) highlightSlot;
            Object[] selectionInputs = new Object[0];
            Object selectionInit = composerImpl.rememberedValue();
            if (selectionInit == empty) {
                selectionInit = new StateInit(11);
                composerImpl.updateRememberedValue(selectionInit);
            }
            MutableState selectionMode = (MutableState) ComposeHelpers.rememberSaved(selectionInputs,
                    (Invokable) selectionInit, composerImpl, 48);
            // selectionProgress springs to 1 on entering selection mode and back to 0 on leaving
            // it, using the spring values 0.5 and 400, and is labeled for inspection.
            boolean inSelection = isSelectionMode(selectionMode);
            float fullAlpha = 1.0F;
            float selectionTarget = inSelection ? 1.0F : 0.0F;
            State selectionProgress = FloatAnimations.animateAsState(selectionTarget,
                    AnimationSpecs2.springSpec(0.5F, 400.0F, 4, null), "sites_selection_mode_progress", composerImpl,
                    3120, 20);
            Object selectedKeysSlot = composerImpl.rememberedValue();
            if (selectedKeysSlot == empty) {
                selectedKeysSlot = FlowFactory.mutableValueOf(EmptySets.EMPTY);
                composerImpl.updateRememberedValue(selectedKeysSlot);
            }
            MutableState selectedKeys = (MutableState) selectedKeysSlot;
            Object deleteDialogSlot = composerImpl.rememberedValue();
            if (deleteDialogSlot == empty) {
                deleteDialogSlot = FlowFactory.mutableValueOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(deleteDialogSlot);
            }
            MutableState showDeleteDialog = (MutableState) deleteDialogSlot;
            Object scrollRequestedSlot = composerImpl.rememberedValue();
            if (scrollRequestedSlot == empty) {
                scrollRequestedSlot = FlowFactory.mutableValueOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(scrollRequestedSlot);
            }
            MutableState scrollRequested = (MutableState) scrollRequestedSlot;
            Object scrollRequestSlot = composerImpl.rememberedValue();
            if (scrollRequestSlot == empty) {
                scrollRequestSlot = FlowFactory.mutableValueOf(0);
                composerImpl.updateRememberedValue(scrollRequestSlot);
            }
            MutableState scrollRequest = (MutableState) scrollRequestSlot;
            // selectedGroups(uiState) is read anew for each field here and below instead of being
            // kept in a local.
            List sites = selectedGroups(uiState).sites;
            androidx.compose.foundation.layout.PaddingValues padding;
            if (contentPadding == null) {
                composerImpl.startReplaceGroup(1711840924);
                float horizontal = 16;
                float bottomBase = CardHeight + BottomSpacing.value;
                WeakHashMap insetViews = InsetsHolder.viewMap;
                Insets navigationBars = InsetsAccess.current(composerImpl).navigationBars;
                // Bottom padding clears the bottom bar, the navigation bar and the icon row.
                padding = androidx.compose.foundation.layout.c.b(horizontal, 0, horizontal,
                        new InsetsPadding(navigationBars, (DensityInfo) composerImpl.consume(UiLocals.densityLocal))
                                .bottom() + bottomBase + FilterBarKt.IconSize);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-914611208);
                composerImpl.endReplaceGroup();
                padding = contentPadding;
            }
            String query = (String) searchQuery.getValue();
            Map groupLookup = selectedGroups(uiState).groupLookup;
            List groupList = selectedGroups(uiState).groupList;
            Map assignments = selectedGroups(uiState).assignments;
            // The sections are rebuilt only when the sites, the query, or one of the three
            // grouping inputs changed, so typing in the search box regroups the list.
            boolean sectionsChanged = composerImpl.changed(sites) | composerImpl.changed(query)
                    | composerImpl.changed(groupLookup) | composerImpl.changed(groupList)
                    | composerImpl.changed(assignments);
            Object sectionsSlot = composerImpl.rememberedValue();
            if (sectionsChanged || sectionsSlot == empty) {
                sectionsSlot = buildSections(sites, (String) searchQuery.getValue(), selectedGroups(uiState).groupLookup,
                        selectedGroups(uiState).groupList, selectedGroups(uiState).assignments);
                composerImpl.updateRememberedValue(sectionsSlot);
            }
            SectionResult sections = (SectionResult) sectionsSlot;
            List rows = sections.entries();
            Iterable groups = sections.groups;
            boolean rowsChanged = composerImpl.changed(rows);
            Object allIdsSlot = composerImpl.rememberedValue();
            // Collects every site id shown: a group row adds all its sites and a site row its own.
            // A row of neither type ends the build through noMatch. For example, rows [group {a,
            // b}, site c] give {a, b, c}.
            if (rowsChanged || allIdsSlot == empty) {
                SetBuilder builder = new SetBuilder();
                Iterator iterator = sections.rows.iterator();
                Set built;
                while (true) {
                    if (!iterator.hasNext()) {
                        built = builder.build();
                        break;
                    }
                    SiteRow row = (SiteRow) iterator.next();
                    if (row instanceof GroupRow) {
                        Iterator siteIterator = ((GroupRow) row).group.sites().iterator();
                        while (siteIterator.hasNext()) {
                            builder.add(((SiteEntry) siteIterator.next()).id);
                        }
                    } else {
                        if (!(row instanceof SiteItemRow)) {
                            WhenBranches.noMatch();
                            built = null;
                            break;
                        }
                        builder.add(((SiteItemRow) row).site.id);
                    }
                }
                composerImpl.updateRememberedValue(built);
                allIdsSlot = built;
            }
            Set allSiteIds = (Set) allIdsSlot;
            boolean groupedChanged = composerImpl.changed(sections.entries());
            Object groupedIdsSlot = composerImpl.rememberedValue();
            // Only sites inside groups are listed, in row order, so the rows above give [a, b].
            // The list goes into updated state so that the load effect reads the current ids.
            if (groupedChanged || groupedIdsSlot == empty) {
                ListBuilder listBuilder = new ListBuilder(10);
                for (SiteRow row : (List<SiteRow>) sections.rows) {
                    if (row instanceof GroupRow) {
                        Iterator siteIterator = ((GroupRow) row).group.sites().iterator();
                        while (siteIterator.hasNext()) {
                            listBuilder.add(((SiteEntry) siteIterator.next()).id);
                        }
                    }
                }
                groupedIdsSlot = listBuilder.build();
                composerImpl.updateRememberedValue(groupedIdsSlot);
            }
            State groupedIdsState = FlowFactory.rememberUpdated((List) groupedIdsSlot, composerImpl);
            boolean iconKeysChanged = composerImpl.changed(sections.entries());
            Object iconKeysSlot = composerImpl.rememberedValue();
            // Collects the icon keys of group addresses and of every site address. An address for
            // which iconKeyOf gives null adds nothing.
            if (iconKeysChanged || iconKeysSlot == empty) {
                SetBuilder builder = new SetBuilder();
                Iterator iterator = sections.rows.iterator();
                Set built;
                while (true) {
                    if (!iterator.hasNext()) {
                        built = builder.build();
                        break;
                    }
                    SiteRow row = (SiteRow) iterator.next();
                    if (row instanceof GroupRow) {
                        SiteGroup group = ((GroupRow) row).group;
                        String groupKey = iconKeyOf(group.address());
                        if (groupKey != null) {
                            builder.add(groupKey);
                        }
                        Iterator siteIterator = group.sites().iterator();
                        while (siteIterator.hasNext()) {
                            String siteKey = iconKeyOf(((SiteEntry) siteIterator.next()).address);
                            if (siteKey != null) {
                                builder.add(siteKey);
                            }
                        }
                    } else {
                        if (!(row instanceof SiteItemRow)) {
                            WhenBranches.noMatch();
                            built = null;
                            break;
                        }
                        String siteKey = iconKeyOf(((SiteItemRow) row).site.address);
                        if (siteKey != null) {
                            builder.add(siteKey);
                        }
                    }
                }
                composerImpl.updateRememberedValue(built);
                iconKeysSlot = built;
            }
            State iconKeysState = FlowFactory.rememberUpdated((Set) iconKeysSlot, composerImpl);
            int size = sections.entries().size();
            // The row count never drops below 1: an empty list reports 1 and ten rows report 10.
            State rowCountState = FlowFactory.rememberUpdated(size < 1 ? 1 : size, composerImpl);
            Object[] collapsedInputs = new Object[0];
            Object collapsedInit = composerImpl.rememberedValue();
            if (collapsedInit == empty) {
                collapsedInit = new StateInit(12);
                composerImpl.updateRememberedValue(collapsedInit);
            }
            MutableState headerCollapsed = (MutableState) ComposeHelpers.rememberSaved(collapsedInputs,
                    (Invokable) collapsedInit, composerImpl, 48);
            Object[] searchExpandedInputs = new Object[0];
            Object searchExpandedInit = composerImpl.rememberedValue();
            if (searchExpandedInit == empty) {
                searchExpandedInit = new StateInit(13);
                composerImpl.updateRememberedValue(searchExpandedInit);
            }
            MutableState searchExpanded = (MutableState) ComposeHelpers.rememberSaved(searchExpandedInputs,
                    (Invokable) searchExpandedInit, composerImpl, 48);
            Object[] scrollInputs = new Object[0];
            Object scrollInit = composerImpl.rememberedValue();
            if (scrollInit == empty) {
                scrollInit = new StateInit(14);
                composerImpl.updateRememberedValue(scrollInit);
            }
            ListScrollState listScroll = (ListScrollState) ComposeHelpers.rememberSaved(scrollInputs,
                    (Invokable) scrollInit, composerImpl, 48);
            Object animatableSlot = composerImpl.rememberedValue();
            if (animatableSlot == empty) {
                // The header animatable starts at 0 when the saved state says collapsed and at 1
                // otherwise. Later changes of that state do not reset it here.
                animatableSlot = AnimationSpecs2.animatableOf(((Boolean) headerCollapsed.getValue()).booleanValue() ? 0.0F : 1.0F);
                composerImpl.updateRememberedValue(animatableSlot);
            }
            Animatable headerAnimatable = (Animatable) animatableSlot;
            androidx.compose.animation.core.AnimationState headerAnimState = headerAnimatable.getInternalState$animation_core_release();
            boolean animatableChanged = composerImpl.changed(headerAnimatable);
            Object animatingSlot = composerImpl.rememberedValue();
            // headerAnimating is a derived state over the animatable and is rebuilt only if the
            // animatable instance changes.
            if (animatableChanged || animatingSlot == empty) {
                animatingSlot = FlowFactory.derivedValueOf(new AnimationRunningCheck(headerAnimatable, 0));
                composerImpl.updateRememberedValue(animatingSlot);
            }
            State headerAnimating = (State) animatingSlot;
            Object iconsSlot = composerImpl.rememberedValue();
            if (iconsSlot == empty) {
                iconsSlot = FlowFactory.mutableValueOf(EmptyMaps.EMPTY);
                composerImpl.updateRememberedValue(iconsSlot);
            }
            MutableState siteIcons = (MutableState) iconsSlot;
            Object[] firstIndexInputs = new Object[0];
            Object firstIndexInit = composerImpl.rememberedValue();
            if (firstIndexInit == empty) {
                firstIndexInit = new StateInit(6);
                composerImpl.updateRememberedValue(firstIndexInit);
            }
            MutableState savedFirstIndex = (MutableState) ComposeHelpers.rememberSaved(firstIndexInputs,
                    (Invokable) firstIndexInit, composerImpl, 48);
            Object[] firstOffsetInputs = new Object[0];
            Object firstOffsetInit = composerImpl.rememberedValue();
            if (firstOffsetInit == empty) {
                firstOffsetInit = new StateInit(7);
                composerImpl.updateRememberedValue(firstOffsetInit);
            }
            MutableState savedFirstOffset = (MutableState) ComposeHelpers.rememberSaved(firstOffsetInputs,
                    (Invokable) firstOffsetInit, composerImpl, 48);
            Object iconRefreshSlot = composerImpl.rememberedValue();
            if (iconRefreshSlot == empty) {
                iconRefreshSlot = FlowFactory.mutableValueOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(iconRefreshSlot);
            }
            MutableState iconRefresh = (MutableState) iconRefreshSlot;
            Object[] loadedInputs = new Object[0];
            Object loadedInit = composerImpl.rememberedValue();
            if (loadedInit == empty) {
                loadedInit = new StateInit(8);
                composerImpl.updateRememberedValue(loadedInit);
            }
            MutableState initialLoadDone = (MutableState) ComposeHelpers.rememberSaved(loadedInputs,
                    (Invokable) loadedInit, composerImpl, 48);
            boolean restoreExpanded;
            // restoreExpanded holds only after loading has finished and the UI state asks for it,
            // so a partly loaded list never sets the defaults.
            if (!selectedGroups(uiState).loading && selectedGroups(uiState).restoreExpanded) {
                restoreExpanded = true;
            } else {
                restoreExpanded = false;
            }
            boolean savedChanged = composerImpl.changed(selectedGroups(uiState).expandedGroups);
            Object savedSlot = composerImpl.rememberedValue();
            if (savedChanged || savedSlot == empty) {
                savedSlot = ComposeHelpers.listOf(selectedGroups(uiState).expandedGroups);
                composerImpl.updateRememberedValue(savedSlot);
            }
            Collection savedExpanded = (List) savedSlot;
            boolean defaultChanged = composerImpl.changed(sections.entries()) | composerImpl.changed(restoreExpanded);
            Object defaultSlot = composerImpl.rememberedValue();
            if (defaultChanged || defaultSlot == empty) {
                // While restoring, every group key becomes the default; otherwise there is no
                // default.
                if (restoreExpanded) {
                    defaultSlot = collectGroupKeys(sections);
                } else {
                    defaultSlot = null;
                }
                composerImpl.updateRememberedValue(defaultSlot);
            }
            List defaultExpanded = (List) defaultSlot;
            boolean expandedChanged = composerImpl.changed(sections.entries()) | composerImpl.changed(defaultExpanded)
                    | composerImpl.changed(savedExpanded);
            Object expandedSlot = composerImpl.rememberedValue();
            if (expandedChanged || expandedSlot == empty) {
                // The expanded groups come from the restore default first, then the saved expanded
                // groups, then every group. With no restore and nothing saved, all groups start
                // expanded.
                if (defaultExpanded == null) {
                    if (!savedExpanded.isEmpty()) {
                        expandedSlot = savedExpanded;
                    } else {
                        expandedSlot = collectGroupKeys(sections);
                    }
                } else {
                    expandedSlot = defaultExpanded;
                }
                composerImpl.updateRememberedValue(expandedSlot);
            }
            List expandedKeys = (List) expandedSlot;
            boolean syncChanged = composerImpl.changedInstance(defaultExpanded) | composerImpl.changedInstance(viewModel);
            Object syncSlot = composerImpl.rememberedValue();
            if (syncChanged || syncSlot == empty) {
                syncSlot = new SyncExpandedEffect(defaultExpanded, viewModel, null);
                composerImpl.updateRememberedValue(syncSlot);
            }
            // SyncExpandedEffect captures defaultExpanded and the view model, and defaultExpanded
            // is the key it is launched with.
            Effects.launched(composerImpl, (SuspendBlock) syncSlot, defaultExpanded);
            // The load effect is rebuilt when onLoaded (67108864) changed, or when any state, the
            // image loader or the application context it captures is a new value. It is launched
            // with the Unit key.
            boolean loadChanged = (dirty & 0xe000000) == 67108864 | (composerImpl.changed(headerCollapsed)
                    | composerImpl.changedInstance(headerAnimatable) | composerImpl.changed(searchExpanded)
                    | composerImpl.changed(listScroll) | composerImpl.changed(savedFirstIndex)
                    | composerImpl.changed(savedFirstOffset) | composerImpl.changed(onCloseState)
                    | composerImpl.changed(uiState) | composerImpl.changed(initialLoadDone)
                    | composerImpl.changed(groupedIdsState)) | composerImpl.changed(iconKeysState)
                    | composerImpl.changedInstance(imageLoader) | composerImpl.changedInstance(applicationContext)
                    | composerImpl.changed(rowCountState);
            Object loadSlot = composerImpl.rememberedValue();
            if (loadChanged || loadSlot == empty) {
                loadSlot = new SitesLoadEffect(headerCollapsed, headerAnimatable, listScroll, iconRefresh,
                        searchExpanded, savedFirstIndex, savedFirstOffset, onCloseState, uiState, initialLoadDone,
                        siteIcons, groupedIdsState, onLoaded, iconKeysState, imageLoader, applicationContext,
                        rowCountState, null);
                composerImpl.updateRememberedValue(loadSlot);
            }
            Effects.launched(composerImpl, (SuspendBlock) loadSlot, UnitValue.INSTANCE);
            Object iconRefreshKey = iconRefresh.getValue();
            Map iconsKey = (Map) siteIcons.getValue();
            Object iconEffectSlot = composerImpl.rememberedValue();
            if (iconEffectSlot == empty) {
                iconEffectSlot = new IconRefreshEffect(iconRefresh, siteIcons, null);
                composerImpl.updateRememberedValue(iconEffectSlot);
            }
            // The icon refresh effect takes the refresh flag and the icon map as its two keys, and
            // it is remembered only once.
            Effects.launched2(iconRefreshKey, iconsKey, (SuspendBlock) iconEffectSlot, composerImpl);
            boolean rowIdsChanged = composerImpl.changed(sections.entries());
            Object rowIdsSlot = composerImpl.rememberedValue();
            // Builds the same id set as allSiteIds, but from entries(), with a list per row. A row
            // of neither type throws NoBranchException here.
            if (rowIdsChanged || rowIdsSlot == empty) {
                Iterable entries = sections.entries();
                ArrayList allIds = new ArrayList<>();
                for (SiteRow row : (Iterable<SiteRow>) entries) {
                    List rowIds;
                    if (row instanceof GroupRow) {
                        Iterable groupSites = ((GroupRow) row).group.sites();
                        ArrayList groupIds = new ArrayList<>(Iterables.sizeOrDefault(groupSites));
                        rowIds = groupIds;
                        for (SiteEntry site : (Iterable<SiteEntry>) groupSites) {
                            groupIds.add(site.id);
                        }
                    } else {
                        if (!(row instanceof SiteItemRow)) {
                            throw new NoBranchException();
                        }
                        rowIds = ListFactory.single(((SiteItemRow) row).site.id);
                    }
                    MutableLists.addAll(allIds, rowIds);
                }
                rowIdsSlot = CollectionConversions.toSet(allIds);
                composerImpl.updateRememberedValue(rowIdsSlot);
            }
            Set allRowSiteIds = (Set) rowIdsSlot;
            Object trackerSlot = composerImpl.rememberedValue();
            if (trackerSlot == empty) {
                trackerSlot = new RowTracker();
                composerImpl.updateRememberedValue(trackerSlot);
            }
            RowTracker rowTracker = (RowTracker) trackerSlot;
            // The group keys are listed afresh on every pass and given as the key of
            // GroupKeysEffect, which is rebuilt only for new sections.
            ArrayList groupKeys = new ArrayList<>(Iterables.sizeOrDefault(groups));
            for (SiteGroup group : (Iterable<SiteGroup>) groups) {
                groupKeys.add(group.key());
            }
            boolean sectionsInstanceChanged = composerImpl.changed(sections);
            Object groupKeysSlot = composerImpl.rememberedValue();
            if (sectionsInstanceChanged || groupKeysSlot == empty) {
                groupKeysSlot = new GroupKeysEffect(sections, rowTracker, null);
                composerImpl.updateRememberedValue(groupKeysSlot);
            }
            Effects.launched(composerImpl, (SuspendBlock) groupKeysSlot, groupKeys);
            Boolean selectionKey = isSelectionMode(selectionMode);
            ArrayList selectionGroupKeys = new ArrayList<>(Iterables.sizeOrDefault(groups));
            for (SiteGroup group : (Iterable<SiteGroup>) groups) {
                selectionGroupKeys.add(group.key());
            }
            boolean selectionEffectChanged = composerImpl.changed(selectionMode) | composerImpl.changed(sections);
            Object selectionEffectSlot = composerImpl.rememberedValue();
            if (selectionEffectChanged || selectionEffectSlot == empty) {
                selectionEffectSlot = new SelectionModeEffect(sections, selectionMode, rowTracker, null);
                composerImpl.updateRememberedValue(selectionEffectSlot);
            }
            Effects.launched2(selectionKey, selectionGroupKeys, (SuspendBlock) selectionEffectSlot, composerImpl);
            SiteHighlight highlightKey = (SiteHighlight) highlightedSite.getValue();
            // HighlightEffect captures allSiteIds and sections and is rebuilt when either changes.
            // Its keys are the highlighted site and the id set.
            boolean highlightChanged = composerImpl.changedInstance(allSiteIds) | composerImpl.changed(sections);
            Object highlightEffectSlot = composerImpl.rememberedValue();
            if (highlightChanged || highlightEffectSlot == empty) {
                highlightEffectSlot = new HighlightEffect(allSiteIds, highlightedSite, sections, rowTracker, null);
                composerImpl.updateRememberedValue(highlightEffectSlot);
            }
            Effects.launched2(highlightKey, allSiteIds, (SuspendBlock) highlightEffectSlot, composerImpl);
            // SelectionPruneEffect gets the row site ids, the selected keys, the selection mode
            // and the delete-dialog flag, with the id set as its key.
            boolean pruneChanged = composerImpl.changedInstance(allRowSiteIds) | composerImpl.changed(selectionMode);
            Object pruneSlot = composerImpl.rememberedValue();
            if (pruneChanged || pruneSlot == empty) {
                pruneSlot = new SelectionPruneEffect(allRowSiteIds, selectedKeys, selectionMode, showDeleteDialog, null);
                composerImpl.updateRememberedValue(pruneSlot);
            }
            Effects.launched(composerImpl, (SuspendBlock) pruneSlot, allRowSiteIds);
            // Each new value of scrollRequest becomes a new key for ScrollRequestEffect, which
            // also holds scrollRequested.
            Integer scrollKey = ((Number) scrollRequest.getValue()).intValue();
            Object scrollEffectSlot = composerImpl.rememberedValue();
            if (scrollEffectSlot == empty) {
                scrollEffectSlot = new ScrollRequestEffect(scrollRequest, scrollRequested, null);
                composerImpl.updateRememberedValue(scrollEffectSlot);
            }
            Effects.launched(composerImpl, (SuspendBlock) scrollEffectSlot, scrollKey);
            List categories = selectedGroups(uiState).categories;
            boolean selectionForTitle = isSelectionMode(selectionMode);
            State iconState = siteIcons;
            boolean listStateChanged;
            // listStateChanged holds when listState's slot reads changed, or when the slot is
            // neither plainly same nor changed and the composer reports a new listState.
            if (((dirty & 0x380000 ^ 0x180000) <= 1048576 || !composerImpl.changed(listState))
                    && (dirty & 0x180000) != 1048576) {
                listStateChanged = false;
            } else {
                listStateChanged = true;
            }
            boolean compactTitleChanged = listStateChanged | composerImpl.changed(selectionForTitle);
            Object compactTitleSlot = composerImpl.rememberedValue();
            if (compactTitleChanged || compactTitleSlot == empty) {
                compactTitleSlot = FlowFactory.derivedValueOf(new ListStateLambda(listState, 9, selectionMode));
                composerImpl.updateRememberedValue(compactTitleSlot);
            }
            State showCompactTitle = (State) compactTitleSlot;
            // The compact title fades in 180 ms to 1 while showCompactTitle is true, and to 0
            // otherwise.
            State compactTitleAlpha = FloatAnimations.animateAsState(
                    !((Boolean) showCompactTitle.getValue()).booleanValue() ? 0.0F : fullAlpha,
                    AnimationSpecs2.tweenSpec(180, 6, null), "sites_compact_title_alpha", composerImpl, 3120, 20);
            boolean expandedKeysChanged = composerImpl.changed(expandedKeys);
            Object expandedListSlot = composerImpl.rememberedValue();
            if (expandedKeysChanged || expandedListSlot == empty) {
                expandedListSlot = SiteLists.copyOf(expandedKeys);
                composerImpl.updateRememberedValue(expandedListSlot);
            }
            List expandedKeyList = (List) expandedListSlot;
            // A null fabVisible counts as visible, but the button still hides while the header
            // animates; fabVisible true with the header running gives false.
            boolean fabRequested = fabVisible != null ? ((Boolean) fabVisible.getValue()).booleanValue() : true;
            boolean animating = (Boolean) headerAnimating.getValue();
            boolean fabShown = fabRequested && !animating;
            boolean selectionForModel = isSelectionMode(selectionMode);
            Set selectedValue = (Set) selectedKeys.getValue();
            SiteHighlight highlightValue = (SiteHighlight) highlightedSite.getValue();
            Map iconsValue = (Map) iconState.getValue();
            boolean compact = selectedGroups(uiState).compact;
            Set pinned = selectedGroups(uiState).pinned;
            boolean showIcons = selectedGroups(uiState).showIcons;
            boolean showDetails = selectedGroups(uiState).showDetails;
            boolean selectionChanged = composerImpl.changed(selectionForModel);
            boolean modelChanged = composerImpl.changed(selectedValue) | selectionChanged
                    | composerImpl.changed(highlightValue) | composerImpl.changed(iconsValue)
                    | composerImpl.changed(compact) | composerImpl.changed(categories) | composerImpl.changed(pinned)
                    | composerImpl.changed(showIcons) | composerImpl.changed(showDetails);
            Object modelSlot = composerImpl.rememberedValue();
            // The model is rebuilt when the selection, the selected keys, the highlight, the icons
            // or any display setting changed. selectionProgress and iconRefresh go in as state
            // holders, read by the rows later.
            if (modelChanged || modelSlot == empty) {
                modelSlot = new SiteListModel(isSelectionMode(selectionMode), selectionProgress,
                        (Set) selectedKeys.getValue(), rowTracker, (SiteHighlight) highlightedSite.getValue(),
                        (Map) iconState.getValue(), iconRefresh, selectedGroups(uiState).compact, categories,
                        selectedGroups(uiState).pinned, selectedGroups(uiState).showIcons,
                        selectedGroups(uiState).showDetails);
                composerImpl.updateRememberedValue(modelSlot);
            }
            SiteListModel listModel = (SiteListModel) modelSlot;
            boolean actionsChanged = composerImpl.changed(viewModel) | composerImpl.changed(scope)
                    | composerImpl.changedInstance(onOpenSite);
            Object actionsSlot = composerImpl.rememberedValue();
            if (actionsChanged || actionsSlot == empty) {
                // The callbacks capture state holders rather than their current values, so they
                // stay valid until the view model, scope or site-open callback changes.
                actionsSlot = new SiteListActions(new ViewModelCallback(viewModel), new TrackerCallback(scope, 4, rowTracker),
                        new SelectionCallback(scope, selectedKeys, 3), new SelectionCallback(scope, selectedKeys, 4),
                        new SelectionModeCallback(viewModel, selectionMode, 1),
                        new ScopedViewModelCallback(scope, viewModel, selectionMode, 0),
                        new ScopedViewModelCallback(scope, viewModel, selectionMode, 1),
                        new OpenSiteCallback(scope, onOpenSite, 5),
                        new MatchCallback(scope, selectionMode, matchedExtra, matchedName, 7),
                        new ScrollCallback(scope, scrollRequest, 10));
                composerImpl.updateRememberedValue(actionsSlot);
            }
            SiteListActions actions = (SiteListActions) actionsSlot;
            // The screen fills its modifier with the surface color and hands every state holder
            // and derived value above to SitesContent.
            ScreenContainer.show(androidx.compose.foundation.a.c(androidx.compose.foundation.layout.d.c(modifier),
                    Palette.surfaceColor()),
                    ComposableLambdas.remember(-1833148315,
                    new SitesContent(showToolbar, showCompactTitle, compactTitleAlpha, listState, padding, uiService,
                    fabShown, showFab, searchExpanded, searchQuery, isVisible, headerAnimating, scope, groupDraft,
                    restoreExpanded, expandedKeys, allRowSiteIds, selectionMode, sections, expandedKeyList, listScroll,
                    listModel, actions, headerAnimState, showGroupSheet, selectedKeys, showDeleteDialog,
                    scrollRequested), composerImpl), composerImpl, 48);
            // A closed overlay opens and closes an empty group, so the group structure keeps the
            // same shape whether or not the dialog shows.
            if ((Boolean) showDeleteDialog.getValue()) {
                composerImpl.startReplaceGroup(1747275009);
                Object dismissSlot = composerImpl.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new DialogDismiss(showDeleteDialog, 28);
                    composerImpl.updateRememberedValue(dismissSlot);
                }
                // The confirm button captures the scope, the view model, the selection mode, the
                // dialog flag and the selected keys. The text reads selectedKeys through
                // DialogText kind 8.
                Dialogs.alertDialog((Invokable) dismissSlot, ComposableLambdas.remember(145702703,
                        new DeleteConfirmButton(scope, viewModel, selectionMode, showDeleteDialog, selectedKeys, 5),
                        composerImpl), null,
                        ComposableLambdas.remember(498359217, new DeleteDismissButton(scope, 17, showDeleteDialog),
                        composerImpl), StaticContent.selectionDialogIcon,
                        ComposableLambdas.remember(851015731, new DialogText(selectedKeys, 8), composerImpl),
                        composerImpl, 224310, 4);
            } else {
                composerImpl.startReplaceGroup(1691175456);
            }
            composerImpl.endReplaceGroup();
            // The error dialog shows whenever the UI state carries an error. Its dismiss is a
            // function reference on the view model, rebuilt only when the view model instance
            // changes.
            if (selectedGroups(uiState).error != null) {
                composerImpl.startReplaceGroup(1748752810);
                boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                Object errorDismissSlot = composerImpl.rememberedValue();
                if (viewModelChanged || errorDismissSlot == empty) {
                    errorDismissSlot = new ErrorDismiss(viewModel);
                    composerImpl.updateRememberedValue(errorDismissSlot);
                }
                Dialogs.alertDialog((Invokable) (FunctionReference) errorDismissSlot,
                        ComposableLambdas.remember(-1432778280, new ErrorDialogButton(viewModel, 0), composerImpl), null,
                        ComposableLambdas.remember(-1832284710, new ErrorDialogButton(viewModel, 1), composerImpl),
                        StaticContent.errorDialogIcon,
                        ComposableLambdas.remember(2063176156, new DialogText(uiState, 9), composerImpl),
                        composerImpl, 224304, 4);
            } else {
                composerImpl.startReplaceGroup(1691175456);
            }
            composerImpl.endReplaceGroup();
            if ((Boolean) showAddSheet.getValue()) {
                composerImpl.startReplaceGroup(1749604039);
                // Every sheet uses the same rememberState arguments and has its own SheetInsets
                // kind and remembered dismiss holder.
                SheetState sheetState = Sheets.rememberState(6, 2, composerImpl);
                Object addDismissSlot = composerImpl.rememberedValue();
                if (addDismissSlot == empty) {
                    addDismissSlot = new DialogDismiss(showAddSheet, 29);
                    composerImpl.updateRememberedValue(addDismissSlot);
                }
                Invokable onDismiss = (Invokable) addDismissSlot;
                long containerColor = Palette.surfaceColor();
                SheetInsets insets = new SheetInsets(13);
                AddSiteSheet sheetContent = new AddSiteSheet(categories, viewModel, scope, onOpenSite, uiState,
                        showAddSheet, highlightedSite, showGroupSheet);
                Dialogs.bottomSheet(onDismiss, null, sheetState, false, null, containerColor, 0.0F, 0L, null, insets,
                        ComposableLambdas.remember(1501026228, sheetContent, composerImpl), composerImpl, 196614, 474);
            } else {
                composerImpl.startReplaceGroup(1691175456);
            }
            composerImpl.endReplaceGroup();
            if ((Boolean) showGroupSheet.getValue()) {
                composerImpl.startReplaceGroup(1751548173);
                SheetState sheetState = Sheets.rememberState(6, 2, composerImpl);
                long containerColor = Palette.surfaceColor();
                Object groupDismissSlot = composerImpl.rememberedValue();
                if (groupDismissSlot == empty) {
                    groupDismissSlot = new SheetDismiss(showGroupSheet, 0);
                    composerImpl.updateRememberedValue(groupDismissSlot);
                }
                Dialogs.bottomSheet((Invokable) groupDismissSlot, null, sheetState, false, null, containerColor, 0.0F,
                        0L, null, new SheetInsets(14),
                        ComposableLambdas.remember(1073756499, new GroupSheet(sheetState, viewModel, sections,
                        groupDraft, uiState, showGroupSheet, showAddSheet, highlightedSite, rowTracker), composerImpl),
                        composerImpl, 100862982, 210);
            } else {
                composerImpl.startReplaceGroup(1691175456);
            }
            composerImpl.endReplaceGroup();
            String matchedValue = (String) matchedName.getValue();
            // A matched name opens a sheet of all sites whose shown name equals it under sameText.
            // The shown name is a site's trimmed label when that is non-blank, else its name. For
            // example, label "  " with name "Maps" is compared as "Maps".
            if (matchedValue != null) {
                composerImpl.startReplaceGroup(1753858231);
                Iterable allSites = selectedGroups(uiState).sites;
                ArrayList matches = new ArrayList<>();
                for (Object element : allSites) {
                    SiteInfo site = (SiteInfo) element;
                    String label = site.label;
                    String shownName;
                    if (label != null) {
                        shownName = Strings.trim(label).toString();
                    } else {
                        shownName = null;
                    }
                    if (shownName == null || shownName.length() == 0) {
                        shownName = null;
                    }
                    if (shownName == null) {
                        shownName = site.name;
                    }
                    if (StringCompare.sameText(shownName, Strings.trim(matchedValue).toString())) {
                        matches.add(element);
                    }
                }
                Object extraValue = matchedExtra.getValue();
                Iterator iterator = matches.iterator();
                String category;
                // First non-blank category among the matching sites.
                do {
                    if (!iterator.hasNext()) {
                        category = null;
                        break;
                    }
                    // No matching site, or only blank categories, leaves category null. A category
                    // found is returned trimmed.
                    String rawCategory = ((SiteInfo) iterator.next()).category;
                    if (rawCategory == null || (category = Strings.trim(rawCategory).toString()) == null
                            || category.length() == 0) {
                        category = null;
                    }
                } while (category == null);
                SheetState sheetState = Sheets.rememberState(6, 2, composerImpl);
                long containerColor = Palette.surfaceColor();
                Object matchDismissSlot = composerImpl.rememberedValue();
                if (matchDismissSlot == empty) {
                    matchDismissSlot = new SheetDismiss(matchedName, 1);
                    composerImpl.updateRememberedValue(matchDismissSlot);
                }
                Invokable onDismiss = (Invokable) matchDismissSlot;
                SheetInsets insets = new SheetInsets(15);
                ComposableLambda sheetContent = ComposableLambdas.remember(844107323,
                        new MatchedSitesSheet(matchedValue, matches, categories, viewModel, scope, onOpenSite,
                        extraValue, category, uiState, matchedName, openedSiteName, openedSite), composerImpl);
                Dialogs.bottomSheet(onDismiss, null, sheetState, false, null, containerColor, 0.0F, 0L, null, insets,
                        sheetContent, composerImpl, 100859910, 218);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1753858230);
                composerImpl.endReplaceGroup();
            }
            String openedName = (String) openedSiteName.getValue();
            // The opened name and the opened site each get a details sheet. Each shows while its
            // state holds a value, so both can be open at the same time.
            if (openedName == null) {
                composerImpl.startReplaceGroup(1756340369);
            } else {
                composerImpl.startReplaceGroup(1756340370);
                SheetState sheetState = Sheets.rememberState(6, 2, composerImpl);
                Object nameDismissSlot = composerImpl.rememberedValue();
                if (nameDismissSlot == empty) {
                    nameDismissSlot = new SheetDismiss(openedSiteName, 2);
                    composerImpl.updateRememberedValue(nameDismissSlot);
                }
                Dialogs.bottomSheet((Invokable) nameDismissSlot, null, sheetState, false, null, Palette.surfaceColor(),
                        0.0F, 0L, null, new SheetInsets(16),
                        ComposableLambdas.remember(-280836636, new SiteDetailsSheet(openedName, categories, viewModel,
                        scope, onOpenSite, uiState, openedSiteName, 2), composerImpl), composerImpl, 196614, 474);
            }
            composerImpl.endReplaceGroup();
            SiteInfo openedValue = (SiteInfo) openedSite.getValue();
            if (openedValue == null) {
                composerImpl.startReplaceGroup(1758054297);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1758054298);
                SheetState sheetState = Sheets.rememberState(6, 2, composerImpl);
                Object siteDismissSlot = composerImpl.rememberedValue();
                if (siteDismissSlot == empty) {
                    siteDismissSlot = new SheetDismiss(openedSite, 3);
                    composerImpl.updateRememberedValue(siteDismissSlot);
                }
                Dialogs.bottomSheet((Invokable) siteDismissSlot, null, sheetState, false, null, Palette.surfaceColor(),
                        0.0F, 0L, null, new SheetInsets(17),
                        ComposableLambdas.remember(-693711375, new SiteDetailsSheet(openedValue, categories, viewModel,
                        scope, onOpenSite, uiState, openedSite), composerImpl), composerImpl, 196614, 474);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps all eleven arguments with the original changed value.
            restartScope.updateScope(new SitesScreenRestart(isVisible, modifier, contentPadding, showToolbar, showFab,
                    viewModel, listState, fabVisible, onLoaded, onClose, onOpenSite, changed));
        }
    }

    /** The header of an organization's section (SourcesParts.header): its name and counts, select all / clear when locked. */
    public static final void SourcesHeader(GroupModel group, boolean locked, State stateProvider, boolean allSelected, Function1 onSelectAll,
            Function1 onClearAll, Composer composer, int changed) {
        SourcesParts.header(composer, group, locked, allSelected, onSelectAll, onClearAll);
    }

    /** One row of an organization's section (SourcesParts.item); the row's position and its options don't change how it shows. */
    public static final void SourceItem(ItemModel item, boolean locked, State stateProvider, boolean selected, boolean isFirst, boolean isLast,
            boolean isOnly, boolean isActive, boolean hasCount, int count, Object itemOptions, Function2 onItemToggle, Function1 onItemExpand,
            Object itemExtras, Function2 onItemRename, Function1 onItemDelete, Composer composer, int changed) {
        SourcesParts.item(composer, item, locked, selected, isActive, onItemToggle, onItemExpand);
    }

    /** The field that adds a domain to an organization (SourcesParts.input); the arguments left at their defaults are not read. */
    public static final void SourceInput(String name, List suggestions, Function1 onSubmit, Function2 onAdd, boolean enabled, Object placeholder,
            Modifier modifier, Object leading, boolean compact, Object trailing, Object extra, Composer composer, int changed, int defaults) {
        // SourceItemList calls this with enabled true, so the input there is always enabled.
        SourcesParts.input(composer, name, suggestions, onSubmit, enabled);
    }

    /** The end of a sites-list row (SiteRowParts.toggleSection): its checkbox in selection mode, else its switch. */
    public static final void ToggleSection(boolean selectionMode, State selectionState, boolean selectionEnabled, boolean toggled,
            Function0 onSelect, Function1 onToggle, Modifier modifier, Composer composer, int changed) {
        SiteRowParts.toggleSection(composer, selectionMode, selectionState, selectionEnabled, toggled, onSelect, onToggle);
    }

    /** A service of a sites-list row (SiteRowParts.statusIcon): its icon and label, bright while active. */
    public static final void StatusIcon(int icon, String label, boolean active, Composer composer, int changed) {
        // icon is a drawable resource id, such as ic_globe or ic_mobile_phone from
        // showSitesServices.
        SiteRowParts.statusIcon(composer, icon, label, active);
    }
}
