package unnamed;
import android.graphics.drawable.Drawable;
import com.torrivo.android.R;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FilterBarKt {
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
   public static final long animationDuration;
   public static final TextStyleHolder titleTextStyle;
   public static final TextStyleHolder bodyTextStyle;
   /**
    * DateTimeFormatter is immutable, so this single static instance can be shared across threads.
    */
   public static final DateTimeFormatter dateFormatter;
   /**
    * Shared static map usable from any thread. As a ConcurrentHashMap it rejects null keys and
    * null values.
    */
   public static final ConcurrentHashMap cache;

   static {
      HeaderIconSize = 32;
      RowHeight = 58;
      AvatarSize = 34;
      ExpandedRowHeight = 72;
      HorizontalSpacing = 12;
      ActionWidth = 80;
      // The compact avatar uses the same size as the regular one, 34.
      CompactAvatarSize = AvatarSize;
      ElevationDefault = 20;
      BorderWidth = 2.2F;
      MenuWidth = 232;
      animationDuration = ColorAlpha.withAlpha(0.94F, PreferenceKeys.colorOf(4282006078L));
      Counter counter = new Counter(4);
      titleTextStyle = new TextStyleHolder(counter);
      Counter counter2 = new Counter(5);
      bodyTextStyle = new TextStyleHolder(counter2);
      DateTimeFormatter dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
      dateFormatter = dateTimeFormatterOfPattern;
      cache = new ConcurrentHashMap();
   }

   public static final void setDialogOpen(BooleanState booleanState, boolean value) {
      booleanState.setValue(Boolean.valueOf(value));
   }

   /**
    * The state must hold a non-null Boolean, or unboxing throws.
    */
   public static final boolean isDialogOpen(BooleanState booleanState) {
      return ((Boolean) booleanState.getValue()).booleanValue();
   }

   /**
    * Stores into the same kind of state as setDialogOpen, so callers must pass the menu's own
    * BooleanState.
    */
   public static final void setMenuOpen(BooleanState booleanState, boolean value) {
      booleanState.setValue(Boolean.valueOf(value));
   }

   public static final void ContentPanel(ItemModel itemModel, boolean selected,
       ComposeStateGetter stateGetter, boolean editing, List list, OnSelect onSelect,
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
      if (composerImpl.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirtyExtra & 0x13) != 18)) {
         SiteItem(itemModel, selected, stateGetter, editing, list, onSelect, onToggle, onRemove, onMore, entitled, entitledUpdateBlock, siteActions,
               androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0F), composerImpl, dirtyAll & 0x7ffffffe);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ContentPanelLambda(itemModel, selected, stateGetter, editing, list, onSelect, onToggle, onRemove, onMore, entitled, entitledUpdateBlock, siteActions, changed);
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
      if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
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
         PainterResources placeholder = PainterResources_androidKt.painterResource(R.drawable.ic_globe, 0, composerImpl);
         ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
         Modifier2 boxModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.m(modifierCompanion, boxSize),
               ColorAlpha.withAlpha(0.15F, ColorPalette.accent()), paddingValues);
         MeasurePolicy measurePolicy = Box.boxMeasurePolicy(Colors.centerAlignment, false);
         int hashCode = Long.hashCode(composerImpl.compositionKey);
         androidx.compose.runtime.internal.a localMap = composerImpl.currentLambda();
         Modifier2 resolvedModifier = MiscUtils.resolveModifier(composerImpl, boxModifier);
         ComposeNodeFactory factory = ComposeNodeSetters.factory;
         composerImpl.startReusableNode();
         // The node is created only on first insertion. Later passes reuse the existing one.
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         NodeUpdater.set(composerImpl, ComposeNodeSetters.measurePolicy, measurePolicy);
         NodeUpdater.set(composerImpl, ComposeNodeSetters.content, localMap);
         ComposeNodeUpdater update = ComposeNodeSetters.update;
         // The group key is written only on insertion or when the stored key differs, which avoids
         // a redundant update.
         if (composerImpl.inserting || !ObjectUtils.areEqual(composerImpl.nextSlot(), hashCode)) {
            Tags.setGroupKey(hashCode, composerImpl, hashCode, update);
         }
         NodeUpdater.set(composerImpl, ComposeNodeSetters.modifier, resolvedModifier);
         if (drawable != null) {
            composerImpl.startReplaceableGroup(396805255);
            // dirty << 3 & 0x70 moves the contentDescription field into field 1, its position in
            // this call and in the AsyncImage call below.
            DrawableImage(drawable, contentDescription, PreferenceKeys.withPadding(androidx.compose.foundation.layout.d.m(modifierCompanion, iconSize), PaddingDefaults.all(Dimens.avatarCornerRadius)), composerImpl, dirty << 3 & 0x70);
            composerImpl.endReplaceableGroup(false);
         } else if (url == null) {
            composerImpl.startReplaceableGroup(397146565);
            long tint = ColorPalette.accent();
            Icon2.draw(placeholder, null, androidx.compose.foundation.layout.d.m(modifierCompanion, iconSize), tint, composerImpl, 48, 0);
            composerImpl.endReplaceableGroup(false);
         } else {
            composerImpl.startReplaceableGroup(397402532);
            // The globe painter is passed in two places, so a failed or pending load shows the
            // same image as a row with no URL.
            AsyncImage.load(url, contentDescription, PreferenceKeys.withPadding(androidx.compose.foundation.layout.d.m(modifierCompanion, iconSize), PaddingDefaults.all(Dimens.avatarCornerRadius)), null, placeholder, placeholder, null,
                  null, ContentScaleDefaults.crop, composerImpl, dirty << 3 & 0x70, 64456);
            composerImpl.endReplaceableGroup(false);
         }
         composerImpl.endReplaceableGroup(true);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new AvatarItemLambda(contentDescription, iconUrl, icon, paddingValues, changed);
      }
   }

   public static final void SectionCard(boolean isFirst, boolean isLast, ActionSlot actionSlot,
       Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-2062339615);
      int dirty;
      // The caller's field is used when it already holds a value. The parameter is compared only
      // when that field is zero.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(isFirst) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(isLast) ? 32 : 16;
      }
      int modifierChanged = changed & 0x180;
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      if (modifierChanged == 0) {
         dirty |= composerImpl.changed(modifierCompanion) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changedInstance(actionSlot) ? 2048 : 1024;
      }
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         // Only the outer corners of the first and last card in a section are rounded.
         float topStart = isFirst ? DpConstants.radius : 0;
         float topEnd = isFirst ? DpConstants.radius : 0;
         float bottomStart = isLast ? DpConstants.radius : 0;
         float bottomEnd = isLast ? DpConstants.radius : 0;
         PaddingValues defaultShape = PaddingDefaults.NONE;
         // The constructor takes bottomEnd before bottomStart. Swapping them does nothing visible
         // today because each pair shares one value.
         PaddingValues shape = new PaddingValues(new Dp(topStart), new Dp(topEnd), new Dp(bottomEnd), new Dp(bottomStart));
         Modifier2 background = androidx.compose.ui.draw.a.b(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(modifierCompanion,
               1.0F), ColorPalette.surface, shape), new SectionCardBorder(isFirst, isLast));
         float padding = 8;
         // Horizontal padding is always 8. Top padding applies only to the first card and bottom
         // padding only to the last.
         Modifier2 paddedModifier = androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.c.k(background, padding, 0.0F, 2),
               0.0F, isFirst ? padding : 0, 0.0F, !isLast ? 0 : padding, 5);
         MeasureResult columnPolicy = BoxMeasure.measure(Arrangement.Center, Colors.startAlignment, composerImpl, 0);
         int hashCode = Long.hashCode(composerImpl.compositionKey);
         androidx.compose.runtime.internal.a localMap = composerImpl.currentLambda();
         Modifier2 resolvedModifier = MiscUtils.resolveModifier(composerImpl, paddedModifier);
         ComposeNodeFactory factory = ComposeNodeSetters.factory;
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         NodeUpdater.set(composerImpl, ComposeNodeSetters.measurePolicy, columnPolicy);
         NodeUpdater.set(composerImpl, ComposeNodeSetters.content, localMap);
         ComposeNodeUpdater update = ComposeNodeSetters.update;
         if (composerImpl.inserting || !ObjectUtils.areEqual(composerImpl.nextSlot(), hashCode)) {
            Tags.setGroupKey(hashCode, composerImpl, hashCode, update);
         }
         NodeUpdater.set(composerImpl, ComposeNodeSetters.modifier, resolvedModifier);
         // dirty >> 9 moves the actionSlot field (bits 10 to 12) into field 0 for the lambda.
         actionSlot.render(composerImpl, dirty >> 9 & 0xe);
         // Cards other than the last get a divider below their content. Each branch opens a group
         // under its own key, so switching isLast replaces the divider instead of reusing its
         // slots.
         if (!isLast) {
            composerImpl.startReplaceableGroup(-2021243936);
            EmptyPlaceholder(0, composerImpl);
         } else {
            composerImpl.startReplaceableGroup(-2108311125);
         }
         composerImpl.endReplaceableGroup(false);
         composerImpl.endReplaceableGroup(true);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new SectionCardLambda(isFirst, isLast, actionSlot, changed);
      }
   }

   public static final void EmptyPlaceholder(int changed, Composer composer) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-534155019);
      // With no parameters of its own, this may skip only when changed is zero.
      if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
         ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
         Modifier2 containerModifier = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), 0.0F, 6, 1);
         MeasurePolicy measurePolicy = Box.boxMeasurePolicy(Colors.containerAlignment, false);
         int hashCode = Long.hashCode(composerImpl.compositionKey);
         androidx.compose.runtime.internal.a localMap = composerImpl.currentLambda();
         Modifier2 resolvedModifier = MiscUtils.resolveModifier(composerImpl, containerModifier);
         ComposeNodeFactory factory = ComposeNodeSetters.factory;
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         NodeUpdater.set(composerImpl, ComposeNodeSetters.measurePolicy, measurePolicy);
         NodeUpdater.set(composerImpl, ComposeNodeSetters.content, localMap);
         ComposeNodeUpdater update = ComposeNodeSetters.update;
         if (composerImpl.inserting || !ObjectUtils.areEqual(composerImpl.nextSlot(), hashCode)) {
            Tags.setGroupKey(hashCode, composerImpl, hashCode, update);
         }
         NodeUpdater.set(composerImpl, ComposeNodeSetters.modifier, resolvedModifier);
         // The divider is 1 high and spans 86% of the row width.
         Modifier2 lineModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(modifierCompanion, 0.86F), 1);
         BiasAlignment alignment = Colors.lineAlignment;
         Box.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.a.a(lineModifier, alignment), ColorPalette.divider, MiscUtils.DEFAULT_DISPATCHER_HOLDER), composerImpl, 0);
         composerImpl.endReplaceableGroup(true);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new EmptyPlaceholderLambda(changed, 8);
      }
   }

   public static final void ThemedContainer(
       RowListItem rowListItem,
       boolean isFirst,
       boolean isLast,
       ContentState contentState,
       ThemeConfig themeConfig,
       Modifier2 modifier,
       Composer composer,
       int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(881380343);
      // 0x30000 marks modifier as static, so it never causes a run.
      int dirty = changed | (composerImpl.changed(rowListItem) ? 4 : 2) | (composerImpl.changed(isFirst) ? 32 : 16) | (composerImpl.changed(isLast) ? 256 : 128) | (composerImpl.changed(contentState) ? 2048 : 1024)
            | (composerImpl.changed(themeConfig) ? 16384 : 8192) | 0x30000;
      Modifier2 resultModifier;
      if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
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
         scope.block = new ThemedContainerLambda(rowListItem, isFirst, isLast, contentState, themeConfig, resultModifier, changed);
      }
   }

   public static final void MenuDialog(
      ItemModel itemModel,
      boolean selected,
      ComposeStateGetter stateGetter,
      boolean editing,
      boolean showDetails,
      boolean detailsVisible,
      boolean largeRow,
      boolean highlighted,
      boolean dismissed,
      int animationKey,
      ComposeStateGetter highlightState,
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
      if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 0x12493) != 74898)) {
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
         SlotEmpty slotEmpty = ComposerEmpty.empty;
         // Rows that are neither highlighted nor dismissed take this lighter path: no animatables
         // or delayed effect, and the method returns early after closing its own restart group.
         if (!highlighted && !dismissed) {
            composerImpl.startReplaceableGroup(-1569017443);
            // Remembered values are read in slot order, so these two reads must stay first and in
            // this order on every pass through this branch.
            Object firstSlot = composerImpl.nextSlot();
            if (firstSlot == slotEmpty) {
               firstSlot = new NoOpAction(0);
               composerImpl.updateValue(firstSlot);
            }
            Invokable firstAction = (Invokable) firstSlot;
            Object secondSlot = composerImpl.nextSlot();
            if (secondSlot == slotEmpty) {
               secondSlot = new NoOpAction(0);
               composerImpl.updateValue(secondSlot);
            }
            // firstAction and secondAction are the NoOpActions remembered above, so 0x36000000
            // marks both of their fields as static. rowHeight and highlightHeight get no bits and
            // are compared again inside. dirtyExtra >> 3 moves onClick through onDismiss down to
            // fields 0 to 4, and 32768 is the defaults bit for the missing modifier.
            MenuDialogItem(itemModel, selected, stateGetter, editing, showDetails, detailsVisible, rowHeight, highlightHeight, firstAction, (Invokable) secondSlot, onClick, onAction, enabled, onLongClick, onDismiss, null, composerImpl,
                  dirtyAll & 0x380 | (dirtyAll & 0xe | 0x36000000 | dirtyAll & 0x70) | dirtyAll & 0x1c00 | 0xe000 & dirtyAll | 0x70000 & dirtyAll,
                  dirtyExtra >> 3 & 0xfffe, 32768);
            composerImpl.endReplaceableGroup(false);
            scope = composerImpl.endRestartGroup();
            if (scope != null) {
               // The last argument differs from the lambda at the end (0 here, 1 there), telling
               // the restart lambda which path ended the previous run.
               restartLambda = new MenuDialogLambda(itemModel, selected, stateGetter, editing, showDetails, detailsVisible, largeRow, highlighted, dismissed, animationKey, highlightState, onClick, onAction, enabled, onLongClick, onDismiss, changed, 0);
               scope.block = restartLambda;
               return;
            }
            return;
         }
         composerImpl.startReplaceableGroup(-1668550476);
         composerImpl.endReplaceableGroup(false);
         DensityScope densityScope = (DensityScope) composerImpl.consume(LocalDensity.density);
         // The three animatables, pulsing state, display item, pixel offset and effect occupy
         // consecutive slots. Adding, removing or reordering a read here shifts every later slot
         // onto the wrong value.
         Object firstSlot = composerImpl.nextSlot();
         if (firstSlot == slotEmpty) {
            firstSlot = AnimationSpecs.animatable(1.0F);
            composerImpl.updateValue(firstSlot);
         }
         Animatable animatable = (Animatable) firstSlot;
         Object secondSlot = composerImpl.nextSlot();
         if (secondSlot == slotEmpty) {
            secondSlot = AnimationSpecs.animatable(1.0F);
            composerImpl.updateValue(secondSlot);
         }
         Animatable animatable2 = (Animatable) secondSlot;
         Object thirdSlot = composerImpl.nextSlot();
         if (thirdSlot == slotEmpty) {
            thirdSlot = AnimationSpecs.animatable(1.0F);
            composerImpl.updateValue(thirdSlot);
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
         Object stateSlot = composerImpl.nextSlot();
         // A new state object is created when pulsing flips, so booleanState always starts from
         // the current value.
         if (pulsingChanged || stateSlot == slotEmpty) {
            stateSlot = BillingUtils.createState(pulsing, Colors.equalityPolicy);
            composerImpl.updateValue(stateSlot);
         }
         BooleanState booleanState = (BooleanState) stateSlot;
         // Field 0 reads 4 only when itemModel is reported as different, and only then is the
         // display item rebuilt.
         boolean itemChanged = (dirtyAll & 0xe) == 4;
         Object infoSlot = composerImpl.nextSlot();
         if (itemChanged || infoSlot == slotEmpty) {
            infoSlot = toDisplayItem(itemModel);
            composerImpl.updateValue(infoSlot);
         }
         ProviderInfo providerInfo = (ProviderInfo) infoSlot;
         boolean densityChanged = composerImpl.changed(densityScope);
         Object pxSlot = composerImpl.nextSlot();
         if (densityChanged || pxSlot == slotEmpty) {
            // Cached until density changes. At a density of 2 the value of 24 becomes 48.
            pxSlot = densityScope.toPx(24);
            composerImpl.updateValue(pxSlot);
         }
         float offsetPx = ((Number) pxSlot).floatValue();
         Boolean highlightedKey = highlighted;
         Boolean dismissedKey = dismissed;
         // The effect is rebuilt when animationKey (field 9), highlighted (field 7), dismissed
         // (field 8) or highlightState reads "different", or when any animatable or the pulsing
         // state is a new instance. A stale effect would keep old captured values.
         boolean effectChanged = (0x70000000 & dirtyAll) == 536870912 | (0x1c00000 & dirtyAll) == 8388608 | composerImpl.changedInstance(animatable) | composerImpl.changedInstance(animatable2)
               | composerImpl.changedInstance(animatable3) | (0xe000000 & dirtyAll) == 67108864 | (dirtyExtra & 0xe) == 4 | composerImpl.changed(booleanState);
         Object effectSlot = composerImpl.nextSlot();
         if (effectChanged || effectSlot == slotEmpty) {
            MenuDialogEffect effect = new MenuDialogEffect(highlighted, animationKey, animatable, animatable2, animatable3, dismissed, highlightState, booleanState, null);
            composerImpl.updateValue(effect);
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
      scope.block = restartLambda;
   }

   public static final void MenuDialogItem(
      ItemModel itemModel,
      boolean selected,
      ComposeStateGetter stateGetter,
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
      Modifier2 modifier,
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
      Modifier2 resultModifier;
      if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 0x12493) != 74898)) {
         ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
         // The passed modifier is used only when the defaults bit is clear.
         resultModifier = defaultModifier != 0 ? modifierCompanion : modifier;
         Modifier2 containerModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
         Object slot = composerImpl.nextSlot();
         if (slot == ComposerEmpty.empty) {
            slot = ZeroLayout.empty;
            composerImpl.updateValue(slot);
         }
         MeasurePolicy measurePolicy = (MeasurePolicy) slot;
         int hashCode = Long.hashCode(composerImpl.compositionKey);
         androidx.compose.runtime.internal.a localMap = composerImpl.currentLambda();
         Modifier2 resolvedModifier = MiscUtils.resolveModifier(composerImpl, containerModifier);
         ComposeNodeFactory factory = ComposeNodeSetters.factory;
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         NodeUpdater.set(composerImpl, ComposeNodeSetters.measurePolicy, measurePolicy);
         NodeUpdater.set(composerImpl, ComposeNodeSetters.content, localMap);
         ComposeNodeUpdater update = ComposeNodeSetters.update;
         if (composerImpl.inserting || !ObjectUtils.areEqual(composerImpl.nextSlot(), hashCode)) {
            Tags.setGroupKey(hashCode, composerImpl, hashCode, update);
         }
         NodeUpdater.set(composerImpl, ComposeNodeSetters.modifier, resolvedModifier);
         Modifier2 highlightModifier = androidx.compose.foundation.layout.c.m(modifierCompanion, 1, 0.0F, 0.0F, 0.0F, 14);
         int shifted12 = dirtyAll >> 12;
         int shifted15 = dirtyAll >> 15;
         // Shifting by 12 moves showDetails and detailsVisible into fields 0 and 1. Shifting by 15
         // moves highlightHeight, firstAction and secondAction into fields 2 to 4. 0x30000 marks
         // the modifier as static.
         DrawHighlightDefault(showDetails, detailsVisible, highlightHeight, firstAction, secondAction, highlightModifier, composerImpl,
               shifted12 & 0x70 | (shifted12 & 0xe | 0x30000) | shifted15 & 0x380 | shifted15 & 0x1c00 | shifted15 & 0xe000);
         Modifier2 rowModifier = androidx.compose.foundation.layout.c.l(resultModifier, Dimens.rowPaddingStart, Dimens.rowPaddingTop, 4, Dimens.rowPaddingBottom);
         int shiftedExtra = dirtyExtra << 12;
         // dirtyExtra << 12 moves onClick through onDismiss from fields 0 to 4 up to fields 4 to
         // 8. dirtyAll << 9 moves rowHeight from field 6 to field 9, matching SiteRow's parameter
         // order.
         SiteRow(itemModel, selected, stateGetter, editing, onClick, onAction, enabled, onLongClick, onDismiss, rowHeight, rowModifier, composerImpl,
               dirtyAll << 9 & 0x70000000
               | (dirtyAll & 0x1ffe | shiftedExtra & 0xe000 | 0x70000 & shiftedExtra | 0x380000 & shiftedExtra | 0x1c00000 & shiftedExtra | shiftedExtra & 0xe000000));
         composerImpl.endReplaceableGroup(true);
      } else {
         composerImpl.skipToGroupEnd();
         resultModifier = modifier;
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ExpandableRowLambda(itemModel, selected, stateGetter, editing, showDetails, detailsVisible, rowHeight, highlightHeight, firstAction, secondAction, onClick, onAction, enabled, onLongClick, onDismiss, resultModifier, changed, changed1, defaults);
      }
   }
}
