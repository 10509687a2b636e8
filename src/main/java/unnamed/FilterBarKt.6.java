package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.material3.pulltorefresh.PullToRefreshElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.torrivo.android.MainActivity;
import com.torrivo.android.R;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FilterBarKt {
   public static final float GapSmall;
   public static final float GapMedium;
   public static final float IconPadding;
   public static final TextStyleHolder titleTextStyle;
   public static final ConcurrentHashMap cache;

   public static final void showSitesServices(int changed, Composer composer, Modifier modifier, boolean websiteActive, boolean appActive) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1847353861);
      // Change bits per parameter: 4 or 2 for websiteActive, 32 or 16 for appActive, merged with
      // the caller's own bits.
      int dirty = (composerImpl.changed(websiteActive) ? 4 : 2) | changed | (composerImpl.changed(appActive) ? 32 : 16);
      // 146 is 0x92, every slot marked unchanged; the body is skipped only then and when bit 0
      // (forced recomposition) is clear.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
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
         VerticalAlignment verticalAlignment = Colors.verticalCenter;
         HorizontalArrangement arrangement = Arrangement.spacedBy(10);
         Modifier sizedModifier = androidx.compose.foundation.layout.d.t(modifier, 3);
         RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 54);
         int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         androidx.compose.runtime.internal.a localMap = composerImpl.currentCompositionLocalMap();
         Modifier resolvedModifier = ComposerKt.resolveModifier(composerImpl, sizedModifier);
         ComposeNodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
         composerImpl.startNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
         ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_COMPOSITION_CONTEXT, localMap);
         CompositeKeyHashSetter keyHashSetter = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
         // The key hash is written only for a new node or when it differs from the stored one.
         if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
            CompositeKeyHashUpdater.update(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter);
         }

         ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_MODIFIER, resolvedModifier);
         // Shifts websiteActive's change bits into StatusIcon's third-parameter slot. For example,
         // 4 << 6 = 256, which lies in 0x380.
         StatusIcon(R.drawable.ic_globe, ComposeHelpers.stringResource(R.string.sites_service_website, composerImpl), websiteActive, composerImpl, dirty << 6 & 0x380);
         // Passes 0 because the active value combines two inputs, so StatusIcon must compare it
         // itself.
         StatusIcon(R.drawable.ic_mobile_phone, ComposeHelpers.stringResource(R.string.sites_service_app, composerImpl), appActive || appServiceShown != 0, composerImpl, 0);
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // Re-runs this function with the original arguments and caller bits when the scope is
         // invalidated.
         scope.updateBlock = new SitesServicesBlock(changed, modifier, websiteActive, appActive);
      }

   }

   public static final void showPullToRefresh(ProxySettingsViewModel viewModel, Modifier modifier, boolean enabled, ComposeStateGetter showIndicatorState, ActionSlot content, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1653429884);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The bits of the enabled flag are always marked as unchanged
      int dirty1 = ((changed & 0x30) == 0 ? dirty | (composerImpl.changed(modifier) ? 32 : 16) : dirty) | 0x180;
      if ((changed & 0xc00) == 0) {
         dirty1 |= composerImpl.changed(showIndicatorState) ? 2048 : 1024;
      }

      int dirty2 = (changed & 0x6000) == 0 ? dirty1 | (composerImpl.changedInstance(content) ? 16384 : 8192) : dirty1;
      // 9362 is 0x2492, the five parameter slots all marked unchanged.
      if (composerImpl.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
         LocalController controller = FlowFactory.obtainController(composerImpl);
         Object rememberedScope = composerImpl.rememberedValue();
         EmptySlot empty = ComposerEmpty.INSTANCE;
         // Created once, so the same coroutine scope survives recompositions.
         if (rememberedScope == empty) {
            rememberedScope = DelayKt.rememberScope(composerImpl);
            composerImpl.updateRememberedValue(rememberedScope);
         }

         CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
         ComposeStateGetter uiState = ComposeStateKt.collectStateAsState(viewModel.state, composerImpl);
         BooleanState refreshingState = FlowFactory.toBooleanState((RulesUiState) uiState.getValue(), composerImpl);
         float indicatorSize = RefreshSizes.indicatorSize;
         // With no inputs, the saved refresh state is never reset by a key change. Only
         // RefreshState.SAVER restores it.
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
            // Starts false and is kept only in this composition, not saved.
            rememberedRefreshing = StateFactory.createState(Boolean.FALSE, Colors.statePolicy);
            composerImpl.updateRememberedValue(rememberedRefreshing);
         }

         ComposeStateGetter refreshing = (BooleanState) rememberedRefreshing;
         // Combined with | rather than || so every changed() call runs; each one reads its own
         // stored slot, and skipping one would misalign the later comparisons.
         boolean callbackChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(controller) | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(viewModel) | composerImpl.changed(refreshingState);
         Object rememberedCallback = composerImpl.rememberedValue();
         if (callbackChanged || rememberedCallback == empty) {
            StateCallback callback = new StateCallback(controller, coroutineScope, refreshing, uiState, viewModel, refreshingState, 1);
            composerImpl.updateRememberedValue(callback);
            rememberedCallback = callback;
         }

         Invokable onRefresh = (Invokable) rememberedCallback;
         boolean showIndicator;
         // A null state means the indicator is shown.
         if (showIndicatorState != null) {
            showIndicator = (Boolean) showIndicatorState.getValue();
         } else {
            showIndicator = true;
         }

         // Pulling is blocked while a refresh runs or when the indicator is hidden.
         boolean canPull = showIndicator && !(Boolean) refreshing.getValue();
         boolean isRefreshing = (Boolean) refreshing.getValue();
         float threshold = RefreshIndicatorDefaults.pullThreshold;
         Modifier refreshModifier = modifier.then(new PullToRefreshElement(isRefreshing, onRefresh, canPull, refreshState, threshold));
         BoxMeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Colors.contentAlignment, false);
         int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         androidx.compose.runtime.internal.a localMap = composerImpl.currentCompositionLocalMap();
         Modifier resolvedModifier = ComposerKt.resolveModifier(composerImpl, refreshModifier);
         ComposeNodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
         composerImpl.startNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
         ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_COMPOSITION_CONTEXT, localMap);
         CompositeKeyHashSetter keyHashSetter = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
         if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
            CompositeKeyHashUpdater.update(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter);
         }

         ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_MODIFIER, resolvedModifier);
         // Moves content's change bits from slot 4 down to slot 0 for its own call. For example,
         // 16384 >> 12 = 4.
         content.invoke(composerImpl, dirty2 >> 12 & 0xe);
         if (showIndicator) {
            // Distinct group keys keep the indicator's remembered state from being reused by the
            // empty branch.
            composerImpl.startReplaceGroup(2119420994);
            boolean refreshingNow = (Boolean) refreshing.getValue();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            BoxAlignment alignment = Colors.centerAlignment;
            showRefreshIndicator(refreshState, refreshingNow, androidx.compose.foundation.layout.a.a.a(companion, alignment), composerImpl, 0);
         } else {
            composerImpl.startReplaceGroup(2102122808);
         }

         // Closes the replace group opened in either branch, then the Box node.
         composerImpl.end(false);
         composerImpl.end(true);
         enabled = true;
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new PullToRefreshBlock(viewModel, modifier, enabled, showIndicatorState, content, changed);
      }

   }

   public static final void showRefreshIndicator(RefreshState refreshState, boolean refreshing, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1283813146);
      int dirty = (composerImpl.changed(refreshState) ? 4 : 2) | changed | (composerImpl.changed(refreshing) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         float progress = ((Number) refreshState.progress.current()).floatValue();
         // Clamped so the eased value, and with it the scale, stays within 0..1.
         float clamped = RangesKt.coerceIn(progress, 0.0F, 1.0F);
         float eased = EaseInOutEasing.INSTANCE.transform(clamped);
         // Fades to 1 over 120 ms while refreshing or once progress passes 0.01, otherwise to 0.
         ComposeStateGetter alpha = AnimateFloats.animateFloat(!refreshing && !(progress > 0.01F) ? 0.0F : 1.0F, AnimationSpecFactory.tweenSpec(120, 6, null),
               "sites_refresh_indicator_alpha", composerImpl, 3120, 20);
         // Scale runs from 0.84 to 1.0 while pulling. An eased value of 0.5 gives 0.92, and a
         // refresh fixes it at 1.0.
         float targetScale = refreshing ? 1.0F : 0.84F + eased * 0.16F;
         ComposeStateGetter scale = AnimateFloats.animateFloat(targetScale, AnimationSpecFactory.springSpec(0.5F, 400.0F, 4, null), "sites_refresh_indicator_scale", composerImpl, 3120, 20);
         RefreshIndicatorDefaults defaults = RefreshIndicatorDefaults.INSTANCE;
         boolean blockChanged = composerImpl.changed(alpha) | composerImpl.changed(scale);
         Object rememberedBlock = composerImpl.rememberedValue();
         // The layer block is rebuilt only when the alpha or scale state objects change.
         if (blockChanged || rememberedBlock == ComposerEmpty.INSTANCE) {
            rememberedBlock = new AlphaScaleBlock(3, alpha, scale);
            composerImpl.updateRememberedValue(rememberedBlock);
         }

         Modifier layerModifier = androidx.compose.ui.graphics.a.a(modifier, (UnaryInvokable) rememberedBlock);
         long containerColor = ColorAlpha.DEFAULT_COLOR;
         ActionSlot indicatorContent = ComposableLambdaKt.rememberComposableLambda(-183264417, new RefreshIndicatorBlock(clamped, refreshing), composerImpl);
         // Passes on the change bits of refreshState and refreshing unchanged, since they hold the
         // same first two parameter positions in Indicator.
         defaults.Indicator(refreshState, refreshing, layerModifier, FilterBarKt.GapMedium, null, containerColor, 0, indicatorContent, composerImpl, dirty & 0xe | 0xdb0c00 | dirty & 0x70);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new RefreshIndicatorUpdateBlock(refreshState, refreshing, modifier, changed);
      }

   }
}
