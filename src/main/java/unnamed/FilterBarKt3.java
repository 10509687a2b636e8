/*
 * Emits Jetpack Compose UI through the restart-group protocol. Each composable opens a restart
 * group, builds a dirty bitmask from `changed`/`changedInstance` checks, and either runs its body
 * or skips to the group end. It then registers a restart lambda that replays the call with the
 * same arguments. ContentPanel forwards everything to SiteItem, ThemedContainer provides two
 * composition locals around a content lambda, and ActionRow and SourceItemsRow emit their own
 * layout nodes. registerDrawListener arranges a one-shot refresh of a MutableState tied to a
 * View's next draw and returns a handle for that registration.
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
 * Composables of FilterBarKt set aside until their missing pieces exist (moved unchanged from FilterBarKt2; they
 * return to FilterBarKt2 as they compile).
 */
public abstract class FilterBarKt3 extends FilterBarKt {

   /**
    * Wraps SiteItem in its own restart group so it can be skipped or restarted alone, passing a
    * modifier built from ModifierCompanion with 1.0F.
    */
   public static final void ContentPanel(ItemModel itemModel, boolean selected,
       State stateGetter, boolean editing, List list, OnSelect onSelect,
       OnToggle onToggle, OnRemove onRemove, OnMore onMore, boolean entitled,
       EntitledUpdateBlock entitledUpdateBlock, SiteActions siteActions, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1921331487);
      // Each parameter gets its own bit slot in the mask: 4 marks a value that differs from the
      // last composition, and 2 marks one that is the same.
      int dirty = changed | (composerImpl.changed(itemModel) ? 4 : 2);
      int dirtyAll = dirty | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changed(stateGetter) ? 256 : 128) | (composerImpl.changed(editing) ? 2048 : 1024)
            | (composerImpl.changedInstance(list) ? 16384 : 8192) | (composerImpl.changedInstance(onSelect) ? 131072 : 65536) | (composerImpl.changedInstance(onToggle) ? 1048576 : 524288)
            | (composerImpl.changedInstance(onRemove) ? 8388608 : 4194304) | (composerImpl.changedInstance(onMore) ? 67108864 : 33554432) | (composerImpl.changed(entitled) ? 536870912 : 268435456);
      // entitledUpdateBlock and siteActions do not fit in the first int, so they get a second mask
      // that starts again at the low slots.
      int dirtyExtra = (!composerImpl.changedInstance(entitledUpdateBlock) ? 2 : 4) | (composerImpl.changedInstance(siteActions) ? 32 : 16);
      // The body is skipped only if every tracked slot reads "same" and the composer allows
      // skipping. For example, with all ten unchanged the mask bits are 2|16|...|268435456 =
      // 0x12492492 = 306783378, and the extra mask is 2|16 = 18.
      if (((0x12492493 & dirtyAll) != 306783378 || (dirtyExtra & 0x13) != 18 || !composerImpl.getSkipping())) {
         // Bit 0 is cleared with 0x7ffffffe so SiteItem receives the parameter slots without the
         // caller's low flag bit.
         SiteItem(itemModel, selected, stateGetter, editing, list, onSelect, onToggle, onRemove, onMore, entitled, entitledUpdateBlock, siteActions,
               androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0F), composerImpl, dirtyAll & 0x7ffffffe);
      } else {
         composerImpl.skipToGroupEnd();
      }
      // A null scope means nothing read in this group can trigger a restart, so no restart lambda
      // is stored.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The original `changed` is replayed, not the computed mask, so the restart works out the
         // change bits again.
         scope.updateScope(new ContentPanelLambda(itemModel, selected, stateGetter, editing, list, onSelect, onToggle, onRemove, onMore, entitled, entitledUpdateBlock, siteActions, changed));
      }
   }
   /**
    * Provides `contentState.source` as titleTextStyle and a ContentMetrics built from the state's
    * size and theme as bodyTextStyle, then composes the themed content lambda under them.
    */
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
      // 0x30000 fills the modifier's slot by hand without calling `changed`, so the modifier never
      // decides whether the body runs.
      int dirty = changed | (composerImpl.changed(rowListItem) ? 4 : 2) | (composerImpl.changed(isFirst) ? 32 : 16) | (composerImpl.changed(isLast) ? 256 : 128) | (composerImpl.changed(contentState) ? 2048 : 1024)
            | (composerImpl.changed(themeConfig) ? 16384 : 8192) | 0x30000;
      Modifier resultModifier;
      // With all five checked parameters unchanged the mask is 2|16|128|1024|8192|0x30000 =
      // 0x32492; masked with 0x12493 that gives 0x12492 = 74898, which permits the skip.
      if (((0x12493 & dirty) != 74898 || !composerImpl.getSkipping())) {
         ProvidedValue[] providedValues = new ProvidedValue[2];
         providedValues[0] = titleTextStyle.provides(contentState.source);
         ContentMetrics metrics = new ContentMetrics(contentState.width, contentState.height, themeConfig.theme);
         providedValues[1] = bodyTextStyle.provides(metrics);
         // The lambda captures the row item, the first/last flags, the state and the theme. It is
         // built under key -429190985 and receives the two provided values when it runs.
         AnimationSpecs.provide(providedValues, PreferenceKeys.rememberLambda(-429190985, new ThemeContentLambda(isFirst, isLast, rowListItem, contentState, themeConfig), composerImpl), composerImpl, 56);
         // When the body runs, the restart lambda is handed the bare companion modifier; when
         // skipped, the caller's modifier is kept.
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

    /**
     * Emits a row that reacts to clicks. It holds a plus icon, the label text stretched by a
     * weight of 1.0, and a chevron, all drawn on a bordered rounded card background.
     */
    public static final void ActionRow(int paramInt1, ComposeContext paramGf, Invokable paramfn0, Modifier paramModifier, String paramString) {
        ComposeContextImpl t1 = (ComposeContextImpl) paramGf;
        t1.startRestartGroup(1777384365);

        // The string is tracked in slot 0 and the click lambda in slot 1; the other parameters get
        // no change check.
        int i2 = paramInt1 | (t1.changed(paramString) ? 4 : 2) | (t1.changedInstance(paramfn0) ? 32 : 16);
        // 384 (0x180) marks the modifier slot by hand, so only the string, the lambda and bit 0
        // can stop the skip. For example, with both unchanged, (2|16|384) & 0x93 = 146.
        i2 |= 384;
        Modifier finalModifier;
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

            // The interaction source is kept in the slot table across recompositions; when the
            // slot is still EMPTY, one is created through Tags.createInteractionSource.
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
            // The row's measure policy uses the default horizontal spacing and centers its
            // children vertically.
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(HorizontalSpacing.DEFAULT, verticalAlignment, t1, 48);
            int compositeKey = Long.hashCode(t1.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = t1.getCurrentCompositionLocalMap();

            Modifier modifierResult = MiscUtils.materializeModifier(t1, modifier2);

            ComposeNodeFactory factory = NodeSetters.constructor;

            // On the first composition a new layout node is created from the factory; later
            // compositions reuse the existing node, then update its policy, locals and modifier.
            t1.startReusableNode();
            if (t1.inserting) {
                t1.createNode(factory);
            } else {
                t1.useNode();
            }

            NodeUpdates.set(t1, NodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdates.set(t1, NodeSetters.setLocalMap, currentCompositionLocalMap);

            ComposeNodeUpdater setCompositeKeyNavigator = NodeSetters.setCompositeKeyHash;
            // The composite key hash is only written when the node is new or the stored hash no
            // longer matches, which avoids redundant node updates.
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

            // `(i2 & 0xe)` passes the label's own change bits into the text call's first slot, so
            // the text can skip when the label is unchanged.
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

            // Closes the reusable node opened above; it must pair with `startReusableNode` or the
            // composer's node stack falls out of step.
            t1.endNode(true);
            finalModifier = modifier;
        } else {
            t1.skipToGroupEnd();
            finalModifier = paramModifier;
        }
        ScopeUpdateScope scope = t1.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRowRestarter(paramString, paramfn0, finalModifier, paramInt1, 0));
        }
    }

    /**
     * Fills the given modifier with a background-colored Box and draws a lazy row inside it. The
     * row's item content depends on the names list and on the active, editing and compact flags.
     */
    public static final void SourceItemsRow(boolean isActive, State stateProvider, List names, boolean isEditing, boolean isCompact, androidx.compose.foundation.layout.PaddingValues contentPadding, Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1473783947);
        // Slots 0–5 track the six data parameters. The modifier in slot 6 is never checked, so it
        // alone never forces recomposition.
        int dirty = changed | (impl.changed(isActive) ? 4 : 2) | (impl.changed(stateProvider) ? 32 : 16) | (impl.changedInstance(names) ? 256 : 128) | (impl.changed(isEditing) ? 2048 : 1024)
                | (impl.changed(isCompact) ? 16384 : 8192) | (impl.changed(contentPadding) ? 131072 : 65536);
        if (((0x92493 & dirty) != 599186 || !impl.getSkipping())) {
            Modifier fillMaxSize = SizeKt.c;
            Modifier fillModifier = modifier.then(fillMaxSize);
            Object remembered = impl.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            // The semantics lambda has no captured state, so it is created once and stored; later
            // compositions reuse the same instance.
            if (remembered == empty) {
                remembered = new IndexedLambda(27);
                impl.updateRememberedValue(remembered);
            }
            // The semantics block and a graphics layer driven by stateProvider are applied before
            // the background with a rectangle shape.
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
            // As in ActionRow, the key hash is only pushed to the node when it is inserted or when
            // the stored value differs.
            if (impl.getInserting() || !Equality.areEqual(impl.rememberedValue(), keyHash)) {
                NodeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            NodeUpdates.set(impl, ComposeNodeSetters.setModifier, resolvedModifier);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = Arrangement.g(0);
            // Each test checks one parameter's "differs" bit: editing 2048, active 4, compact
            // 16384. The non-short-circuit `|` ensures `changedInstance(names)` runs on every
            // pass, so the slot table is read in the same order each time.
            boolean invalid = (dirty & 0x1c00) == 2048 | (dirty & 0xe) == 4 | (0xe000 & dirty) == 16384 | impl.changedInstance(names);
            Object content = impl.rememberedValue();
            // The item content is rebuilt only when one of its four inputs changed or nothing is
            // stored yet. Padding is left out because it goes straight to lazyRow.
            if (invalid || content == empty) {
                content = new SourceItemsContent(isEditing, isActive, isCompact, names);
                impl.updateRememberedValue(content);
            }
            // `dirty >> 9 & 0x380` moves the padding's bits from slot 5 into lazyRow's third slot.
            // For example, a changed padding gives 131072 >> 9 = 256.
            LazyLists.lazyRow(fillMaxSize, null, contentPadding, arrangement, null, null, false, null, (Function1) content, impl, dirty >> 9 & 0x380 | 0xc06006, 362);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SourceItemsRowRestart(isActive, stateProvider, names, isEditing, isCompact, contentPadding, modifier, changed));
        }
    }

    /**
     * Marks pendingState from the view's next frame in one of three ways, and returns a handle
     * object that holds what was registered.
     */
    public static ListenerHandle registerDrawListener(
            final View view,
            final MutableState pendingState,
            final ListenerGuard startGuard) {
        final ViewTreeObserver obs = view.getViewTreeObserver();
        // A dead observer cannot accept listeners, so the refresh is posted to the view's message
        // queue instead, and an empty handle is returned.
        if (!obs.isAlive()) {
            view.post(new RefreshAction(pendingState, 0));
            return new EmptyHandle(3);
        }

        // Frame commit callbacks exist from API 29; this path is taken only when the view is also
        // hardware accelerated.
        if (Build.VERSION.SDK_INT >= 29 && view.isHardwareAccelerated()) {
            final RefreshAction l = new RefreshAction(pendingState, 1);
            obs.registerFrameCommitCallback(l);
            // Invalidating forces a new frame, so the registered callback fires even if nothing
            // else would have redrawn the view.
            view.invalidate();
            return new FrameCallbackHandle(obs, l);
        }

        // On older or software-rendered views, the refresh is tied to the next draw pass through
        // an OnDrawListener, which is given the view, the observer and the state.
        final DrawListener l = new DrawListener(view, obs, pendingState);
        obs.addOnDrawListener(l);
        view.invalidate();
        return new ViewTreeHandle(obs, 2, l);
    }
}
