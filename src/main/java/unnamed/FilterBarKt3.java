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
 * Composables of FilterBarKt set aside until their missing pieces exist (moved unchanged from FilterBarKt2; they
 * return to FilterBarKt2 as they compile).
 */
public abstract class FilterBarKt3 extends FilterBarKt {

   public static final void ContentPanel(ItemModel itemModel, boolean selected,
       State stateGetter, boolean editing, List list, OnSelect onSelect,
       OnToggle onToggle, OnRemove onRemove, OnMore onMore, boolean entitled,
       EntitledUpdateBlock entitledUpdateBlock, SiteActions siteActions, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1921331487);
      // The passed changed bits are kept and each parameter's field is ORed in. For SiteItem,
      // dirtyAll & 0x7ffffffe passes the first ten fields with the force bit cleared.
      int dirty = changed | (composerImpl.changed(itemModel) ? 4 : 2);
      int dirtyAll = dirty | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changed(stateGetter) ? 256 : 128) | (composerImpl.changed(editing) ? 2048 : 1024)
            | (composerImpl.changedInstance(list) ? 16384 : 8192) | (composerImpl.changedInstance(onSelect) ? 131072 : 65536) | (composerImpl.changedInstance(onToggle) ? 1048576 : 524288)
            | (composerImpl.changedInstance(onRemove) ? 8388608 : 4194304) | (composerImpl.changedInstance(onMore) ? 67108864 : 33554432) | (composerImpl.changed(entitled) ? 536870912 : 268435456);
      int dirtyExtra = (!composerImpl.changedInstance(entitledUpdateBlock) ? 2 : 4) | (composerImpl.changedInstance(siteActions) ? 32 : 16);
      // Each parameter owns a 3-bit field starting at bit 1: 4 means changed, 2 means same, and
      // bit 0 forces a run. 0x12492493 keeps bit 0 plus the low bit of ten fields, so the result
      // equals 306783378 only when nothing is forced and all ten read "same". Skipping also needs
      // both extra fields to read "same".
      if (((0x12492493 & dirtyAll) != 306783378 || (dirtyExtra & 0x13) != 18 || !composerImpl.getSkipping())) {
         SiteItem(itemModel, selected, stateGetter, editing, list, onSelect, onToggle, onRemove, onMore, entitled, entitledUpdateBlock, siteActions,
               androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0F), composerImpl, dirtyAll & 0x7ffffffe);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ContentPanelLambda(itemModel, selected, stateGetter, editing, list, onSelect, onToggle, onRemove, onMore, entitled, entitledUpdateBlock, siteActions, changed));
      }
   }

   public static final void AvatarItem(String contentDescription, String iconUrl, Object icon,
       PaddingValues paddingValues, Composer composer, int changed) {
      float boxSize = Dimens.avatarBoxSize;
      float iconSize = Dimens.avatarIconSize;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1353918253);
      int dirty = changed | (composerImpl.changed(contentDescription) ? 4 : 2) | (composerImpl.changed(iconUrl) ? 32 : 16) | (composerImpl.changedInstance(icon) ? 256 : 128) | (composerImpl.changed(paddingValues) ? 131072 : 65536);
      // Five fields in use, each of which must read "same", and no forced run are needed to skip.
      if (((0x12493 & dirty) != 74898 || !composerImpl.getSkipping())) {
         // A Drawable icon wins over iconUrl. Any other icon type is ignored.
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
         // A null, empty or whitespace-only URL counts as no URL and leads to the tinted globe
         // placeholder.
         if (trimmed != null && trimmed.length() != 0) {
            url = trimmed;
         }
         Painter placeholder = ComposeResources.painterResource(R.drawable.ic_globe, 0, composerImpl);
         Modifier modifierCompanion = ModifierCompanion.INSTANCE;
         Modifier boxModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.m(modifierCompanion, boxSize),
               ColorAlpha.withAlpha(0.15F, ColorPalette.accent()), paddingValues);
         MeasurePolicy measurePolicy = Box.boxMeasurePolicy(Colors.centerAlignment, false);
         int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier resolvedModifier = MiscUtils.resolveModifier(composerImpl, boxModifier);
         ComposeNodeFactory factory = ComposeNodeSetters.factory;
         composerImpl.startReusableNode();
         // The node is created only on first insertion. Later passes reuse the existing one.
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         NodeUpdater.set(composerImpl, ComposeNodeSetters.measurePolicy, measurePolicy);
         NodeUpdater.set(composerImpl, ComposeNodeSetters.content, localMap);
         ComposeNodeUpdater update = ComposeNodeSetters.update;
         // The group key is written only on insertion or when the stored key differs, which avoids
         // a redundant update.
         if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
            Tags.setGroupKey(hashCode, composerImpl, hashCode, update);
         }
         NodeUpdater.set(composerImpl, ComposeNodeSetters.modifier, resolvedModifier);
         if (drawable != null) {
            composerImpl.startReplaceableGroup(396805255);
            // dirty << 3 & 0x70 moves the contentDescription field into field 1, its position in
            // this call and in the AsyncImage call below.
            DrawableImage(drawable, contentDescription, PreferenceKeys.withPadding(androidx.compose.foundation.layout.d.m(modifierCompanion, iconSize), PaddingDefaults.all(Dimens.avatarCornerRadius)), composerImpl, dirty << 3 & 0x70);
            composerImpl.endReplaceGroup();
         } else if (url == null) {
            composerImpl.startReplaceableGroup(397146565);
            long tint = ColorPalette.accent();
            Icon2.draw(placeholder, null, androidx.compose.foundation.layout.d.m(modifierCompanion, iconSize), tint, composerImpl, 48, 0);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceableGroup(397402532);
            // The globe painter is passed in two places, so a failed or pending load shows the
            // same image as a row with no URL.
            AsyncImage.load(url, contentDescription, PreferenceKeys.withPadding(androidx.compose.foundation.layout.d.m(modifierCompanion, iconSize), PaddingDefaults.all(Dimens.avatarCornerRadius)), null, placeholder, placeholder, null,
                  null, ContentScaleDefaults.crop, composerImpl, dirty << 3 & 0x70, 64456);
            composerImpl.endReplaceGroup();
         }
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new AvatarItemLambda(contentDescription, iconUrl, icon, paddingValues, changed));
      }
   }

   public static final void ThemedContainer(
       RowListItem rowListItem,
       boolean isFirst,
       boolean isLast,
       ContentState contentState,
       ThemeConfig themeConfig,
       Modifier modifier,
       Composer composer,
       int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(881380343);
      // 0x30000 marks modifier as static, so it never causes a run.
      int dirty = changed | (composerImpl.changed(rowListItem) ? 4 : 2) | (composerImpl.changed(isFirst) ? 32 : 16) | (composerImpl.changed(isLast) ? 256 : 128) | (composerImpl.changed(contentState) ? 2048 : 1024)
            | (composerImpl.changed(themeConfig) ? 16384 : 8192) | 0x30000;
      Modifier resultModifier;
      if (((0x12493 & dirty) != 74898 || !composerImpl.getSkipping())) {
         ProvidedValue[] providedValues = new ProvidedValue[2];
         // Both values are provided together, so the content lambda sees the source and the
         // metrics from the same contentState.
         providedValues[0] = titleTextStyle.provides(contentState.source);
         ContentMetrics metrics = new ContentMetrics(contentState.width, contentState.height, themeConfig.theme);
         providedValues[1] = bodyTextStyle.provides(metrics);
         AnimationSpecs.provide(providedValues, PreferenceKeys.rememberLambda(-429190985, new ThemeContentLambda(isFirst, isLast, rowListItem, contentState, themeConfig), composerImpl), composerImpl, 56);
         // After a run the restart lambda receives the empty modifier. After a skip it receives
         // the modifier as passed.
         resultModifier = ModifierCompanion.INSTANCE;
      } else {
         composerImpl.skipToGroupEnd();
         resultModifier = modifier;
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ThemedContainerLambda(rowListItem, isFirst, isLast, contentState, themeConfig, resultModifier, changed));
      }
   }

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
      int dirty = changed | (composerImpl.changed(itemModel) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changed(stateGetter) ? 256 : 128);
      int dirty1 = dirty | (composerImpl.changed(editing) ? 2048 : 1024);
      int dirty2 = dirty1 | (composerImpl.changed(showDetails) ? 16384 : 8192);
      int dirtyAll = dirty2 | (composerImpl.changed(detailsVisible) ? 131072 : 65536) | (composerImpl.changed(largeRow) ? 1048576 : 524288) | (composerImpl.changed(highlighted) ? 8388608 : 4194304)
            | (composerImpl.changed(dismissed) ? 67108864 : 33554432) | (composerImpl.changed(animationKey) ? 536870912 : 268435456);
      int dirtyExtra = (composerImpl.changed(highlightState) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | (!composerImpl.changedInstance(onAction) ? 128 : 256) | (composerImpl.changed(enabled) ? 2048 : 1024)
            | (composerImpl.changedInstance(onLongClick) ? 16384 : 8192) | (composerImpl.changedInstance(onDismiss) ? 131072 : 65536);
      MenuDialogLambda restartLambda;
      ScopeUpdateScope scope;
      // The body may be skipped only when all ten main fields and all six extra fields read "same"
      // and the force bit is clear.
      if (((dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 0x12493) != 74898 || !composerImpl.getSkipping())) {
         float rowHeight;
         // The expanded height is used only when largeRow, showDetails and detailsVisible are all
         // true.
         if (largeRow && showDetails && detailsVisible) {
            rowHeight = Dimens.expandedRowHeight;
         } else {
            rowHeight = Dimens.rowHeight;
         }
         float totalHeight = Dimens.rowPaddingTop + rowHeight;
         // The highlight extends half an indicator below the row, so highlightHeight =
         // rowPaddingTop + rowHeight + indicatorHeight / 2.
         float highlightHeight = Dimens.indicatorHeight / 2 + totalHeight;
         Object slotEmpty = ComposerEmpty.empty;
         // Rows that are neither highlighted nor dismissed take this lighter path: no animatables
         // or delayed effect, and the method returns early after closing its own restart group.
         if (!highlighted && !dismissed) {
            composerImpl.startReplaceableGroup(-1569017443);
            // Remembered values are read in slot order, so these two reads must stay first and in
            // this order on every pass through this branch.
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
            // firstAction and secondAction are the NoOpActions remembered above, so 0x36000000
            // marks both of their fields as static. rowHeight and highlightHeight get no bits and
            // are compared again inside. dirtyExtra >> 3 moves onClick through onDismiss down to
            // fields 0 to 4, and 32768 is the defaults bit for the missing modifier.
            MenuDialogItem(itemModel, selected, stateGetter, editing, showDetails, detailsVisible, rowHeight, highlightHeight, firstAction, (Invokable) secondSlot, onClick, onAction, enabled, onLongClick, onDismiss, null, composerImpl,
                  dirtyAll & 0x380 | (dirtyAll & 0xe | 0x36000000 | dirtyAll & 0x70) | dirtyAll & 0x1c00 | 0xe000 & dirtyAll | 0x70000 & dirtyAll,
                  dirtyExtra >> 3 & 0xfffe, 32768);
            composerImpl.endReplaceGroup();
            scope = composerImpl.endRestartGroup();
            if (scope != null) {
               // The last argument differs from the lambda at the end (0 here, 1 there), telling
               // the restart lambda which path ended the previous run.
               restartLambda = new MenuDialogLambda(itemModel, selected, stateGetter, editing, showDetails, detailsVisible, largeRow, highlighted, dismissed, animationKey, highlightState, onClick, onAction, enabled, onLongClick, onDismiss, changed, 0);
               scope.updateScope(restartLambda);
               return;
            }
            return;
         }
         composerImpl.startReplaceableGroup(-1668550476);
         composerImpl.endReplaceGroup();
         DensityScope densityScope = DensityScope.of(composerImpl.consume(LocalDensity.density));
         // The three animatables, pulsing state, display item, pixel offset and effect occupy
         // consecutive slots. Adding, removing or reordering a read here shifts every later slot
         // onto the wrong value.
         Object firstSlot = composerImpl.rememberedValue();
         if (firstSlot == slotEmpty) {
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
         // pulsing is true only for a dismissed row that is not highlighted.
         if (dismissed && !highlighted) {
            pulsing = true;
         } else {
            pulsing = false;
         }
         boolean pulsingChanged = composerImpl.changed(pulsing);
         Object stateSlot = composerImpl.rememberedValue();
         // A new state object is created when pulsing flips, so booleanState always starts from
         // the current value.
         if (pulsingChanged || stateSlot == slotEmpty) {
            stateSlot = BillingUtils.createState(pulsing, Colors.equalityPolicy);
            composerImpl.updateRememberedValue(stateSlot);
         }
         MutableState booleanState = (MutableState) stateSlot;
         // Field 0 reads 4 only when itemModel is reported as different, and only then is the
         // display item rebuilt.
         boolean itemChanged = (dirtyAll & 0xe) == 4;
         Object infoSlot = composerImpl.rememberedValue();
         if (itemChanged || infoSlot == slotEmpty) {
            infoSlot = toDisplayItem(itemModel);
            composerImpl.updateRememberedValue(infoSlot);
         }
         ProviderInfo providerInfo = (ProviderInfo) infoSlot;
         boolean densityChanged = composerImpl.changed(densityScope);
         Object pxSlot = composerImpl.rememberedValue();
         if (densityChanged || pxSlot == slotEmpty) {
            // Cached until density changes. At a density of 2 the value of 24 becomes 48.
            pxSlot = densityScope.toPx(24);
            composerImpl.updateRememberedValue(pxSlot);
         }
         float offsetPx = ((Number) pxSlot).floatValue();
         Boolean highlightedKey = highlighted;
         Boolean dismissedKey = dismissed;
         // The effect is rebuilt when animationKey (field 9), highlighted (field 7), dismissed
         // (field 8) or highlightState reads "different", or when any animatable or the pulsing
         // state is a new instance. A stale effect would keep old captured values.
         boolean effectChanged = (0x70000000 & dirtyAll) == 536870912 | (0x1c00000 & dirtyAll) == 8388608 | composerImpl.changedInstance(animatable) | composerImpl.changedInstance(animatable2)
               | composerImpl.changedInstance(animatable3) | (0xe000000 & dirtyAll) == 67108864 | (dirtyExtra & 0xe) == 4 | composerImpl.changed(booleanState);
         Object effectSlot = composerImpl.rememberedValue();
         if (effectChanged || effectSlot == slotEmpty) {
            MenuDialogEffect effect = new MenuDialogEffect(highlighted, animationKey, animatable, animatable2, animatable3, dismissed, highlightState, booleanState, null);
            composerImpl.updateRememberedValue(effect);
            effectSlot = effect;
         }
         // The delayed effect is keyed on highlighted and dismissed, so it restarts whenever
         // either flag changes.
         DelayKt.runDelayed(highlightedKey, dismissedKey, (BinaryCallback) effectSlot, composerImpl);
         // dirtyAll >> 21 moves the highlighted field (bits 22 to 24) into field 0. 0x180 marks
         // the third argument as static.
         PulsingIndicator(highlighted, null,
               PreferenceKeys.rememberLambda(-1069199548,
               new MenuDialogContentLambda(itemModel, selected, stateGetter, editing, showDetails, detailsVisible, rowHeight, highlightHeight, animatable, animatable2, onClick, onAction, enabled, onLongClick, onDismiss, animatable3, offsetPx, providerInfo, largeRow, booleanState),
               composerImpl), composerImpl, dirtyAll >> 21 & 0xe | 0x180);
      } else {
         composerImpl.skipToGroupEnd();
      }
      scope = composerImpl.endRestartGroup();
      if (scope == null) {
         return;
      }
      restartLambda = new MenuDialogLambda(itemModel, selected, stateGetter, editing, showDetails, detailsVisible, largeRow, highlighted, dismissed, animationKey, highlightState, onClick, onAction, enabled, onLongClick, onDismiss, changed, 1);
      scope.updateScope(restartLambda);
   }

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
      // A nonzero field from the caller is trusted as is. Only an empty field leads to comparing
      // the instance here.
      if ((changed & 0x6000000) == 0) {
         dirtyAll |= composerImpl.changedInstance(firstAction) ? 67108864 : 33554432;
      }
      if ((changed & 0x30000000) == 0) {
         dirtyAll |= composerImpl.changedInstance(secondAction) ? 536870912 : 268435456;
      }
      int dirtyExtra;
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
         // Marks the modifier field static so a defaulted modifier never counts as changed.
         dirtyExtra |= 0x30000;
      } else if ((changed1 & 0x30000) == 0) {
         dirtyExtra |= composerImpl.changed(modifier) ? 131072 : 65536;
      }
      Modifier resultModifier;
      if (((dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 0x12493) != 74898 || !composerImpl.getSkipping())) {
         Modifier modifierCompanion = ModifierCompanion.INSTANCE;
         // The passed modifier is used only when the defaults bit is clear.
         resultModifier = defaultModifier != 0 ? modifierCompanion : modifier;
         Modifier containerModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
         Object slot = composerImpl.rememberedValue();
         if (slot == ComposerEmpty.empty) {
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
         // Shifting by 12 moves showDetails and detailsVisible into fields 0 and 1. Shifting by 15
         // moves highlightHeight, firstAction and secondAction into fields 2 to 4. 0x30000 marks
         // the modifier as static.
         drawHighlight(showDetails, detailsVisible, highlightHeight, firstAction, secondAction, highlightModifier, composerImpl,
               shifted12 & 0x70 | (shifted12 & 0xe | 0x30000) | shifted15 & 0x380 | shifted15 & 0x1c00 | shifted15 & 0xe000);
         Modifier rowModifier = androidx.compose.foundation.layout.c.l(resultModifier, Dimens.rowPaddingStart, Dimens.rowPaddingTop, 4, Dimens.rowPaddingBottom);
         int shiftedExtra = dirtyExtra << 12;
         // dirtyExtra << 12 moves onClick through onDismiss from fields 0 to 4 up to fields 4 to
         // 8. dirtyAll << 9 moves rowHeight from field 6 to field 9, matching SiteRow's parameter
         // order.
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
     * Lays out a clickable column padded by topPadding and rowBottomPadding. It holds a full-width
     * row containing a weighted column (the title row, then the service line) followed by the
     * toggle section.
     */
    public static final void SiteRow(final SiteItemModel site, final boolean selectionMode, final SelectionState selectionState, final boolean selectionEnabled, final Function1 onSelect, final Function2 onToggle, final boolean openEnabled, final Function1 onOpen, final Function0 onLongPress, final float topPadding, final Modifier modifier, Composer composer, final int changed) {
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
        // topPadding takes the tenth slot (bits 28-30). 805306368 is 6 << 27, the part of that
        // slot a caller may have filled.
        int flags = (changed & 805306368) == 0 ? dirty | (composerImpl.changed(topPadding) ? 536870912 : 268435456) : dirty;
        int modifierFlags = composerImpl.changed(modifier) ? 4 : 2;
        // 306783378 is the value 2 in all ten slots of flags. modifier has no room in flags, so
        // its bits live in modifierFlags and are checked separately.
        if (!((flags & 306783379) != 306783378 || (modifierFlags & 3) != 2 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
        } else {
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // The interaction source is created only when the slot read back is the EMPTY marker;
            // otherwise the stored one is reused.
            MutableInteractionSource interactions = (MutableInteractionSource) (remembered == empty ? ComposeNodeInserter.rememberInteractionSource(composerImpl) : remembered);
            // Both masked values are reused below to decide whether the select and toggle handlers
            // must be rebuilt.
            int onSelectBits = flags & 57344;
            int siteBits = flags & 14;
            // The click handler is rebuilt when any of the values it captures changed.
            int clickInvalid = (siteBits == 4 ? 1 : 0) | (((flags & 112) == 32 ? 1 : 0) | (onSelectBits == 16384 ? 1 : 0))
                    | ((flags & 3670016) == 1048576 ? 1 : 0) | ((flags & 29360128) == 8388608 ? 1 : 0)
                    | ((flags & 234881024) == 67108864 ? 1 : 0);
            Object clickHandler = composerImpl.rememberedValue();
            if (clickInvalid != 0 || clickHandler == empty) {
                // Only selectionMode, onSelect, site, openEnabled, onOpen and onLongPress are
                // captured. That is why selectionState, selectionEnabled, onToggle and topPadding
                // are absent from clickInvalid.
                SiteRowClickHandler handler = new SiteRowClickHandler(selectionMode, onSelect, site, openEnabled, onOpen, onLongPress);
                composerImpl.updateRememberedValue(handler);
                clickHandler = handler;
            }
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
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set makes this column take the row width left over by the spacer
            // and the toggle section.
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
            showFavicon(site.name, site.faviconUrl, site.favicon, composerImpl, 0);
            PainterResources.spacer(composerImpl, SizeKt.q(companion, 10));
            String name = site.name;
            long textColor = ColorPalette.primaryText;
            long fontSize = TextUnits.sp(15);
            FontWeight weight = TextAlignment.medium;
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
            // A negative itemCount is treated the same as zero.
            boolean hasItems = site.itemCount > 0;
            boolean flagged = site.flagged;
            showSitesServices(384, composerImpl, PaddingKt.m(companion, 2, 0.0f, 0.0f, 0.0f, 14), hasItems, flagged);
            composerImpl.endNode();
            PainterResources.spacer(composerImpl, SizeKt.q(companion, 8));
            boolean toggled = site.toggled;
            // The select handler captures only onSelect and site, so only their slots can force a
            // rebuild.
            int selectInvalid = (onSelectBits == 16384 ? 1 : 0) | (siteBits == 4 ? 1 : 0);
            Object selectHandler = composerImpl.rememberedValue();
            if (selectInvalid != 0 || selectHandler == empty) {
                selectHandler = new TargetClickHandler(onSelect, 2, site);
                composerImpl.updateRememberedValue(selectHandler);
            }
            Function0 onSelectSite = (Function0) selectHandler;
            // unchanged is 0 on both branches above, so site's slot decides alone when onToggle is
            // unchanged. 458752 is onToggle's slot, 14 << 15.
            int toggleInvalid = ((flags & 458752) == 131072 ? 1 : 0) | (siteBits == 4 ? 1 : unchanged);
            Object toggleHandler = composerImpl.rememberedValue();
            if (toggleInvalid != 0 || toggleHandler == empty) {
                toggleHandler = new ToggleChangeHandler(onToggle, 3, site);
                composerImpl.updateRememberedValue(toggleHandler);
            }
            // Shifting by 3 moves the selectionMode, selectionState and selectionEnabled slots
            // (1-3) into the callee's slots 0-2. 1022 = 14 + 112 + 896 keeps exactly those three
            // slots.
            ToggleSection(selectionMode, selectionState, selectionEnabled, toggled, onSelectSite, (Function1) toggleHandler, null, composerImpl, (flags >> 3) & 1022);
            composerImpl.endNode();
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SiteRowRestart(site, selectionMode, selectionState, selectionEnabled, onSelect, onToggle, openEnabled, onOpen, onLongPress, topPadding, modifier, changed));
        }
    }

    public static final void ActionRow(int paramInt1, ComposeContext paramGf, Invokable paramfn0, Modifier paramModifier, String paramString) {
        ComposeContextImpl t1 = (ComposeContextImpl) paramGf;
        t1.startRestartGroup(1777384365);

        int i2 = paramInt1 | (t1.changed(paramString) ? 4 : 2) | (t1.changedInstance(paramfn0) ? 32 : 16);
        i2 |= 384;
        Modifier finalModifier;
        // When nothing relevant changed, the else branch skips the whole group and keeps the
        // caller's modifier. That modifier is then handed to the restarter.
        if (t1.shouldExecute(i2 & 0x1, (i2 & 0x93) != 146)) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier filledModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0F);

            long backgroundColor = ColorPalette.cardBackground;
            float cornerRadius = Dimens.cardCornerRadius;
            Modifier borderedModifier = AlertHost.border(
                    androidx.compose.foundation.a.b(filledModifier, backgroundColor, RoundedShapes.of(cornerRadius)),
                    1,
                    ColorPalette.cardBorder,
                    RoundedShapes.of(cornerRadius)
            );

            // The interaction source is created only while the slot is still empty. Later
            // recompositions reuse the remembered instance.
            Object remembered = t1.rememberedValue();
            Modifier modifier1 = androidx.compose.foundation.a.e(
                    borderedModifier,
                    (MutableInteractionSource) (remembered == ComposerEmpty.EMPTY ? Tags.createInteractionSource(t1) : remembered),
                    null,
                    false,
                    null,
                    paramfn0,
                    28
            );
            Modifier modifier2 = androidx.compose.foundation.layout.c.j(modifier1, 16, 14);

            Alignment.Vertical verticalAlignment = Colors.centerVertically;
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(HorizontalSpacing.DEFAULT, verticalAlignment, t1, 48);
            int compositeKey = Long.hashCode(t1.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = t1.getCurrentCompositionLocalMap();

            Modifier modifierResult = MiscUtils.materializeModifier(t1, modifier2);

            ComposeNodeFactory factory = NodeSetters.constructor;

            // The row node is created on first composition and reused afterwards. It must be
            // closed by endNode below.
            t1.startReusableNode();
            if (t1.inserting) {
                t1.createNode(factory);
            } else {
                t1.useNode();
            }

            NodeUpdates.set(t1, NodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdates.set(t1, NodeSetters.setLocalMap, currentCompositionLocalMap);

            ComposeNodeUpdater setCompositeKeyNavigator = NodeSetters.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when it differs from the
            // stored value.
            if (t1.inserting || !ObjectUtils.areEqual(t1.rememberedValue(), compositeKey)) {
                Tags.updateCompositeKeyHash(compositeKey, t1, compositeKey, setCompositeKeyNavigator);
            }

            NodeUpdates.set(t1, NodeSetters.setModifier, modifierResult);

            Modifier plusModifier = androidx.compose.foundation.layout.d.m(modifier, 20);
            Icon2.icon(
                    PainterResources.painterResource(R.drawable.ic_plus_bold, 0, t1),
                    null,
                    plusModifier,
                    ColorPalette.accent(),
                    t1,
                    432,
                    0
            );

            PainterResources.spacer(t1, androidx.compose.foundation.layout.d.q(modifier, 12));

            long textColor = ColorPalette.textPrimary;
            long fontSize = TextUnits.sp(16);
            FontWeightSpec fontWeight = FontWeightSpec.EMPHASIS;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }

            // A weight of 1 with fill takes the row width left between the two icons, so the
            // chevron stays at the end.
            TextComposables.text(
                    paramString,
                    new LayoutWeightElement(1.0F, true),
                    textColor,
                    fontSize,
                    fontWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    t1,
                    (i2 & 0xe) | 0x186180,
                    0,
                    262056
            );

            Painter chevronPainter = PainterResources.painterResource(R.drawable.ic_chevron_right_thin, 0, t1);
            long chevronColor = ColorPalette.textSecondary;
            Icon2.icon(
                    chevronPainter,
                    null,
                    androidx.compose.foundation.layout.d.m(modifier, 13),
                    chevronColor,
                    t1,
                    3504,
                    0
            );

            t1.endNode(true);
            finalModifier = modifier;
        } else {
            t1.skipToGroupEnd();
            finalModifier = paramModifier;
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the restarter
        // recomposes the row with the same text, action and modifier.
        ScopeUpdateScope scope = t1.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRowRestarter(paramString, paramfn0, finalModifier, paramInt1, 0));
        }
    }

    public static final void SourceItemsRow(boolean isActive, State stateProvider, List names, boolean isEditing, boolean isCompact, androidx.compose.foundation.layout.PaddingValues contentPadding, Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1473783947);
        // Each parameter adds a three-bit group at shifts 0, 3, 6, 9, 12 and 15, holding 4 when
        // its check passes and 2 otherwise. For example, isActive passing and the rest failing
        // gives 4|16|128|1024|8192|65536 = 74900.
        int dirty = changed | (impl.changed(isActive) ? 4 : 2) | (impl.changed(stateProvider) ? 32 : 16) | (impl.changedInstance(names) ? 256 : 128) | (impl.changed(isEditing) ? 2048 : 1024)
                | (impl.changed(isCompact) ? 16384 : 8192) | (impl.changed(contentPadding) ? 131072 : 65536);
        // The second argument is false only when bit 0 is clear and every group's 2 bit is set,
        // because the mask 0x92493 tests bit 3k+1 of each group against 0x92492. A group holding 4
        // clears its bit 3k+1, so any such group makes the comparison true.
        if (((0x92493 & dirty) != 599186 || !impl.getSkipping())) {
            Modifier fillMaxSize = SizeKt.c;
            Modifier fillModifier = modifier.then(fillMaxSize);
            Object remembered = impl.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            if (remembered == empty) {
                remembered = new IndexedLambda(27);
                impl.updateRememberedValue(remembered);
            }
            // A new LayerLambda wrapping stateProvider is built on every pass through this body.
            // It is not held between passes like the semantics lambda above.
            Modifier boxModifier = androidx.compose.foundation.a.b(
                    androidx.compose.ui.graphics.GraphicsLayerModifierKt.a(Semantics.semantics(fillModifier, (Function1) remembered), new LayerLambda(stateProvider, 3)),
                    ColorPalette.backgroundColor, MiscUtils.rectangleShape);
            MeasurePolicy measurePolicy = Box.measurePolicy(Alignments.topStart, false);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = MiscUtils.resolveModifier(impl, boxModifier);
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
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = Arrangement.g(0);
            // The row content is rebuilt when isEditing's group reads 4 (2048), isActive's reads 4
            // (4), isCompact's reads 4 (16384), or the names check passes. stateProvider and
            // contentPadding are not part of this test.
            boolean invalid = (dirty & 0x1c00) == 2048 | (dirty & 0xe) == 4 | (0xe000 & dirty) == 16384 | impl.changedInstance(names);
            Object content = impl.rememberedValue();
            if (invalid || content == empty) {
                content = new SourceItemsContent(isEditing, isActive, isCompact, names);
                impl.updateRememberedValue(content);
            }
            // dirty >> 9 & 0x380 moves contentPadding's group from bits 15-17 down to bits 6-8,
            // the slot of lazyRow's third argument. For example, 131072 >> 9 = 256.
            LazyLists.lazyRow(fillMaxSize, null, contentPadding, arrangement, null, null, false, null, (Function1) content, impl, dirty >> 9 & 0x380 | 0xc06006, 362);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart object captures the original changed value, not dirty. A rerun therefore
            // repeats the parameter checks.
            scope.updateScope(new SourceItemsRowRestart(isActive, stateProvider, names, isEditing, isCompact, contentPadding, modifier, changed));
        }
    }

   public static final void showSitesServices(int changed, Composer composer, Modifier modifier, boolean websiteActive, boolean appActive) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1847353861);
      // Change bits per parameter: 4 or 2 for websiteActive, 32 or 16 for appActive, merged with
      // the caller's own bits.
      int dirty = (composerImpl.changed(websiteActive) ? 4 : 2) | changed | (composerImpl.changed(appActive) ? 32 : 16);
      // 146 is 0x92, every slot marked unchanged; the body is skipped only then and when bit 0
      // (forced recomposition) is clear.
      if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
         Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         boolean contextChanged = composerImpl.changed(context);
         Object remembered = composerImpl.rememberedValue();
         // The activity lookup is cached and repeated only when the context changes. It stores
         // null when no MainActivity is in the wrapper chain.
         if (contextChanged || remembered == ComposerEmpty.INSTANCE) {
            // Unwrap context wrappers until the hosting activity is found
            while (true) {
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
         // With no activity found, the app icon follows appActive alone.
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
         // The key hash is written only for a new node or when it differs from the stored one.
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
            CompositeKeyHashUpdater.update(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter);
         }

         ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_MODIFIER, resolvedModifier);
         // Shifts websiteActive's change bits into StatusIcon's third-parameter slot. For example,
         // 4 << 6 = 256, which lies in 0x380.
         StatusIcon(R.drawable.ic_globe, ComposeHelpers.stringResource(R.string.sites_service_website, composerImpl), websiteActive, composerImpl, dirty << 6 & 0x380);
         // Passes 0 because the active value combines two inputs, so StatusIcon must compare it
         // itself.
         StatusIcon(R.drawable.ic_mobile_phone, ComposeHelpers.stringResource(R.string.sites_service_app, composerImpl), appActive || appServiceShown != 0, composerImpl, 0);
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // Re-runs this function with the original arguments and caller bits when the scope is
         // invalidated.
         scope.updateScope(new SitesServicesBlock(changed, modifier, websiteActive, appActive));
      }

   }
}
