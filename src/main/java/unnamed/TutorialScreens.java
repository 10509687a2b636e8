/*
 * Draws a guided tutorial on top of the app with Jetpack Compose: a dimming scrim with a cutout,
 * an optional backdrop blur, a glow around the highlighted element, a welcome header and a step
 * card placed beside its anchor. TutorialOverlay loads a TabSyncViewModel and collects the
 * TutorialController state. It then provides two static composition locals: one holds callbacks
 * bound to the controller's updateAnchorFrame and clearAnchorFrame, the other a snapshot of
 * active, step id and mode. TutorialControls turns the same state into controller method
 * references for TutorialPopup, which animates the geometry, picks a popup side and hands off to
 * StepCard and StepCardContent. Each composable here follows the Compose restart-group protocol:
 * it sets per-parameter change bits, skips its body when nothing changed, and registers a block
 * that can re-run it with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.collections.builders.ListBuilder;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.torrivo.android.R;

import java.text.Format;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Static holder for the tutorial composables, their composition locals and two geometry helpers;
 * it is abstract and has only static members, so it is never instantiated.
 */
public abstract class TutorialScreens {

   /**
    * Static composition local that TutorialOverlay fills with a FrameCallbacks object holding
    * references to updateAnchorFrame and clearAnchorFrame on the current controller. Because the
    * local is static, providing a new object recomposes the whole provided subtree rather than
    * only its readers, so TutorialOverlay keeps the object remembered and rebuilds it only when
    * the controller instance changes.
    */
   public static final ProvidableCompositionLocal anchorFrameLocal = CompositionLocalKt.staticCompositionLocalOf(new ar5(20));

   /**
    * Static composition local carrying a TutorialSnapshot of the tutorial's active flag, current
    * step id and mode. TutorialOverlay remembers the snapshot and rebuilds it only when one of
    * those three values changes, so descendants are not recomposed on unrelated state updates.
    */
   public static final ProvidableCompositionLocal tutorialSnapshotLocal = CompositionLocalKt.staticCompositionLocalOf(new ar5(21));

   /**
    * Corner radius, in dp, shared by the card's shadow, clip and border shapes in StepCardContent;
    * all three must use the same value or the border and shadow would not line up with the clipped
    * fill.
    */
   public static final float cardCornerRadius = (float) 18;

   /* ===========================================================================
    * MARK: TUTORIAL OVERLAY
    * =========================================================================== */

   public static final void TutorialOverlay(
         Modifier modifier,
         TutorialController tutorialManager,
         TabSyncViewModel tabSync,
         ActionSlot onFinish,
         Composer composer,
         int changed
   ) {
      // Root of the tutorial: resolves the TabSyncViewModel, starts a sync effect, and wraps the
      // caller's content in the two locals above. Parameter slots in changed and dirty are three
      // bits wide, starting at bit 1: modifier bits 1-3, tutorialManager 4-6, tabSync 7-9,
      // onFinish 10-12. A slot of 0 from the caller means "unknown, compare here", value 2 in the
      // slot means unchanged and value 4 means changed; bit 0 forces the body to run.
      ComposerRuntime runtime = ComposerRuntime.of(composer);
      // Opens this function's restart group; the matching endRestartGroup at the end returns the
      // scope that can re-run the function on its own.
      runtime.startRestartGroup(-1037743702);
      int dirty;
      // When the caller left modifier's slot at 0 the value is compared against the previous
      // composition: 4 marks it changed, 2 unchanged. A nonzero caller slot is trusted as is.
      if ((changed & 6) == 0) {
         dirty = (runtime.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= runtime.changedInstance(tutorialManager) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         // tabSync is never compared: its slot is set to the unchanged value, so only modifier,
         // tutorialManager and onFinish can make the body run.
         dirty |= 0x80;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= runtime.changedInstance(onFinish) ? 2048 : 1024;
      }
      TabSyncViewModel resolvedTabSync;
      // Mask 0x493 picks bit 0 plus the low bit of each of the four slots; the body is skipped
      // only when that equals 1170, i.e. every slot reads "unchanged" and nothing forces a run.
      // Worked example: 2 (modifier) | 16 (manager) | 128 (tabSync) | 1024 (onFinish) = 1170, so
      // the body is skipped and only skipToGroupEnd runs.
      if (runtime.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         runtime.startDefaults();
         // Bit 0 of changed is set when the call comes back through the restart scope; if defaults
         // are still valid the view model passed through that scope is reused and the defaults
         // group is skipped instead of resolving the view model again.
         if ((changed & 1) != 0 && !runtime.getDefaultsInvalid()) {
            runtime.skipToGroupEnd();
            resolvedTabSync = tabSync;
         } else {
            runtime.startReplaceableGroup(1890788296);
            // The view model is scoped to the nearest ViewModelStoreOwner from the composition;
            // without one, the error path below ends the function before any view model is loaded.
            ViewModelStoreOwnerHolder owner = LocalStoreOwner.current(runtime);
            if (owner == null) {
               Errors.illegalState(
                     "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
               );
               return;
            }
            // The default factory is taken from the owner so the view model is created the same
            // way as elsewhere in the screen.
            ViewModelFactoryHolder factory = ComposeRuntimeUtils.defaultFactory(owner, runtime);
            runtime.startReplaceableGroup(1729797275);
            // Owners that expose creation extras pass them on to the factory; any other owner gets
            // the empty extras object.
            ViewModelExtras extras = owner instanceof ExtrasOwner
                  ? ((ExtrasOwner) owner).getExtras()
                  : EmptyViewModelExtras.INSTANCE;
            // Loads the TabSyncViewModel for this owner using the factory and extras chosen above.
            ViewModel viewModel = ViewModelLoader.load(TabSyncViewModel.class, owner, factory, extras, runtime);
            // The two replaceable groups close in reverse order of opening: the inner extras group
            // first, then the outer owner group.
            runtime.endReplaceableGroup(false);
            runtime.endReplaceableGroup(false);
            resolvedTabSync = (TabSyncViewModel) viewModel;
         }

         runtime.endDefaults();
         // Collecting the controller's state flow as State means each getValue() below subscribes
         // this restart scope, so any state update recomposes the overlay.
         State uiState = ComposeStateHelper.collectAsState(tutorialManager.state, runtime);
         // The sync effect block is rebuilt when either the controller or the view model instance
         // changes, but the effect itself is keyed only on the controller.
         boolean syncChanged = runtime.changedInstance(tutorialManager) | runtime.changedInstance(resolvedTabSync);
         // Remember pattern used throughout: rememberedValue returns ComposerEmpty.EMPTY on first
         // composition, and the slot is replaced when its keys changed. The order of these slot
         // reads must stay identical on every composition, or values would be read from the wrong
         // slot.
         Object syncEffect = runtime.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         if (syncChanged || syncEffect == empty) {
            syncEffect = new jy6(tutorialManager, resolvedTabSync, null);
            runtime.updateRememberedValue(syncEffect);
         }

         ComposeEffects.launchedEffect(runtime, (Callback2) syncEffect, tutorialManager);
         // Uses changed rather than changedInstance, so the callbacks are rebuilt when the
         // controller compares unequal to the previous one.
         boolean managerChanged = runtime.changed(tutorialManager);
         Object callbacks = runtime.rememberedValue();
         if (managerChanged || callbacks == empty) {
            // Pairs a two-argument reference to updateAnchorFrame(String, Rect) with a
            // one-argument reference to clearAnchorFrame(String), both bound to this controller.
            // Keeping the object stable across recompositions keeps the static anchorFrameLocal
            // from recomposing every reader.
            FrameCallbacks created = new FrameCallbacks(
                  new FrameUpdater(
                        2,
                        0,
                        TutorialController.class,
                        tutorialManager,
                        "updateAnchorFrame",
                        "updateAnchorFrame(Ljava/lang/String;Landroidx/compose/ui/geometry/Rect;)V"
                  ),
                  new FunctionRef(
                        1,
                        tutorialManager,
                        TutorialController.class,
                        "clearAnchorFrame",
                        "clearAnchorFrame(Ljava/lang/String;)V",
                        0,
                        2
                  )
            );
            runtime.updateRememberedValue(created);
            callbacks = created;
         }

         FrameCallbacks frameCallbacks = (FrameCallbacks) callbacks;
         // Snapshot keys: the active flag, the current step's id (null when there is no step) and
         // the mode.
         boolean active = ((TutorialUiState) uiState.getValue()).active;
         StepInfo currentStep = ((TutorialUiState) uiState.getValue()).currentStep;
         String stepId = currentStep != null ? currentStep.id : null;
         TutorialMode mode = ((TutorialUiState) uiState.getValue()).mode;
         // The mode is keyed by its ordinal, with -1 for a null mode so that null never compares
         // equal to the first constant's ordinal 0.
         boolean snapshotChanged = runtime.changedBoolean(active) | runtime.changed(stepId)
               | runtime.changedInt(mode == null ? -1 : mode.ordinal());
         Object snapshot = runtime.rememberedValue();
         if (snapshotChanged || snapshot == empty) {
            StepInfo latestStep;
            // The snapshot re-reads the state rather than reusing the locals above; both read the
            // same State within one composition, so they agree.
            snapshot = new TutorialSnapshot(
                  ((TutorialUiState) uiState.getValue()).active,
                  (latestStep = ((TutorialUiState) uiState.getValue()).currentStep) != null ? latestStep.id : null,
                  ((TutorialUiState) uiState.getValue()).mode
            );
            runtime.updateRememberedValue(snapshot);
         }

         // Both locals are provided in one call, so the content lambda, which captures modifier
         // and onFinish, sees the callbacks and the snapshot together.
         ProvidedValue[] providedValues = new ProvidedValue[2];
         TutorialSnapshot tutorialSnapshot = (TutorialSnapshot) snapshot;
         providedValues[0] = anchorFrameLocal.provides(frameCallbacks);
         providedValues[1] = tutorialSnapshotLocal.provides(tutorialSnapshot);
         ComposeFactories.provideLocals(
               providedValues,
               ModifierUtils.rememberComposableLambda(
                     155852394,
                     new y36(modifier, onFinish),
                     runtime
               ),
               runtime,
               56
         );
      } else {
         // When skipped, the caller's tabSync is carried into the restart block unchanged.
         runtime.skipToGroupEnd();
         resolvedTabSync = tabSync;
      }

      // endRestartGroup returns null when nothing in the body can invalidate this scope; otherwise
      // the scope gets a block holding the same arguments and the resolved view model, so a later
      // restart skips resolving it again.
      RestartScope restartScope = runtime.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new eu0(modifier, tutorialManager, resolvedTabSync, onFinish, changed));
      }
   }

   /**
    * Collects the controller state and feeds TutorialPopup with the state and four controller
    * method references inside a top-start box. Slots: modifier bits 1-3, tutorialManager 4-6,
    * hazeState 7-9; mask 0x93 equal to 146 means all three are unchanged and the body is skipped.
    */
   public static final void TutorialControls(Modifier modifier, TutorialController tutorialManager, BackdropState hazeState, Composer composer, int changed) {
      ComposerRuntime runtime = ComposerRuntime.of(composer);
      runtime.startRestartGroup(572759627);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (runtime.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= runtime.changedInstance(tutorialManager) ? 32 : 16;
      }

      int flags = (changed & 0x180) == 0 ? dirty | (runtime.changed(hazeState) ? 256 : 128) : dirty;
      if (runtime.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
         runtime.startDefaults();
         // This function has no default parameters, so the defaults block only skips its own group
         // on a restart with valid defaults.
         if ((changed & 1) != 0 && !runtime.getDefaultsInvalid()) {
            runtime.skipToGroupEnd();
         }

         runtime.endDefaults();
         State uiState = ComposeStateHelper.collectAsState(tutorialManager.state, runtime);
         // The modifier is extended before the box node is built, so the caller's modifier stays
         // first in the chain.
         Modifier boxModifier = modifier.then(androidx.compose.foundation.layout.d.c);
         // Box measure policy aligning children to the top-start corner, with the second argument
         // false.
         AlignmentSpec measurePolicy = BoxHelper.boxMeasurePolicy(UiDefaults.topStart, false);
         // The compound key hash identifies this position in the composition; it is stored on the
         // node so saved state can be matched back to it.
         int keyHash = Long.hashCode(runtime.compoundKeyHash);
         androidx.compose.runtime.internal.a localMap = runtime.getCurrentCompositionLocalMap();
         Modifier materialized = LayoutSupport.materialize(runtime, boxModifier);
         ComposeNodeCompanion.INSTANCE.getClass();
         ComposeNodeFactory factory = ComposeNodeSetters.constructor;
         // Node protocol used by every layout here: createNode opens the node group; on first
         // composition (inserting) a new layout node is built from the factory, otherwise the
         // existing node is reused, then measure policy, composition locals, key hash and modifier
         // are pushed to it in that order.
         runtime.createNode();
         if (runtime.inserting) {
            runtime.createNodeWith(factory);
         } else {
            runtime.useNode();
         }

         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setLocalMap, localMap);
         ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
         // The key hash is written only when the node is new or the stored hash differs, avoiding
         // a redundant update on every recomposition.
         if (runtime.inserting || !Equality.areEqual(runtime.rememberedValue(), keyHash)) {
            ComposeGroupHelper.updateKeyHash(keyHash, runtime, keyHash, setKeyHash);
         }

         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setModifier, materialized);
         TutorialUiState stateValue = (TutorialUiState) uiState.getValue();
         // Each of the four controller method references is remembered and rebuilt only when the
         // controller instance changes, so TutorialPopup receives identical objects across
         // recompositions and can skip.
         boolean previousChanged = runtime.changedInstance(tutorialManager);
         Object previousRef = runtime.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         if (previousChanged || previousRef == empty) {
            // Bound reference to previousStep on the controller, invoked with no arguments.
            NoArgFunctionRef ref = new NoArgFunctionRef(0, tutorialManager, TutorialController.class, "previousStep", "previousStep()V", 0, 8);
            runtime.updateRememberedValue(ref);
            previousRef = ref;
         }

         Invokable onPrevious = (Invokable) (CallableRef) previousRef;
         boolean nextChanged = runtime.changedInstance(tutorialManager);
         Object nextRef = runtime.rememberedValue();
         if (nextChanged || nextRef == empty) {
            NoArgFunctionRef ref = new NoArgFunctionRef(0, tutorialManager, TutorialController.class, "nextStep", "nextStep()V", 0, 9);
            runtime.updateRememberedValue(ref);
            nextRef = ref;
         }

         Invokable onNext = (Invokable) (CallableRef) nextRef;
         boolean endChanged = runtime.changedInstance(tutorialManager);
         Object endRef = runtime.rememberedValue();
         if (endChanged || endRef == empty) {
            NoArgFunctionRef ref = new NoArgFunctionRef(0, tutorialManager, TutorialController.class, "endTutorial", "endTutorial()V", 0, 10);
            runtime.updateRememberedValue(ref);
            endRef = ref;
         }

         Invokable onEnd = (Invokable) (CallableRef) endRef;
         boolean exitChanged = runtime.changedInstance(tutorialManager);
         Object exitRef = runtime.rememberedValue();
         if (exitChanged || exitRef == empty) {
            NoArgFunctionRef ref = new NoArgFunctionRef(0, tutorialManager, TutorialController.class, "completeTutorialExit", "completeTutorialExit()V", 0, 11);
            runtime.updateRememberedValue(ref);
            exitRef = ref;
         }

         // flags << 9 & 0x70000 moves hazeState's slot from bits 7-9 to bits 16-18, which is
         // TutorialPopup's slot for its sixth parameter; for example "changed" (256) becomes
         // 131072. The other slots are left 0, so TutorialPopup compares them itself.
         TutorialPopup(stateValue, onPrevious, onNext, onEnd, (Invokable) (CallableRef) exitRef, hazeState, null, composer, flags << 9 & 0x70000);
         // Closes the box node opened above.
         runtime.endReplaceableGroup(true);
      } else {
         runtime.skipToGroupEnd();
      }

      RestartScope restartScope = runtime.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new ju(modifier, tutorialManager, hazeState, changed));
      }
   }

   /**
    * Pill-shaped "previous" control: translucent white fill and outline around the resource label
    * in 14sp medium text at 70% white. The single slot is onClick; mask 3 equal to 2 means onClick
    * is unchanged and nothing forces a run.
    */
   public static final void PreviousButton(int changed, Composer composer, Invokable onClick) {
      ComposerRuntime runtime = ComposerRuntime.of(composer);
      runtime.startRestartGroup(551425123);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (runtime.changedInstance(onClick) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if (runtime.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         // One pill shape is used for both the clip and the border so the outline follows the
         // clipped edge.
         RoundedShape pill = ShapeFactory.PILL;
         Modifier clipped = ModifierUtils.clip(ModifierCompanion.INSTANCE, pill);
         // Fill is white at 10% alpha and the 1dp border white at 20%, giving a glass look over
         // the dark scrim.
         long white = ColorValue.WHITE;
         Modifier outlined = ComposeEffects.border(
               androidx.compose.foundation.a.b(clipped, ColorValue.withAlpha(0.1F, white), LayoutSupport.rectangleShape),
               1,
               ColorValue.withAlpha(0.2F, white),
               pill
         );
         // The interaction source occupies a remember slot; on first composition it is created
         // through ComposeGroupHelper, later compositions reuse the stored one.
         Object interactionSource = runtime.rememberedValue();
         Modifier padded = androidx.compose.foundation.layout.c.j(
               androidx.compose.foundation.a.e(
                     outlined,
                     (MutableInteractionSource) (interactionSource == ComposerEmpty.EMPTY
                           ? ComposeGroupHelper.rememberInteractionSource(runtime)
                           : interactionSource),
                     null,
                     false,
                     null,
                     onClick,
                     28
               ),
               16,
               5
         );
         AlignmentSpec measurePolicy = BoxHelper.boxMeasurePolicy(UiDefaults.topStart, false);
         int keyHash = Long.hashCode(runtime.compoundKeyHash);
         androidx.compose.runtime.internal.a localMap = runtime.getCurrentCompositionLocalMap();
         Modifier materialized = LayoutSupport.materialize(runtime, padded);
         ComposeNodeCompanion.INSTANCE.getClass();
         ComposeNodeFactory factory = ComposeNodeSetters.constructor;
         runtime.createNode();
         if (runtime.inserting) {
            runtime.createNodeWith(factory);
         } else {
            runtime.useNode();
         }

         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setLocalMap, localMap);
         ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
         if (runtime.inserting || !Equality.areEqual(runtime.rememberedValue(), keyHash)) {
            ComposeGroupHelper.updateKeyHash(keyHash, runtime, keyHash, setKeyHash);
         }

         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setModifier, materialized);
         String label = ComposeNodeHelper.stringResource(R.string.tutorial_button_previous, runtime);
         long fontSize = TextUnits.sp(14);
         FontWeight medium = FontWeights.medium;
         TextHelper.text(
               label,
               null,
               ColorValue.withAlpha(0.7F, white),
               fontSize,
               medium,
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
               runtime,
               1597824,
               0,
               262058
         );
         runtime.endReplaceableGroup(true);
      } else {
         runtime.skipToGroupEnd();
      }

      RestartScope restartScope = runtime.endRestartGroup();
      if (restartScope != null) {
         // Restart block capturing the same changed flags and onClick.
         restartScope.updateScope(new ia0(changed, 1, onClick));
      }
   }

   /**
    * Language chip: the current language name in 13sp semibold at 90% white followed by a 13dp
    * globe icon with a content description. Slots: language bits 1-3, onClick 4-6; mask 0x13 equal
    * to 18 means both are unchanged.
    */
   public static final void LanguageButton(String language, Invokable onClick, Composer composer, int changed) {
      ComposerRuntime runtime = ComposerRuntime.of(composer);
      runtime.startRestartGroup(-1994009712);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (runtime.changed(language) ? 4 : 2);
      } else {
         dirty = changed;
      }

      int flags = (changed & 0x30) == 0 ? dirty | (runtime.changedInstance(onClick) ? 32 : 16) : dirty;
      if (runtime.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
         RoundedShape pill = ShapeFactory.PILL;
         Modifier base = ModifierCompanion.INSTANCE;
         Modifier clipped = ModifierUtils.clip(base, pill);
         long white = ColorValue.WHITE;
         // Slightly stronger fill (12%) and a thinner half-dp outline at 22% white than the
         // previous button.
         Modifier outlined = ComposeEffects.border(
               androidx.compose.foundation.a.b(clipped, ColorValue.withAlpha(0.12F, white), LayoutSupport.rectangleShape),
               (float) 0.5,
               ColorValue.withAlpha(0.22F, white),
               pill
         );
         Object interactionSource = runtime.rememberedValue();
         Modifier clickable = androidx.compose.foundation.a.e(
               outlined,
               (MutableInteractionSource) (interactionSource == ComposerEmpty.EMPTY
                     ? ComposeGroupHelper.rememberInteractionSource(runtime)
                     : interactionSource),
               null,
               false,
               null,
               onClick,
               28
         );
         // The same 4dp value feeds both the modifier call and the row's spacing between text and
         // icon.
         float spacing = 4;
         Modifier padded = androidx.compose.foundation.layout.c.j(clickable, 12, spacing);
         Alignment.Vertical centerVertically = UiDefaults.centerVertically;
         MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 54);
         int keyHash = Long.hashCode(runtime.compoundKeyHash);
         androidx.compose.runtime.internal.a localMap = runtime.getCurrentCompositionLocalMap();
         Modifier materialized = LayoutSupport.materialize(runtime, padded);
         ComposeNodeCompanion.INSTANCE.getClass();
         ComposeNodeFactory factory = ComposeNodeSetters.constructor;
         runtime.createNode();
         if (runtime.inserting) {
            runtime.createNodeWith(factory);
         } else {
            runtime.useNode();
         }

         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setMeasurePolicy, rowPolicy);
         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setLocalMap, localMap);
         ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
         if (runtime.inserting || !Equality.areEqual(runtime.rememberedValue(), keyHash)) {
            ComposeGroupHelper.updateKeyHash(keyHash, runtime, keyHash, setKeyHash);
         }

         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setModifier, materialized);
         long fontSize = TextUnits.sp(13);
         FontWeight semiBold = FontWeights.semiBold;
         TextHelper.text(
               language,
               null,
               ColorValue.withAlpha(0.9F, white),
               fontSize,
               semiBold,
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
               runtime,
               flags & 0xe | 0x186180,
               0,
               262058
         );
         PainterRef globe = UiUtils.painterResource(R.drawable.ic_globe_filled, 0, runtime);
         String description = ComposeNodeHelper.stringResource(R.string.tutorial_language_view_description, runtime);
         long tint = ColorValue.withAlpha(0.7F, white);
         IconHelper.icon(globe, description, androidx.compose.foundation.layout.d.m(base, 13), tint, runtime, 3456, 0);
         runtime.endReplaceableGroup(true);
      } else {
         runtime.skipToGroupEnd();
      }

      RestartScope restartScope = runtime.endRestartGroup();
      if (restartScope != null) {
         // Restart block capturing changed, onClick and language.
         restartScope.updateScope(new kp2(changed, 1, onClick, language));
      }
   }

   /**
    * Primary action pill: an 88% black base under the finish brush, a 1dp white outline at 20%,
    * then the label in white 15sp semibold and an icon. Slots: label 1-3, isFinish 4-6, brush 7-9,
    * onClick 10-12; the 0x493/1170 check works as in TutorialOverlay.
    */
   public static final void NextButton(String label, boolean isFinish, Brush finishGradientColors, Invokable onClick, Composer composer, int changed) {
      ComposerRuntime runtime = ComposerRuntime.of(composer);
      runtime.startRestartGroup(-788526246);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (runtime.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= runtime.changedBoolean(isFinish) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= runtime.changed(finishGradientColors) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= runtime.changedInstance(onClick) ? 2048 : 1024;
      }

      if (runtime.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         Modifier base = ModifierCompanion.INSTANCE;
         // The string "tutorial_next_button" is attached to the element so it can be located by
         // tag.
         Modifier tagged = androidx.compose.ui.platform.a.a(base, "tutorial_next_button");
         RoundedShape pill = ShapeFactory.PILL;
         // The black fill is applied first and the brush drawn over it, so a translucent gradient
         // still sits on a dark base.
         Modifier filled = androidx.compose.foundation.a.a(
               androidx.compose.foundation.a.b(
                     ModifierUtils.clip(tagged, pill),
                     ColorValue.withAlpha(0.88F, ColorValue.BLACK),
                     LayoutSupport.rectangleShape
               ),
               finishGradientColors,
               null,
               6
         );
         long white = ColorValue.WHITE;
         Modifier outlined = ComposeEffects.border(filled, 1, ColorValue.withAlpha(0.2F, white), pill);
         Object interactionSource = runtime.rememberedValue();
         Modifier padded = androidx.compose.foundation.layout.c.j(
               androidx.compose.foundation.a.e(
                     outlined,
                     (MutableInteractionSource) (interactionSource == ComposerEmpty.EMPTY
                           ? ComposeGroupHelper.rememberInteractionSource(runtime)
                           : interactionSource),
                     null,
                     false,
                     null,
                     onClick,
                     28
               ),
               24,
               10
         );
         Alignment.Vertical centerVertically = UiDefaults.centerVertically;
         MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(6), centerVertically, composer, 54);
         int keyHash = Long.hashCode(runtime.compoundKeyHash);
         androidx.compose.runtime.internal.a localMap = runtime.getCurrentCompositionLocalMap();
         Modifier materialized = LayoutSupport.materialize(runtime, padded);
         ComposeNodeCompanion.INSTANCE.getClass();
         ComposeNodeFactory factory = ComposeNodeSetters.constructor;
         runtime.createNode();
         if (runtime.inserting) {
            runtime.createNodeWith(factory);
         } else {
            runtime.useNode();
         }

         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setMeasurePolicy, rowPolicy);
         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setLocalMap, localMap);
         ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
         if (runtime.inserting || !Equality.areEqual(runtime.rememberedValue(), keyHash)) {
            ComposeGroupHelper.updateKeyHash(keyHash, runtime, keyHash, setKeyHash);
         }

         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setModifier, materialized);
         TextHelper.text(
               label,
               null,
               white,
               TextUnits.sp(15),
               FontWeights.semiBold,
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
               runtime,
               dirty & 0xe | 0x186180,
               0,
               262058
         );
         // The final step shows a check icon at 15dp; other steps show a chevron at 14dp.
         PainterRef icon = UiUtils.painterResource(isFinish ? R.drawable.ic_check_circle_filled : R.drawable.ic_chevron_right, 0, runtime);
         long tint = ColorValue.withAlpha(0.9F, white);
         // The icon has no content description; the label beside it already names the action.
         IconHelper.icon(icon, null, androidx.compose.foundation.layout.d.m(base, isFinish ? (float) 15 : 14), tint, runtime, 3120, 0);
         runtime.endReplaceableGroup(true);
      } else {
         runtime.skipToGroupEnd();
      }

      RestartScope restartScope = runtime.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new fu0(label, isFinish, finishGradientColors, onClick, changed));
      }
   }

   /**
    * Renders the live tutorial: scrim, optional blur, highlight glow, welcome header and the step
    * card. Slots: state 1-3, onPrevious 4-6, onNext 7-9, onEnd 10-12, onCompleteExit 13-15,
    * hazeState 16-18, languageViewModel 19-21. It returns early without drawing when the tutorial
    * is inactive or has no current step.
    */
   public static final void TutorialPopup(
         TutorialUiState state,
         Invokable onPrevious,
         Invokable onNext,
         Invokable onEnd,
         Invokable onCompleteExit,
         BackdropState hazeState,
         LanguageViewModel languageViewModel,
         Composer composer,
         int changed
   ) {
      // One snapshot mutation policy is used for every boolean and nullable state this function
      // creates.
      SnapshotMutationPolicy policy = UiDefaults.statePolicy;
      ComposerRuntime runtime = ComposerRuntime.of(composer);
      runtime.startRestartGroup(1183434829);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (runtime.changed(state) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= runtime.changedInstance(onPrevious) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= runtime.changedInstance(onNext) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= runtime.changedInstance(onEnd) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= runtime.changedInstance(onCompleteExit) ? 16384 : 8192;
      }

      if ((changed & 0x30000) == 0) {
         dirty |= runtime.changed(hazeState) ? 131072 : 65536;
      }

      // languageViewModel is a default parameter and is not compared; its slot is set to the
      // unchanged value.
      if ((changed & 0x180000) == 0) {
         dirty |= 0x80000;
      }

      LanguageViewModel resolvedLanguageViewModel;
      // Mask 0x92493 covers bit 0 and the low bit of all seven slots; 599186 is that mask without
      // bit 0, i.e. every slot unchanged and no forced run, which skips the body.
      if (runtime.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
         runtime.startDefaults();
         int flags;
         if ((changed & 1) != 0 && !runtime.getDefaultsInvalid()) {
            runtime.skipToGroupEnd();
            // The languageViewModel slot (bits 19-21) is cleared because the value is resolved
            // here rather than taken from the caller's change information.
            flags = dirty & ~0x380000;
            resolvedLanguageViewModel = languageViewModel;
         } else {
            runtime.startReplaceableGroup(1890788296);
            ViewModelStoreOwnerHolder owner = LocalStoreOwner.current(runtime);
            if (owner == null) {
               Errors.illegalState(
                     "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
               );
               return;
            }

            ViewModelFactoryHolder factory = ComposeRuntimeUtils.defaultFactory(owner, runtime);
            runtime.startReplaceableGroup(1729797275);
            ViewModelExtras extras = owner instanceof ExtrasOwner
                  ? ((ExtrasOwner) owner).getExtras()
                  : EmptyViewModelExtras.INSTANCE;
            ViewModel viewModel = ViewModelLoader.load(LanguageViewModel.class, owner, factory, extras, runtime);
            runtime.endReplaceableGroup(false);
            runtime.endReplaceableGroup(false);
            resolvedLanguageViewModel = (LanguageViewModel) viewModel;
            flags = dirty & ~0x380000;
         }

         runtime.endDefaults();
         // visible and active both read state.active; visible gates the early return, active keys
         // the effects below.
         boolean visible = state.active;
         TutorialPhase phase = state.phase;
         boolean active = state.active;
         // With the tutorial inactive nothing is drawn; the restart group must be ended here
         // because the normal end is never reached, and registering the restart block lets a later
         // state change run this function again.
         if (!visible) {
            RestartScope earlyScope = runtime.endRestartGroup();
            if (earlyScope != null) {
               earlyScope.updateScope(new by6(state, onPrevious, onNext, onEnd, onCompleteExit, hazeState, resolvedLanguageViewModel, changed, 0));
               return;
            }
            return;
         }

         StepInfo step = state.currentStep;
         // Same early exit when the tutorial is active but has no current step; the restart block
         // differs only in its last argument.
         if (step == null) {
            RestartScope earlyScope = runtime.endRestartGroup();
            if (earlyScope != null) {
               earlyScope.updateScope(new by6(state, onPrevious, onNext, onEnd, onCompleteExit, hazeState, resolvedLanguageViewModel, changed, 2));
               return;
            }
            return;
         }

         boolean centered = step.centered;
         String stepId = step.id;
         // Collecting the language flow subscribes this scope, so a language change re-renders the
         // card's language label.
         String language = (String) ComposeStateHelper.collectAsState(resolvedLanguageViewModel.getLanguage(), runtime).getValue();
         // The dialog's visibility is remembered without keys, so it survives step changes and
         // only the dialog itself or the language chip changes it.
         Object dialogStateValue = runtime.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         if (dialogStateValue == empty) {
            dialogStateValue = SnapshotStates.mutableStateWithPolicy(Boolean.FALSE, policy);
            runtime.updateRememberedValue(dialogStateValue);
         }

         MutableValue languageDialogVisible = (MutableValue) dialogStateValue;
         // The two branches use different group keys so the dialog's slots are kept apart from the
         // empty branch when visibility toggles; both branches are closed by the single
         // endReplaceableGroup after them.
         if ((Boolean) languageDialogVisible.getValue()) {
            runtime.startReplaceGroup(-1678958486);
            boolean viewModelChanged = runtime.changedInstance(resolvedLanguageViewModel);
            Object setLanguageRef = runtime.rememberedValue();
            if (viewModelChanged || setLanguageRef == empty) {
               // One-argument reference to setLanguage(String) on the resolved view model, rebuilt
               // only when the view model instance changes.
               setLanguageRef = new FunctionRef(
                     1,
                     resolvedLanguageViewModel,
                     LanguageViewModel.class,
                     "setLanguage",
                     "setLanguage(Ljava/lang/String;)V",
                     0,
                     3
               );
               runtime.updateRememberedValue(setLanguageRef);
            }

            Callback1 onLanguageSelected = (Callback1) (CallableRef) setLanguageRef;
            Object dismiss = runtime.rememberedValue();
            if (dismiss == empty) {
               // A remembered block holding languageDialogVisible is passed to the dialog as its
               // dismiss action.
               dismiss = new vt(languageDialogVisible, 10);
               runtime.updateRememberedValue(dismiss);
            }

            LanguageDialogs.LanguagePickerDialog(language, onLanguageSelected, (Invokable) dismiss, runtime, 384);
         } else {
            runtime.startReplaceGroup(-1689089131);
         }

         runtime.endReplaceableGroup(false);
         // exitRequested restarts at false whenever active flips, so an exit requested in an
         // earlier run of the tutorial does not carry over.
         boolean exitKeyChanged = runtime.changedBoolean(active);
         Object exitStateValue = runtime.rememberedValue();
         if (exitKeyChanged || exitStateValue == empty) {
            exitStateValue = SnapshotStates.mutableStateWithPolicy(Boolean.FALSE, policy);
            runtime.updateRememberedValue(exitStateValue);
         }

         MutableValue exitRequested = (MutableValue) exitStateValue;
         // Overlay alpha animatable starts at 0 and is remembered without keys, so animations
         // continue across recompositions instead of restarting.
         Object overlayAlphaValue = runtime.rememberedValue();
         if (overlayAlphaValue == empty) {
            overlayAlphaValue = ComposeFactories.animatable(0.0F);
            runtime.updateRememberedValue(overlayAlphaValue);
         }

         AnimatedFloat overlayAlpha = (AnimatedFloat) overlayAlphaValue;
         Boolean exitRequestedValue = (Boolean) exitRequested.getValue();
         // getClass() is a plain null check; reading the value also subscribes this scope to
         // exitRequested.
         exitRequestedValue.getClass();
         // stateFlags == 4 means the state slot reported "changed"; (flags & 0xe000) == 16384
         // means onCompleteExit changed. Either, or a new animatable or state object, rebuilds the
         // exit effect block.
         int stateFlags = flags & 0xe;
         boolean exitEffectChanged = stateFlags == 4 | runtime.changedInstance(overlayAlpha) | runtime.changed(exitRequested)
               | (flags & 0xe000) == 16384;
         Object exitEffect = runtime.rememberedValue();
         if (exitEffectChanged || exitEffect == empty) {
            exitEffect = new ny6(state, overlayAlpha, onCompleteExit, exitRequested, null);
            runtime.updateRememberedValue(exitEffect);
         }

         // The exit effect is keyed on the phase and the current exitRequested value, so it
         // relaunches when either changes.
         ComposeEffects.launchedEffect2(phase, exitRequestedValue, (Callback2) exitEffect, runtime);
         // Popup scale starts at 0.85 and popup alpha at 0; the popup effect below animates both.
         Object popupScaleValue = runtime.rememberedValue();
         if (popupScaleValue == empty) {
            popupScaleValue = ComposeFactories.animatable(0.85F);
            runtime.updateRememberedValue(popupScaleValue);
         }

         AnimatedFloat popupScale = (AnimatedFloat) popupScaleValue;
         Object popupAlphaValue = runtime.rememberedValue();
         if (popupAlphaValue == empty) {
            popupAlphaValue = ComposeFactories.animatable(0.0F);
            runtime.updateRememberedValue(popupAlphaValue);
         }

         AnimatedFloat popupAlpha = (AnimatedFloat) popupAlphaValue;
         // Coroutine scope tied to this composition; the card's actions and the language chip
         // launch their work in it.
         CoroutineScopeHandle coroutineScope = ComposeRuntimeUtils.rememberScope(runtime);
         // cardReady is reset to false when active flips and is handed to the card's size callback
         // together with cardHeight.
         boolean readyKeyChanged = runtime.changedBoolean(active);
         Object cardReadyValue = runtime.rememberedValue();
         if (readyKeyChanged || cardReadyValue == empty) {
            cardReadyValue = SnapshotStates.mutableStateWithPolicy(Boolean.FALSE, policy);
            runtime.updateRememberedValue(cardReadyValue);
         }

         MutableValue cardReady = (MutableValue) cardReadyValue;
         Boolean activeKey = active;
         // The activation effect block is rebuilt when the state or the coroutine scope changes,
         // and relaunches when active changes.
         boolean activateChanged = stateFlags == 4 | runtime.changedInstance(coroutineScope);
         Object activateEffect = runtime.rememberedValue();
         if (activateChanged || activateEffect == empty) {
            activateEffect = new oy6(state, coroutineScope, null);
            runtime.updateRememberedValue(activateEffect);
         }

         ComposeEffects.launchedEffect(runtime, (Callback2) activateEffect, activeKey);
         Boolean cardReadyFlag = (Boolean) cardReady.getValue();
         cardReadyFlag.getClass();
         // The popup effect relaunches on a phase change or when cardReady flips, and its block is
         // rebuilt when state or any of its state objects changes.
         boolean popupEffectChanged = stateFlags == 4 | runtime.changedInstance(popupScale) | runtime.changedInstance(popupAlpha)
               | runtime.changed(cardReady);
         Object popupEffect = runtime.rememberedValue();
         if (popupEffectChanged || popupEffect == empty) {
            popupEffect = new yy6(state, popupScale, popupAlpha, cardReady, null);
            runtime.updateRememberedValue(popupEffect);
         }

         ComposeEffects.launchedEffect2(phase, cardReadyFlag, (Callback2) popupEffect, runtime);
         // Screen size comes from the configuration in dp and is converted to pixels, because all
         // placement math below works in pixels. Example at density 2.5: 400dp wide gives 1000px,
         // the 20dp margin 50px and the 32dp gap 80px.
         Configuration configuration = (Configuration) runtime.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
         DensityScope density = DensityScope.of(runtime.consume(CompositionLocals.density));
         float screenWidth = density.dpToPx(configuration.screenWidthDp);
         float screenHeight = density.dpToPx(configuration.screenHeightDp);
         float edgeMargin = density.dpToPx(20);
         float anchorGap = density.dpToPx(32);
         // Measured card height in pixels; 0 means not measured yet, in which case a 220dp
         // estimate is used.
         Object cardHeightValue = runtime.rememberedValue();
         if (cardHeightValue == empty) {
            cardHeightValue = IntStates.mutableIntStateOf(0);
            runtime.updateRememberedValue(cardHeightValue);
         }

         IntStateHolder cardHeight = (IntStateHolder) cardHeightValue;
         // The preferred side is cleared on every step change, so a new step does not inherit the
         // previous step's side.
         boolean stepIdChanged = runtime.changed(stepId);
         Object preferredSideValue = runtime.rememberedValue();
         if (stepIdChanged || preferredSideValue == empty) {
            preferredSideValue = SnapshotStates.mutableStateWithPolicy(null, policy);
            runtime.updateRememberedValue(preferredSideValue);
         }

         MutableValue preferredSide = (MutableValue) preferredSideValue;
         // The "welcome" step has no anchor: it highlights the header area, uses a darker scrim
         // and shows the app name header.
         boolean isWelcome = stepId.equals("welcome");
         // welcomeBounds starts null and is handed to the header's positioning callback below;
         // until it is set, the fallback rectangle is used.
         Object welcomeBoundsValue = runtime.rememberedValue();
         if (welcomeBoundsValue == empty) {
            welcomeBoundsValue = SnapshotStates.mutableStateWithPolicy(null, policy);
            runtime.updateRememberedValue(welcomeBoundsValue);
         }

         MutableValue welcomeBounds = (MutableValue) welcomeBoundsValue;
         // Fallback welcome rectangle spans 20% to 80% of the width, starts at 30% of the height
         // and is 64dp tall. Example on 1000×2000px at density 2.5: left 200, top 600, right 800,
         // bottom 760.
         float welcomeTop = screenHeight * 0.3F;
         float welcomeBottom = density.dpToPx(64) + welcomeTop;
         Bounds fallbackBounds = new Bounds(screenWidth * 0.2F, welcomeTop, screenWidth * 0.8F, welcomeBottom);
         // Scrim target is 0.5 on the welcome step and 0.22 otherwise, reached by a 350ms tween.
         float scrimTarget = isWelcome ? 0.5F : 0.22F;
         State scrimAlpha = AnimateHelper.animateFloat(
               scrimTarget,
               ComposeFactories.tween(350, 2, Easings.DEFAULT),
               "tutorial_scrim_max",
               runtime,
               3072,
               20
         );
         boolean showHeader;
         // The header stays shown on the welcome step except once the popup is disappearing after
         // an exit was requested.
         if (isWelcome && (phase != TutorialPhase.DISAPPEARING || !(Boolean) exitRequested.getValue())) {
            showHeader = true;
         } else {
            showHeader = false;
         }

         // Header alpha animatable starts at 0; the effect keyed on showHeader animates it toward
         // the new visibility.
         Object headerAlphaValue = runtime.rememberedValue();
         if (headerAlphaValue == empty) {
            headerAlphaValue = ComposeFactories.animatable(0.0F);
            runtime.updateRememberedValue(headerAlphaValue);
         }

         AnimatedFloat headerAlpha = (AnimatedFloat) headerAlphaValue;
         Boolean showHeaderKey = showHeader;
         boolean headerChanged = runtime.changedBoolean(showHeader) | runtime.changedInstance(headerAlpha);
         Object headerEffect = runtime.rememberedValue();
         if (headerChanged || headerEffect == empty) {
            headerEffect = new zy6(showHeader, headerAlpha, null);
            runtime.updateRememberedValue(headerEffect);
         }

         ComposeEffects.launchedEffect(runtime, (Callback2) headerEffect, showHeaderKey);
         // lastTarget keeps the most recent highlight target so the highlight can stay in place
         // while a step's anchor has not reported bounds.
         Object lastTargetValue = runtime.rememberedValue();
         if (lastTargetValue == empty) {
            lastTargetValue = SnapshotStates.mutableStateWithPolicy(null, policy);
            runtime.updateRememberedValue(lastTargetValue);
         }

         MutableValue lastTarget = (MutableValue) lastTargetValue;
         Bounds cutout;
         // Centered steps get no cutout even if an anchor reported bounds.
         if (centered) {
            cutout = null;
         } else {
            cutout = state.anchorBounds;
         }

         // A reported anchor always wins; the welcome step uses the header's bounds or the
         // fallback; an inactive tutorial clears the memory. With no anchor on any other step,
         // lastTarget keeps its previous value.
         if (cutout != null) {
            lastTarget.setValue(cutout);
         } else if (isWelcome) {
            Bounds current = (Bounds) welcomeBounds.getValue();
            lastTarget.setValue(current == null ? fallbackBounds : current);
         } else if (!active) {
            lastTarget.setValue(null);
         }

         // Target for the highlight: welcome bounds on the welcome step, the remembered target
         // when no cutout is present, else the cutout itself.
         Bounds target;
         if (isWelcome) {
            target = (Bounds) welcomeBounds.getValue();
            if (target == null) {
               target = fallbackBounds;
            }
         } else if (cutout == null) {
            target = (Bounds) lastTarget.getValue();
         } else {
            target = cutout;
         }

         // The very first appearance snaps the highlight (a zero-length tween); every later move
         // uses a spring with damping 0.8 and stiffness 500.
         AnimationSpec highlightSpec;
         if (state.stepIndex == 0 && phase == TutorialPhase.APPEARING) {
            highlightSpec = ComposeFactories.tween(0, 6, null);
         } else {
            highlightSpec = ComposeFactories.spring(0.8F, 500.0F, 4, null);
         }

         // Left, top, width and height animate separately; a null target animates all four toward
         // 0.
         State highlightLeft = AnimateHelper.animateFloat(
               target != null ? target.left : 0.0F, highlightSpec, "tutorial_highlight_left", runtime, 3072, 20
         );
         State highlightTop = AnimateHelper.animateFloat(
               target != null ? target.top : 0.0F, highlightSpec, "tutorial_highlight_top", runtime, 3072, 20
         );
         State highlightWidth = AnimateHelper.animateFloat(
               target != null ? target.right - target.left : 0.0F, highlightSpec, "tutorial_highlight_width", runtime, 3072, 20
         );
         State highlightHeight = AnimateHelper.animateFloat(
               target != null ? target.bottom - target.top : 0.0F, highlightSpec, "tutorial_highlight_height", runtime, 3072, 20
         );
         Bounds highlight;
         // The highlight exists only when there is a target and both animated sizes are positive,
         // so it is absent while sizes grow from 0. Example: target (100, 200, 300, 260) settles
         // at left 100, top 200, width 200, height 60, giving back (100, 200, 300, 260).
         if (target != null && ((Number) highlightWidth.getValue()).floatValue() > 0.0F
               && ((Number) highlightHeight.getValue()).floatValue() > 0.0F) {
            float left = ((Number) highlightLeft.getValue()).floatValue();
            float top = ((Number) highlightTop.getValue()).floatValue();
            float leftAgain = ((Number) highlightLeft.getValue()).floatValue();
            float right = ((Number) highlightWidth.getValue()).floatValue() + leftAgain;
            float topAgain = ((Number) highlightTop.getValue()).floatValue();
            float bottom = ((Number) highlightHeight.getValue()).floatValue() + topAgain;
            highlight = new Bounds(left, top, right, bottom);
         } else {
            highlight = null;
         }

         // The highlight effect relaunches on a phase change or when the highlight appears or
         // disappears, and its block is rebuilt when state, the highlight bounds or exitRequested
         // change.
         Boolean hasHighlight = highlight != null;
         boolean highlightChanged = stateFlags == 4 | runtime.changed(highlight) | runtime.changed(exitRequested);
         Object highlightEffect = runtime.rememberedValue();
         if (highlightChanged || highlightEffect == empty) {
            highlightEffect = new az6(state, highlight, exitRequested, null);
            runtime.updateRememberedValue(highlightEffect);
         }

         ComposeEffects.launchedEffect2(phase, hasHighlight, (Callback2) highlightEffect, runtime);
         // lastCutout is reset when active flips and updated whenever a cutout is present, so a
         // non-centered step keeps its last cutout during gaps in anchor reports.
         boolean cutoutKeyChanged = runtime.changedBoolean(active);
         Object lastCutoutValue = runtime.rememberedValue();
         if (cutoutKeyChanged || lastCutoutValue == empty) {
            lastCutoutValue = SnapshotStates.mutableStateWithPolicy(null, policy);
            runtime.updateRememberedValue(lastCutoutValue);
         }

         MutableValue lastCutout = (MutableValue) lastCutoutValue;
         if (cutout != null) {
            lastCutout.setValue(cutout);
         }

         // After this, cutout is null for centered steps and otherwise falls back to the last
         // reported bounds.
         if (!centered) {
            if (cutout == null) {
               cutout = (Bounds) lastCutout.getValue();
            }
         } else {
            cutout = null;
         }

         // cutoutPlaced restarts at false each time state.cutoutResetKey() changes value.
         boolean resetChanged = runtime.changedBoolean(state.cutoutResetKey());
         Object cutoutPlacedValue = runtime.rememberedValue();
         if (resetChanged || cutoutPlacedValue == empty) {
            cutoutPlacedValue = ComposeRuntimeUtils.mutableStateOf(Boolean.FALSE);
            runtime.updateRememberedValue(cutoutPlacedValue);
         }

         MutableValue cutoutPlaced = (MutableValue) cutoutPlacedValue;
         // The first cutout of a step jumps into place instead of animating
         int snapCutout;
         if (cutout != null && !(Boolean) cutoutPlaced.getValue()) {
            snapCutout = 1;
         } else {
            snapCutout = 0;
         }

         // The cutout effect block is rebuilt when cutoutPlaced or the cutout changes, and the
         // effect relaunches on each new step id.
         boolean cutoutChanged = runtime.changed(cutoutPlaced) | runtime.changed(cutout);
         Object cutoutEffect = runtime.rememberedValue();
         if (cutoutChanged || cutoutEffect == empty) {
            cutoutEffect = new bz6(cutout, cutoutPlaced, null);
            runtime.updateRememberedValue(cutoutEffect);
         }

         ComposeEffects.launchedEffect(runtime, (Callback2) cutoutEffect, stepId);
         // Snapping uses a zero-length tween; otherwise the cutout follows a spring with the same
         // damping and stiffness as the highlight.
         AnimationSpec cutoutSpec = snapCutout != 0 ? ComposeFactories.tween(0, 6, null) : ComposeFactories.spring(0.8F, 500.0F, 4, null);
         State cutoutLeft = AnimateHelper.animateFloat(
               cutout != null ? cutout.getLeft() : 0.0F, cutoutSpec, "tutorial_cutout_left", runtime, 3072, 20
         );
         State cutoutTop = AnimateHelper.animateFloat(
               cutout != null ? cutout.getTop() : 0.0F, cutoutSpec, "tutorial_cutout_top", runtime, 3072, 20
         );
         State cutoutWidth = AnimateHelper.animateFloat(
               cutout != null ? cutout.right - cutout.getLeft() : 0.0F, cutoutSpec, "tutorial_cutout_width", runtime, 3072, 20
         );
         State cutoutHeight = AnimateHelper.animateFloat(
               cutout != null ? cutout.bottom - cutout.getTop() : 0.0F, cutoutSpec, "tutorial_cutout_height", runtime, 3072, 20
         );
         // When snapping, the raw cutout bounds are drawn directly, because the animated values
         // still hold the old position; otherwise the cutout is rebuilt from the animated values
         // and dropped while width or height is not positive.
         if (cutout != null) {
            if (snapCutout == 0) {
               if (((Number) cutoutWidth.getValue()).floatValue() > 0.0F && ((Number) cutoutHeight.getValue()).floatValue() > 0.0F) {
                  float left = ((Number) cutoutLeft.getValue()).floatValue();
                  float top = ((Number) cutoutTop.getValue()).floatValue();
                  float leftAgain = ((Number) cutoutLeft.getValue()).floatValue();
                  float right = ((Number) cutoutWidth.getValue()).floatValue() + leftAgain;
                  float topAgain = ((Number) cutoutTop.getValue()).floatValue();
                  float bottom = ((Number) cutoutHeight.getValue()).floatValue() + topAgain;
                  cutout = new Bounds(left, top, right, bottom);
               } else {
                  cutout = null;
               }
            }
         } else {
            cutout = null;
         }

         // The card is shown for centered steps and for steps that have a target; a non-centered
         // step with no target shows no card.
         int showPopup = !centered && target == null ? 0 : 1;
         float centerX = screenWidth / 2.0F;
         float centerY = screenHeight / 2.0F;
         // Without a target the card is placed around an 80×80px square at the screen center.
         Bounds popupAnchor = new Bounds(centerX - 40.0F, centerY - 40.0F, centerX + 40.0F, centerY + 40.0F);
         if (target != null) {
            popupAnchor = target;
         }

         // Card width is 300dp, or the screen width minus 40dp if that is smaller. Example: a
         // 320dp screen gives 280dp, a 400dp screen gives 300dp.
         float popupWidth = Math.min(density.dpToPx(300), density.dpToPx((float) configuration.screenWidthDp - 40));
         float popupHeight = density.dpToPx(220);
         IntStateImpl measuredHeight = (IntStateImpl) cardHeight;
         // Once the card reports its height, that pixel height replaces the 220dp estimate for all
         // placement below.
         if (measuredHeight.getIntValue() > 0) {
            popupHeight = measuredHeight.getIntValue();
         }

         PopupSide previousSide = (PopupSide) preferredSide.getValue();
         float anchorTop = popupAnchor.top;
         // Largest allowed left and top edges for the card; they never drop below the margin, so
         // coerceIn always gets a valid range even when the card is larger than the screen.
         // Example: 1000px screen, 950px card, 50px margin: 1000 - 950 - 50 = 0, raised to 50.
         float maxLeft = screenWidth - popupWidth - edgeMargin;
         if (maxLeft < edgeMargin) {
            maxLeft = edgeMargin;
         }

         float maxTop = screenHeight - popupHeight - edgeMargin;
         if (maxTop < edgeMargin) {
            maxTop = edgeMargin;
         }

         float anchorRight = popupAnchor.right;
         float anchorLeft = popupAnchor.left;
         float anchorBottom = popupAnchor.bottom;
         // Free space on each side of the anchor after the margin. A side fits when it has room
         // for the card plus the gap. Example: card 550px tall and gap 80px need 630px below the
         // anchor.
         float spaceAbove = anchorTop - edgeMargin;
         float spaceBelow = screenHeight - anchorBottom - edgeMargin;
         float spaceLeft = anchorLeft - edgeMargin;
         float spaceRight = screenWidth - anchorRight - edgeMargin;
         float neededHeight = popupHeight + anchorGap;
         PopupPlacement placement;
         choosePlacement: {
            // Pick the first side with room for the popup, else the side with the most space
            PopupSide side;
            if (spaceBelow >= neededHeight) {
               side = PopupSide.BOTTOM;
            } else {
               // Horizontal sides need the card's width plus the gap; they are checked after
               // BOTTOM and before TOP.
               float neededWidth = popupWidth + anchorGap;
               if (spaceRight >= neededWidth) {
                  side = PopupSide.RIGHT;
               } else if (spaceLeft >= neededWidth) {
                  side = PopupSide.LEFT;
               } else if (spaceAbove >= neededHeight) {
                  side = PopupSide.TOP;
               } else {
                  // When no side fits, the side with the most space wins. The strict comparison
                  // keeps the earlier entry on a tie, so ties go to BOTTOM, then RIGHT, LEFT, TOP.
                  ValuePair[] candidates = new ValuePair[4];
                  candidates[0] = new ValuePair(PopupSide.BOTTOM, Float.valueOf(spaceBelow));
                  candidates[1] = new ValuePair(PopupSide.RIGHT, Float.valueOf(spaceRight));
                  candidates[2] = new ValuePair(PopupSide.LEFT, Float.valueOf(spaceLeft));
                  candidates[3] = new ValuePair(PopupSide.TOP, Float.valueOf(spaceAbove));
                  Iterator iterator = CollectionUtils.listOf(candidates).iterator();
                  if (!iterator.hasNext()) {
                     CollectionErrors.throwEmpty();
                     placement = null;
                     break choosePlacement;
                  }

                  Object best = iterator.next();
                  if (iterator.hasNext()) {
                     float bestSpace = ((Number) ((ValuePair) best).getSecond()).floatValue();
                     do {
                        Object candidate = iterator.next();
                        float space = ((Number) ((ValuePair) candidate).getSecond()).floatValue();
                        if (Float.compare(bestSpace, space) < 0) {
                           best = candidate;
                           bestSpace = space;
                        }
                     } while (iterator.hasNext());
                  }

                  side = (PopupSide) ((ValuePair) best).getFirst();
               }
            }

            // Try the previous side first, then the chosen one, then the rest;
            // take the first that does not cover the anchor, else the least covering one
            ListBuilder order = new ListBuilder(10);
            // Trying the previous side first keeps the card from jumping sides when both sides
            // would work.
            if (previousSide != null) {
               order.add(previousSide);
            }

            if (!order.contains(side)) {
               order.add(side);
            }

            // Remaining sides follow the enum's declaration order, skipping any already added, so
            // each side appears exactly once.
            for (PopupSide candidateSide : PopupSide.values()) {
               if (!order.contains(candidateSide)) {
                  order.add(candidateSide);
               }
            }

            ListBuilder sides = (ListBuilder) order.build();
            // Area the card should stay out of: the anchor grown by the gap on every side.
            float avoidLeft = anchorLeft - anchorGap;
            float avoidTop = anchorTop - anchorGap;
            float avoidRight = anchorRight + anchorGap;
            float avoidBottom = anchorBottom + anchorGap;
            ListIterator sideIterator = sides.listIterator(0);
            // Starting at Float.MAX_VALUE makes the first overlapping candidate the best so far.
            float minOverlap = Float.MAX_VALUE;
            PopupSide bestSide = null;
            while (true) {
               ListIterator cursor = sideIterator;
               if (!cursor.hasNext()) {
                  // Reached only when every side overlaps: the side with the least overlap is
                  // used, with BOTTOM as a fallback if none was recorded.
                  if (bestSide == null) {
                     bestSide = PopupSide.BOTTOM;
                  }

                  Bounds bounds = clampRectToBounds(
                        anchorRectForSide(bestSide, popupAnchor, popupWidth, popupHeight, anchorGap),
                        edgeMargin, maxLeft, edgeMargin, maxTop
                  );
                  placement = new PopupPlacement(bestSide, bounds);
                  break;
               }

               PopupSide candidateSide = (PopupSide) cursor.next();
               float previousMin = minOverlap;
               // The candidate is first placed beside the anchor and then clamped on screen;
               // clamping can push it back over the anchor, which the overlap test below detects.
               Bounds bounds = clampRectToBounds(
                     anchorRectForSide(candidateSide, popupAnchor, popupWidth, popupHeight, anchorGap),
                     edgeMargin, maxLeft, edgeMargin, maxTop
               );
               // Intersection of the clamped card with the avoid area. Example: card (50, 700,
               // 800, 1250) against avoid (100, 600, 400, 900) overlaps 300 wide by 200 high, an
               // area of 60000.
               float overlapLeft = Math.max(bounds.left, avoidLeft);
               float overlapTop = Math.max(bounds.top, avoidTop);
               float overlapRight = Math.min(bounds.right, avoidRight);
               float overlapBottom = Math.min(bounds.bottom, avoidBottom);
               if (!(overlapRight <= overlapLeft) && !(overlapBottom <= overlapTop)) {
                  minOverlap = (overlapBottom - overlapTop) * (overlapRight - overlapLeft);
               } else {
                  minOverlap = 0.0F;
               }

               // The first candidate with no overlap is taken at once; its rectangle is rebuilt
               // with the same inputs, giving the same bounds.
               if (minOverlap <= 0.0F) {
                  Bounds placed = clampRectToBounds(
                        anchorRectForSide(candidateSide, popupAnchor, popupWidth, popupHeight, anchorGap),
                        edgeMargin, maxLeft, edgeMargin, maxTop
                  );
                  placement = new PopupPlacement(candidateSide, placed);
                  break;
               }

               // A candidate replaces the best only with a strictly smaller overlap, so among
               // equal overlaps the earlier side in the order wins.
               if (!(minOverlap < previousMin)) {
                  minOverlap = previousMin;
                  candidateSide = bestSide;
               }

               bestSide = candidateSide;
            }
         }

         Bounds popupBounds = placement.bounds;
         PopupSide popupSide = placement.side;
         // The side effect is handed the placement and preferredSide, which is read as the
         // previous side on the next placement; it relaunches when the step id or the chosen side
         // changes.
         boolean placementChanged = runtime.changed(preferredSide) | runtime.changed(placement);
         Object sideEffect = runtime.rememberedValue();
         if (placementChanged || sideEffect == empty) {
            sideEffect = new ly6(placement, preferredSide, null);
            runtime.updateRememberedValue(sideEffect);
         }

         ComposeEffects.launchedEffect2(stepId, popupSide, (Callback2) sideEffect, runtime);
         // The card's position follows a spring with damping 0.82 and stiffness 420, so it glides
         // between placements instead of jumping.
         SpringSpec popupSpring = ComposeFactories.spring(0.82F, 420.0F, 4, null);
         State popupX = AnimateHelper.animateFloat(popupBounds.getLeft(), popupSpring, "tutorial_popup_x", runtime, 3120, 20);
         State popupY = AnimateHelper.animateFloat(popupBounds.getTop(), popupSpring, "tutorial_popup_y", runtime, 3120, 20);
         // Root box containing, in drawing order, the blur layer, the scrim, the header, the glow
         // and the card.
         Modifier root = ModifierCompanion.INSTANCE;
         Modifier rootModifier = androidx.compose.foundation.layout.d.c(root);
         Alignment topStart = UiDefaults.topStart;
         AlignmentSpec rootPolicy = BoxHelper.boxMeasurePolicy(topStart, false);
         int rootKeyHash = Long.hashCode(ComposeEffects.currentKeyHash(runtime));
         androidx.compose.runtime.internal.a rootLocals = runtime.currentCompositionLocalMap();
         Modifier rootMaterialized = LayoutSupport.materialize(runtime, rootModifier);
         ComposeNodeCompanion.INSTANCE.getClass();
         ComposeNodeFactory rootFactory = ComposeNodeSetters.getConstructor();
         runtime.createNode();
         if (runtime.isInserting()) {
            runtime.createNodeWith(rootFactory);
         } else {
            runtime.useNode();
         }

         ComposeNodeHelper.update(runtime, ComposeNodeSetters.getSetMeasurePolicy(), rootPolicy);
         ComposeNodeHelper.update(runtime, ComposeNodeSetters.getSetLocalMap(), rootLocals);
         ComposeNodeUpdater rootKeyUpdater = ComposeNodeSetters.getSetKeyHash();
         if (runtime.isInserting() || !Equality.areEqual(runtime.rememberedValue(), rootKeyHash)) {
            ComposeGroupHelper.updateKeyHash(rootKeyHash, runtime, rootKeyHash, rootKeyUpdater);
         }

         ComposeNodeHelper.update(runtime, ComposeNodeSetters.getSetModifier(), rootMaterialized);
         // The blur layer exists only when a backdrop state is given; it is clipped to a shape
         // built from the cutout with 4dp padding and 12dp corner radius, and its alpha follows
         // overlayAlpha.
         if (hazeState != null) {
            runtime.startReplaceGroup(-1049280796);
            float cutoutPadding = density.dpToPx(4);
            float cutoutRadius = density.dpToPx(12);
            boolean shapeChanged = runtime.changed(cutout) | runtime.changedFloat(cutoutPadding) | runtime.changedFloat(cutoutRadius);
            Object shapeBuilder = runtime.rememberedValue();
            // The shape block is rebuilt when the cutout or either pixel value changes, so the
            // blur hole tracks the animated cutout.
            if (shapeChanged || shapeBuilder == empty) {
               shapeBuilder = new up(cutoutPadding, cutoutRadius, 1, cutout);
               runtime.updateRememberedValue(shapeBuilder);
            }

            Callback3 outlineBuilder = (Callback3) shapeBuilder;
            PathShape blurShape = new PathShape(outlineBuilder);
            Object defaultStyle = BlurStyle.DEFAULT;
            int defaultColorId = ColorValue.DEFAULT_ID;
            long baseColor = ComposeCommon.baseColor();
            Object defaultTint = BlurTint.DEFAULT;
            // The blur tint is the base color at 30% alpha, and the fallback tint is the same
            // color at 50%.
            long tintColor = ColorValue.withAlpha(0.3F, ComposeCommon.baseColor());
            BlurTint tint = new BlurTint(tintColor);
            long fallbackColor = ColorValue.withAlpha(0.5F, ComposeCommon.baseColor());
            BlurTint fallbackTint = new BlurTint(fallbackColor);
            BlurStyle blurStyle = new BlurStyle(baseColor, tint, 24, fallbackTint);
            Modifier blurModifier = androidx.compose.foundation.layout.d.c(root);
            boolean alphaChanged = runtime.changedInstance(overlayAlpha);
            Object alphaLayer = runtime.rememberedValue();
            if (alphaChanged || alphaLayer == empty) {
               alphaLayer = new ey6(overlayAlpha, 0);
               runtime.updateRememberedValue(alphaLayer);
            }

            BoxHelper.box(
                  BackdropBlur.apply(
                        ModifierUtils.clip(androidx.compose.ui.graphics.a.a(blurModifier, (Callback1) alphaLayer), blurShape),
                        hazeState,
                        blurStyle,
                        null
                  ),
                  runtime,
                  0
            );
         } else {
            runtime.startReplaceGroup(-1084226693);
         }

         // Closes whichever of the two blur groups was opened.
         runtime.endReplaceGroup();
         Modifier scrimModifier = androidx.compose.ui.graphics.a.c(
               androidx.compose.foundation.layout.d.c(root), 0.0F, 0.0F, 0.99F, 0.0F, null, 524283
         );
         // A remembered block is attached to the scrim's modifier through an appended element; it
         // is created once with no keys.
         Object touchBlocker = runtime.rememberedValue();
         if (touchBlocker == empty) {
            touchBlocker = new ar5(22);
            runtime.updateRememberedValue(touchBlocker);
         }

         Invokable consumeTouches = (Invokable) touchBlocker;
         Modifier scrimWithInput = LayoutSupport.append(scrimModifier, new lg0(2, consumeTouches));
         // The scrim's draw block is rebuilt when the scrim alpha, the overlay animatable or the
         // cutout changes, so the dimming and its hole stay in sync with the animations.
         boolean scrimChanged = runtime.changed(scrimAlpha) | runtime.changedInstance(overlayAlpha) | runtime.changed(cutout);
         Object drawScrim = runtime.rememberedValue();
         if (scrimChanged || drawScrim == empty) {
            drawScrim = new np(overlayAlpha, cutout, scrimAlpha, 4);
            runtime.updateRememberedValue(drawScrim);
         }

         ComposeFactories.canvas(scrimWithInput, (Callback1) drawScrim, runtime, 0);
         Alignment topCenter = UiDefaults.topCenter;
         // The header sits at the top center, pushed down by welcomeTop converted back to dp.
         // Example: 600px at density 2.5 is 240dp.
         Modifier headerModifier = androidx.compose.foundation.layout.c.m(
               androidx.compose.foundation.layout.a.a.a(root, topCenter),
               0.0F,
               density.pxToDp(welcomeTop),
               0.0F,
               0.0F,
               13
         );
         // The header's alpha layer reads headerAlpha, so the header fades with the animation
         // driven by showHeader.
         boolean headerAlphaChanged = runtime.changedInstance(headerAlpha);
         Object headerLayer = runtime.rememberedValue();
         if (headerAlphaChanged || headerLayer == empty) {
            headerLayer = new ey6(headerAlpha, 1);
            runtime.updateRememberedValue(headerLayer);
         }

         Modifier headerFaded = androidx.compose.ui.graphics.a.a(headerModifier, (Callback1) headerLayer);
         // The header's positioning block is remembered once and given welcomeBounds.
         Object headerPositioned = runtime.rememberedValue();
         if (headerPositioned == empty) {
            headerPositioned = new ga2(welcomeBounds, 2);
            runtime.updateRememberedValue(headerPositioned);
         }

         Modifier headerTracked = androidx.compose.ui.layout.b.b(headerFaded, (Callback1) headerPositioned);
         AlignmentSpec headerPolicy = BoxHelper.boxMeasurePolicy(topStart, false);
         int headerKeyHash = Long.hashCode(ComposeEffects.currentKeyHash(runtime));
         androidx.compose.runtime.internal.a headerLocals = runtime.currentCompositionLocalMap();
         Modifier headerMaterialized = LayoutSupport.materialize(runtime, headerTracked);
         ComposeNodeFactory headerFactory = ComposeNodeSetters.getConstructor();
         runtime.createNode();
         if (runtime.isInserting()) {
            runtime.createNodeWith(headerFactory);
         } else {
            runtime.useNode();
         }

         ComposeNodeHelper.update(runtime, ComposeNodeSetters.getSetMeasurePolicy(), headerPolicy);
         ComposeNodeHelper.update(runtime, ComposeNodeSetters.getSetLocalMap(), headerLocals);
         ComposeNodeUpdater headerKeyUpdater = ComposeNodeSetters.getSetKeyHash();
         if (runtime.isInserting() || !Equality.areEqual(runtime.rememberedValue(), headerKeyHash)) {
            ComposeGroupHelper.updateKeyHash(headerKeyHash, runtime, headerKeyHash, headerKeyUpdater);
         }

         ComposeNodeHelper.update(runtime, ComposeNodeSetters.getSetModifier(), headerMaterialized);
         AppNameHeader(null, composer, 0);
         // Ends the header box before the glow and card are added to the root.
         runtime.endNode();
         if (highlight != null) {
            runtime.startReplaceGroup(-1044981034);
            // Glow rectangle: the highlight grown by 10dp on each side, then kept at least 4dp
            // inside every screen edge, with width and height never below 0. Example at density 2
            // on 1000×2000px: highlight (20, 100, 300, 200) gives left 0 raised to 8, top 80,
            // right 320, bottom 220, so 312 by 140.
            float glowPadding = density.dpToPx(10);
            float glowInset = density.dpToPx(4);
            float glowLeft = highlight.getLeft() - glowPadding;
            float glowTop = highlight.getTop() - glowPadding;
            float glowRight = highlight.right + glowPadding;
            float glowBottom = highlight.bottom + glowPadding;
            float glowX = UiUtils.coerceAtLeast(glowLeft, glowInset);
            float glowY = UiUtils.coerceAtLeast(glowTop, glowInset);
            float maxRight = screenWidth - glowInset;
            float maxBottom = screenHeight - glowInset;
            float clampedBottom = glowBottom > maxBottom ? maxBottom : glowBottom;
            float glowWidth = UiUtils.coerceAtLeast((glowRight > maxRight ? maxRight : glowRight) - glowX, 0.0F);
            float glowHeight = UiUtils.coerceAtLeast(clampedBottom - glowY, 0.0F);
            Modifier glowSize = androidx.compose.foundation.layout.d.n(root, density.pxToDp(glowWidth), density.pxToDp(glowHeight));
            // The offset block is rebuilt only when the clamped glow position changes.
            boolean offsetChanged = runtime.changedFloat(glowX) | runtime.changedFloat(glowY);
            Object offsetLayer = runtime.rememberedValue();
            if (offsetChanged || offsetLayer == empty) {
               offsetLayer = new fy6(glowX, glowY);
               runtime.updateRememberedValue(offsetLayer);
            }

            Modifier glowModifier = androidx.compose.ui.graphics.a.a(glowSize, (Callback1) offsetLayer);
            // Gradient colors for the glow outline: primary, secondary, then primary again.
            ColorValue[] glowColors = new ColorValue[3];
            long primary = ColorPalette.primary;
            glowColors[0] = new ColorValue(primary);
            glowColors[1] = new ColorValue(ColorPalette.secondary);
            glowColors[2] = new ColorValue(primary);
            List glowColorList = CollectionUtils.listOf(glowColors);
            TutorialPhase currentPhase = state.phase;
            CardVisibility visibility;
            // Each tutorial phase maps to the CardVisibility constant of the same name; the
            // default branch throws UnreachableException.
            switch (currentPhase) {
               case HIDDEN:
                  visibility = CardVisibility.HIDDEN;
                  break;
               case APPEARING:
                  visibility = CardVisibility.APPEARING;
                  break;
               case VISIBLE:
                  visibility = CardVisibility.VISIBLE;
                  break;
               case TRANSITIONING:
                  visibility = CardVisibility.TRANSITIONING;
                  break;
               case DISAPPEARING:
                  visibility = CardVisibility.DISAPPEARING;
                  break;
               default:
                  throw new UnreachableException();
            }

            // The glow's finished callback holds exitRequested and is rebuilt when that state
            // object changes.
            boolean exitChanged = runtime.changed(exitRequested);
            Object onGlowFinished = runtime.rememberedValue();
            if (exitChanged || onGlowFinished == empty) {
               onGlowFinished = new vt(exitRequested, 9);
               runtime.updateRememberedValue(onGlowFinished);
            }

            ComposeEffects.glowOutline(glowModifier, 0.0F, 0.0F, false, visibility, primary, glowColorList, (Invokable) onGlowFinished, runtime, 1769472);
         } else {
            runtime.startReplaceGroup(-1084226693);
         }

         runtime.endReplaceGroup();
         if (showPopup != 0) {
            runtime.startReplaceGroup(-1040691874);
            // The card box gets the popup's width in dp; its alpha, scale and position come from
            // the layer block built from the two animatables and the two animated coordinates.
            Modifier popupWidthModifier = androidx.compose.foundation.layout.d.q(root, density.pxToDp(popupBounds.right - popupBounds.getLeft()));
            boolean popupLayerChanged = runtime.changed(popupX) | runtime.changed(popupY) | runtime.changedInstance(popupAlpha)
                  | runtime.changedInstance(popupScale);
            Object popupLayer = runtime.rememberedValue();
            if (popupLayerChanged || popupLayer == empty) {
               popupLayer = new rn(popupAlpha, popupScale, popupX, popupY, 2);
               runtime.updateRememberedValue(popupLayer);
            }

            Modifier popupModifier = androidx.compose.ui.graphics.a.a(popupWidthModifier, (Callback1) popupLayer);
            AlignmentSpec popupPolicy = BoxHelper.boxMeasurePolicy(topStart, false);
            int popupKeyHash = Long.hashCode(ComposeEffects.currentKeyHash(runtime));
            androidx.compose.runtime.internal.a popupLocals = runtime.currentCompositionLocalMap();
            Modifier popupMaterialized = LayoutSupport.materialize(runtime, popupModifier);
            ComposeNodeFactory popupFactory = ComposeNodeSetters.getConstructor();
            runtime.createNode();
            if (runtime.isInserting()) {
               runtime.createNodeWith(popupFactory);
            } else {
               runtime.useNode();
            }

            ComposeNodeHelper.update(runtime, ComposeNodeSetters.getSetMeasurePolicy(), popupPolicy);
            ComposeNodeHelper.update(runtime, ComposeNodeSetters.getSetLocalMap(), popupLocals);
            ComposeNodeUpdater popupKeyUpdater = ComposeNodeSetters.getSetKeyHash();
            if (runtime.isInserting() || !Equality.areEqual(runtime.rememberedValue(), popupKeyHash)) {
               ComposeGroupHelper.updateKeyHash(popupKeyHash, runtime, popupKeyHash, popupKeyUpdater);
            }

            ComposeNodeHelper.update(runtime, ComposeNodeSetters.getSetModifier(), popupMaterialized);
            int stepIndex = state.stepIndex;
            int totalSteps = state.totalSteps;
            // Finds the language option whose code equals the normalized current language; if none
            // matches, NoSuchElementException is thrown, so the normalized language must be one of
            // the listed codes.
            Iterator languages = LanguageOption.all().iterator();
            LanguageOption option;
            do {
               Iterator cursor = languages;
               if (!cursor.hasNext()) {
                  throw new NoSuchElementException("Collection contains no element matching the predicate.");
               }
               option = (LanguageOption) cursor.next();
            } while (!Equality.areEqual(option.getCode(), UiDefaults.normalizeLanguage(language)));

            String languageName = option.getDisplayName();
            // The glow-alpha block for the card wraps popupAlpha and is rebuilt only when that
            // animatable instance changes.
            boolean glowChanged = runtime.changedInstance(popupAlpha);
            Object glowAlphaValue = runtime.rememberedValue();
            if (glowChanged || glowAlphaValue == empty) {
               glowAlphaValue = new f86(popupAlpha, 1);
               runtime.updateRememberedValue(glowAlphaValue);
            }

            Invokable glowAlpha = (Invokable) glowAlphaValue;
            boolean openChanged = runtime.changedInstance(coroutineScope);
            Object openLanguageValue = runtime.rememberedValue();
            if (openChanged || openLanguageValue == empty) {
               // The language chip's action holds the coroutine scope and languageDialogVisible,
               // and is rebuilt only when the scope changes.
               openLanguageValue = new wn(coroutineScope, 10, languageDialogVisible);
               runtime.updateRememberedValue(openLanguageValue);
            }

            Invokable openLanguage = (Invokable) openLanguageValue;
            // (flags & 0x70) == 32 means onPrevious changed; likewise 0x380 == 256 for onNext and
            // 0x1c00 == 2048 for onEnd. Each action is also rebuilt when the coroutine scope
            // changes.
            boolean previousChanged = runtime.changedInstance(coroutineScope) | (flags & 0x70) == 32;
            Object previousValue = runtime.rememberedValue();
            if (previousChanged || previousValue == empty) {
               previousValue = new cy6(coroutineScope, onPrevious, 0);
               runtime.updateRememberedValue(previousValue);
            }

            Invokable previousAction = (Invokable) previousValue;
            boolean nextChanged = runtime.changedInstance(coroutineScope) | (flags & 0x380) == 256;
            Object nextValue = runtime.rememberedValue();
            if (nextChanged || nextValue == empty) {
               nextValue = new cy6(coroutineScope, onNext, 1);
               runtime.updateRememberedValue(nextValue);
            }

            Invokable nextAction = (Invokable) nextValue;
            boolean endChanged = runtime.changedInstance(coroutineScope) | (flags & 0x1c00) == 2048;
            Object endValue = runtime.rememberedValue();
            if (endChanged || endValue == empty) {
               endValue = new cy6(coroutineScope, onEnd, 2);
               runtime.updateRememberedValue(endValue);
            }

            Invokable endAction = (Invokable) endValue;
            // The card may use at most 68% of the screen height, in dp. Example: an 800dp screen
            // allows 544dp.
            float maxCardHeight = configuration.screenHeightDp * 0.68F;
            // The size callback holds cardHeight and cardReady and is rebuilt when cardReady
            // changes.
            boolean readyChanged = runtime.changed(cardReady);
            Object onCardSized = runtime.rememberedValue();
            if (readyChanged || onCardSized == empty) {
               onCardSized = new k90(cardHeight, 15, cardReady);
               runtime.updateRememberedValue(onCardSized);
            }

            // Passing 0 for changed makes StepCard compare every argument itself.
            StepCard(step, stepIndex, totalSteps, languageName, glowAlpha, openLanguage, previousAction, nextAction, endAction,
                  maxCardHeight, (Callback1) onCardSized, composer, 0);
            // Closes the card box; the root box closes after the branch group below.
            runtime.endNode();
         } else {
            runtime.startReplaceGroup(-1084226693);
         }

         runtime.endReplaceGroup();
         runtime.endNode();
      } else {
         // When skipped, the caller's languageViewModel is carried into the restart block.
         runtime.skipToGroupEnd();
         resolvedLanguageViewModel = languageViewModel;
      }

      RestartScope restartScope = runtime.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new by6(state, onPrevious, onNext, onEnd, onCompleteExit, hazeState, resolvedLanguageViewModel, changed, 1));
      }
   }

   /**
    * Card frame for one step: a blurred glow behind the card on API 31 and above, then
    * StepCardContent. It has eleven parameters; ten slots plus bit 0 fill bits 0 to 30 of dirty,
    * so onCardSized is tracked separately in sizedFlags.
    */
   public static final void StepCard(
         StepInfo step,
         int stepIndex,
         int totalSteps,
         String languageName,
         Invokable glowAlpha,
         Invokable onLanguageClick,
         Invokable onPrevious,
         Invokable onNext,
         Invokable onEnd,
         float maxCardHeight,
         Callback1 onCardSized,
         Composer composer,
         int changed
   ) {
      ComposerRuntime runtime = ComposerRuntime.of(composer);
      runtime.startRestartGroup(-1752583407);
      // Every parameter is compared here regardless of the caller's slots, since the caller passes
      // 0: step bits 1-3, stepIndex 4-6, totalSteps 7-9, languageName 10-12, glowAlpha 13-15,
      // onLanguageClick 16-18, onPrevious 19-21, onNext 22-24, onEnd 25-27, maxCardHeight 28-30.
      boolean stepChanged = runtime.changed(step);
      int sizedFlags = 4;
      int dirty = changed | (stepChanged ? 4 : 2) | (runtime.changedInt(stepIndex) ? 32 : 16)
            | (runtime.changedInt(totalSteps) ? 256 : 128) | (runtime.changed(languageName) ? 2048 : 1024)
            | (runtime.changedInstance(glowAlpha) ? 16384 : 8192) | (runtime.changedInstance(onLanguageClick) ? 131072 : 65536)
            | (runtime.changedInstance(onPrevious) ? 1048576 : 524288) | (runtime.changedInstance(onNext) ? 8388608 : 4194304)
            | (runtime.changedInstance(onEnd) ? 67108864 : 33554432)
            | (runtime.changedFloat(maxCardHeight) ? 536870912 : 268435456);
      // sizedFlags is 4 when onCardSized changed and 2 when it did not, the same encoding as a
      // normal slot.
      if (!runtime.changedInstance(onCardSized)) {
         sizedFlags = 2;
      }

      // The body is skipped only when all ten packed slots read unchanged (0x12492493 masked
      // equals 306783378) and sizedFlags also reads unchanged.
      if (runtime.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (sizedFlags & 3) != 2)) {
         // isLast holds for the last index and beyond. Example: with 5 steps index 4 is last; with
         // 0 steps the limit is -1, so every index counts as last. isFirst holds for index 0 and
         // below.
         boolean isLast = stepIndex >= totalSteps - 1;
         boolean isFirst = stepIndex <= 0;
         // Content area height is the card limit minus 168dp, but never below 96dp. Example: 544dp
         // gives 376dp; 200dp would give 32dp, raised to 96dp.
         DpValue contentHeight = new DpValue(maxCardHeight - 168);
         DpValue minContentHeight = new DpValue(96);
         if (contentHeight.compareTo(minContentHeight) < 0) {
            contentHeight = minContentHeight;
         }

         ColorValue[] borderColors = new ColorValue[4];
         ColorValue[] buttonColors = new ColorValue[3];
         long primary = ColorPalette.primary;
         long buttonStart = ColorValue.withAlpha(0.8F, primary);
         buttonColors[0] = new ColorValue(buttonStart);
         long secondary = ColorPalette.secondary;
         long buttonMiddle = ColorValue.withAlpha(0.6F, secondary);
         buttonColors[1] = new ColorValue(buttonMiddle);
         long buttonEnd = ColorValue.withAlpha(0.4F, primary);
         buttonColors[2] = new ColorValue(buttonEnd);
         // Button brush is a horizontal gradient from primary at 80%, through secondary at 60%, to
         // primary at 40%.
         Brush buttonBrush = ComposeCommon.horizontalGradient(CollectionUtils.listOf(buttonColors), 0.0F, 0.0F, 14);
         long borderFirst = ColorValue.withAlpha(0.5F, primary);
         borderColors[0] = new ColorValue(borderFirst);
         long borderSecond = ColorValue.withAlpha(0.4F, secondary);
         borderColors[1] = new ColorValue(borderSecond);
         long borderThird = ColorValue.withAlpha(0.15F, ColorValue.WHITE);
         borderColors[2] = new ColorValue(borderThird);
         long borderFourth = ColorValue.withAlpha(0.3F, primary);
         borderColors[3] = new ColorValue(borderFourth);
         // Border brush is a linear gradient through primary, secondary, faint white and primary
         // again, at decreasing alphas.
         Brush borderBrush = ComposeCommon.linearGradient(CollectionUtils.listOf(borderColors), 0L, 0L, 14);
         boolean supportsBlur;
         // API 31 and above draw a blurred glow behind the card; older versions draw a shadow on
         // the card instead, via drawShadow = !supportsBlur.
         if (Build.VERSION.SDK_INT >= 31) {
            supportsBlur = true;
         } else {
            supportsBlur = false;
         }

         AlignmentSpec measurePolicy = BoxHelper.boxMeasurePolicy(UiDefaults.center, false);
         int keyHash = Long.hashCode(runtime.compoundKeyHash);
         androidx.compose.runtime.internal.a localMap = runtime.getCurrentCompositionLocalMap();
         Modifier materialized = LayoutSupport.materialize(runtime, ModifierCompanion.INSTANCE);
         ComposeNodeCompanion.INSTANCE.getClass();
         ComposeNodeFactory factory = ComposeNodeSetters.constructor;
         runtime.createNode();
         if (runtime.inserting) {
            runtime.createNodeWith(factory);
         } else {
            runtime.useNode();
         }

         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setLocalMap, localMap);
         ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
         if (runtime.inserting || !Equality.areEqual(runtime.rememberedValue(), keyHash)) {
            ComposeGroupHelper.updateKeyHash(keyHash, runtime, keyHash, setKeyHash);
         }

         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setModifier, materialized);
         if (supportsBlur) {
            runtime.startReplaceGroup(-1049802394);
            Modifier glowModifier = ModifierUtils.blur(androidx.compose.foundation.layout.a.a.b(), 28, null);
            // (dirty & 0xe000) == 16384 means glowAlpha changed, which rebuilds the glow's draw
            // block.
            int glowChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object drawGlow = runtime.rememberedValue();
            if (glowChanged != 0 || drawGlow == ComposerEmpty.EMPTY) {
               drawGlow = new l51(10, glowAlpha);
               runtime.updateRememberedValue(drawGlow);
            }

            BoxHelper.box(androidx.compose.ui.draw.a.a(glowModifier, (Callback1) drawGlow), runtime, 0);
         } else {
            runtime.startReplaceGroup(-1100151509);
         }

         runtime.endReplaceableGroup(false);
         // Repacks slots for StepCardContent. dirty << 12 moves step, stepIndex, totalSteps and
         // languageName from bits 1-12 to bits 13-24. dirty >> 21 & 0x380 moves maxCardHeight from
         // bits 28-30 to 7-9, sizedFlags << 9 puts onCardSized in 10-12, and 0x36 marks both
         // brushes as static (3 in each slot). The second word, dirty >> 9 & 0x7ff80, moves the
         // four actions from bits 16-27 to 7-18. The remaining slots stay 0 and are compared by
         // StepCardContent.
         int shifted = dirty << 12;
         StepCardContent(buttonBrush, borderBrush, maxCardHeight, onCardSized, step, stepIndex, totalSteps, languageName, isLast,
               isFirst, contentHeight.value, !supportsBlur, onLanguageClick, onPrevious, onNext, onEnd, composer,
               0xe000 & shifted | (dirty >> 21 & 0x380 | 0x36 | sizedFlags << 9 & 0x1c00) | 0x70000 & shifted
                     | 0x380000 & shifted | 0x1c00000 & shifted,
               dirty >> 9 & 0x7ff80);
         runtime.endReplaceableGroup(true);
      } else {
         runtime.skipToGroupEnd();
      }

      RestartScope restartScope = runtime.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new z05(step, stepIndex, totalSteps, languageName, glowAlpha, onLanguageClick, onPrevious,
               onNext, onEnd, maxCardHeight, onCardSized, changed));
      }
   }

   /**
    * Card body: animated step content, optional progress row, language row and action buttons.
    * Slots in changed: buttonBrush 1-3, borderBrush 4-6, maxHeight 7-9, onSized 10-12, step 13-15,
    * stepIndex 16-18, totalSteps 19-21, languageName 22-24, isLast 25-27, isFirst 28-30. In
    * changed1: contentMaxHeight 1-3, drawShadow 4-6, onLanguageClick 7-9, onPrevious 10-12, onNext
    * 13-15, onEnd 16-18.
    */
   public static final void StepCardContent(
         Brush buttonBrush,
         Brush borderBrush,
         float maxHeight,
         Callback1 onSized,
         StepInfo step,
         int stepIndex,
         int totalSteps,
         String languageName,
         boolean isLast,
         boolean isFirst,
         float contentMaxHeight,
         boolean drawShadow,
         Invokable onLanguageClick,
         Invokable onPrevious,
         Invokable onNext,
         Invokable onEnd,
         Composer composer,
         int changed,
         int changed1
   ) {
      ComposerRuntime runtime = ComposerRuntime.of(composer);
      runtime.startRestartGroup(1474989890);
      int lowDefault = 2;
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (runtime.changed(buttonBrush) ? 4 : 2);
      } else {
         dirty = changed;
      }

      int bit32 = 32;
      if ((changed & 0x30) == 0) {
         dirty |= runtime.changed(borderBrush) ? 32 : 16;
      }

      int bit128 = 128;
      if ((changed & 0x180) == 0) {
         dirty |= runtime.changedFloat(maxHeight) ? 256 : 128;
      }

      int bit1024 = 1024;
      if ((changed & 0xc00) == 0) {
         dirty |= runtime.changedInstance(onSized) ? 2048 : 1024;
      }

      int bit8192 = 8192;
      if ((changed & 0x6000) == 0) {
         dirty |= runtime.changed(step) ? 16384 : 8192;
      }

      int bit65536 = 65536;
      if ((changed & 0x30000) == 0) {
         dirty |= runtime.changedInt(stepIndex) ? 131072 : 65536;
      }

      if ((changed & 0x180000) == 0) {
         dirty |= runtime.changedInt(totalSteps) ? 1048576 : 524288;
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= runtime.changed(languageName) ? 8388608 : 4194304;
      }

      if ((changed & 0x6000000) == 0) {
         dirty |= runtime.changedBoolean(isLast) ? 67108864 : 33554432;
      }

      int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (runtime.changedBoolean(isFirst) ? 536870912 : 268435456) : dirty;
      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (runtime.changedFloat(contentMaxHeight) ? 4 : lowDefault);
      } else {
         dirty1 = changed1;
      }

      if ((changed1 & 0x30) == 0) {
         dirty1 |= !runtime.changedBoolean(drawShadow) ? 16 : bit32;
      }

      if ((changed1 & 0x180) == 0) {
         dirty1 |= runtime.changedInstance(onLanguageClick) ? 256 : bit128;
      }

      if ((changed1 & 0xc00) == 0) {
         dirty1 |= runtime.changedInstance(onPrevious) ? 2048 : bit1024;
      }

      if ((changed1 & 0x6000) == 0) {
         dirty1 |= runtime.changedInstance(onNext) ? 16384 : bit8192;
      }

      if ((changed1 & 0x30000) == 0) {
         dirty1 |= runtime.changedInstance(onEnd) ? 131072 : bit65536;
      }

      // Skipped only when all ten slots of the first word and all six of the second (0x12493
      // masked equals 74898) read unchanged and nothing forces a run.
      if (runtime.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898)) {
         // Large font scales stack the action buttons vertically
         int largeFont = (DensityScope.of(runtime.consume(CompositionLocals.density))).getFontScale() >= 1.3F ? 1 : 0;
         float cornerRadius = TutorialScreens.cardCornerRadius;
         Modifier base = ModifierCompanion.INSTANCE;
         Modifier shadowed;
         // Without blur the card gets a primary-colored shadow of 20 using the same rounded shape
         // as the clip.
         if (drawShadow) {
            long shadowColor = ColorPalette.primary;
            shadowed = ShadowHelper.shadow(base, 20, ShapeFactory.rounded(cornerRadius), false, shadowColor, shadowColor);
         } else {
            shadowed = base;
         }

         // Shadow comes first, then clip, the 88% black fill and the 1.5dp gradient border, all on
         // the shared corner radius, followed by a call that also receives maxHeight.
         Modifier cardModifier = androidx.compose.foundation.layout.d.h(
               ComposeEffects.borderBrush(
                     androidx.compose.foundation.a.b(
                           ModifierUtils.clip(shadowed, ShapeFactory.rounded(cornerRadius)),
                           ColorValue.withAlpha(0.88F, ColorValue.BLACK),
                           LayoutSupport.rectangleShape
                     ),
                     (float) 1.5,
                     borderBrush,
                     ShapeFactory.rounded(cornerRadius)
               ),
               0.0F,
               maxHeight,
               1
         );
         // (dirtyAll & 0x1c00) == 2048 means onSized changed, which rebuilds the size block
         // wrapping it.
         int sizedChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
         Object sizeCallback = runtime.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         if (sizedChanged != 0 || sizeCallback == empty) {
            sizeCallback = new nk6(onSized, 1);
            runtime.updateRememberedValue(sizeCallback);
         }

         Modifier padded = androidx.compose.foundation.layout.c.j(
               androidx.compose.ui.layout.b.c(cardModifier, (Callback1) sizeCallback), 20, 16
         );
         Arrangement.Vertical topArrangement = Arrangements.TOP;
         Alignment.Horizontal start = UiDefaults.start;
         MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, start, composer, 0);
         int keyHash = Long.hashCode(runtime.compoundKeyHash);
         androidx.compose.runtime.internal.a localMap = runtime.getCurrentCompositionLocalMap();
         Modifier materialized = LayoutSupport.materialize(runtime, padded);
         ComposeNodeCompanion.INSTANCE.getClass();
         ComposeNodeFactory factory = ComposeNodeSetters.constructor;
         runtime.createNode();
         if (runtime.inserting) {
            runtime.createNodeWith(factory);
         } else {
            runtime.useNode();
         }

         ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
         ComposeNodeHelper.update(runtime, setMeasurePolicy, columnPolicy);
         ComposeNodeUpdater setLocalMap = ComposeNodeSetters.setLocalMap;
         ComposeNodeHelper.update(runtime, setLocalMap, localMap);
         ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
         if (runtime.inserting || !Equality.areEqual(runtime.rememberedValue(), keyHash)) {
            ComposeGroupHelper.updateKeyHash(keyHash, runtime, keyHash, setKeyHash);
         }

         ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
         ComposeNodeHelper.update(runtime, setModifier, materialized);
         Modifier contentModifier = androidx.compose.foundation.layout.d.d(base, 1.0F);
         // Both blocks for the animated content are remembered once without keys; one is passed as
         // the transition and one as the content key.
         Object transitionValue = runtime.rememberedValue();
         if (transitionValue == empty) {
            transitionValue = new ui6(20);
            runtime.updateRememberedValue(transitionValue);
         }

         Callback1 contentTransform = (Callback1) transitionValue;
         Object contentKeyValue = runtime.rememberedValue();
         if (contentKeyValue == empty) {
            contentKeyValue = new ui6(21);
            runtime.updateRememberedValue(contentKeyValue);
         }

         // Content animates on each new step; dirtyAll >> 12 & 0xe moves step's slot from bits
         // 13-15 into the first slot of this call. The content lambda captures contentMaxHeight
         // and onEnd.
         androidx.compose.animation.a.b(step, contentModifier, contentTransform, null, "tutorial_card_content", (Callback1) contentKeyValue,
               ModifierUtils.rememberComposableLambda(-936484850, new dy6(contentMaxHeight, onEnd), runtime), composer,
               dirtyAll >> 12 & 0xe | 0x1b61b0, 8);
         UiUtils.spacer(runtime, androidx.compose.foundation.layout.d.f(base, 14));
         // The progress row appears only for tutorials with more than one step, and it shows a
         // 1-based position: index 2 of 5 is displayed as 3.
         if (totalSteps > 1) {
            runtime.startReplaceGroup(1716492322);
            // dirtyAll >> 15 & 0x70 forwards totalSteps from bits 19-21 into ProgressIndicator's
            // second slot; the index slot stays 0 because the value passed is index plus one.
            ProgressIndicator(stepIndex + 1, totalSteps, ComposeNodeHelper.stringResource(step.titleRes, composer), composer, dirtyAll >> 15 & 0x70);
            UiUtils.spacer(runtime, androidx.compose.foundation.layout.d.f(base, 12));
         } else {
            runtime.startReplaceGroup(1659712970);
         }

         runtime.endReplaceableGroup(false);
         Modifier languageRowModifier = androidx.compose.foundation.layout.d.d(base, 1.0F);
         Alignment.Vertical centerVertically = UiDefaults.centerVertically;
         Arrangement.Horizontal startArrangement = Arrangements.START;
         MeasurePolicy languageRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
         int languageKeyHash = Long.hashCode(runtime.compoundKeyHash);
         androidx.compose.runtime.internal.a languageLocals = runtime.getCurrentCompositionLocalMap();
         Modifier languageMaterialized = LayoutSupport.materialize(runtime, languageRowModifier);
         runtime.createNode();
         if (runtime.inserting) {
            runtime.createNodeWith(factory);
         } else {
            runtime.useNode();
         }

         ComposeNodeHelper.update(runtime, setMeasurePolicy, languageRowPolicy);
         ComposeNodeHelper.update(runtime, setLocalMap, languageLocals);
         if (runtime.inserting || !Equality.areEqual(runtime.rememberedValue(), languageKeyHash)) {
            ComposeGroupHelper.updateKeyHash(languageKeyHash, runtime, languageKeyHash, setKeyHash);
         }

         ComposeNodeHelper.update(runtime, setModifier, languageMaterialized);
         // highFlags brings languageName (bits 22-24) and isLast (bits 25-27) down to bits 1-6;
         // actionFlags brings onLanguageClick to bits 4-6 and onNext to bits 10-12, ready to
         // forward.
         int highFlags = dirtyAll >> 21;
         int actionFlags = dirty1 >> 3;
         LanguageButton(languageName, onLanguageClick, composer, highFlags & 0xe | actionFlags & 0x70);
         if (!(1.0F > 0.0)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero");
         }

         // The weight spacer takes the rest of the row, keeping the language chip at the start.
         UiUtils.spacer(runtime, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
         runtime.endReplaceableGroup(true);
         UiUtils.spacer(runtime, androidx.compose.foundation.layout.d.f(base, 12));
         int labelGroupKey;
         int labelRes;
         // The last step's button reads "got it" and every other step's reads "next"; each string
         // sits in its own group key.
         if (isLast) {
            labelGroupKey = 1717167843;
            labelRes = R.string.tutorial_button_got_it;
         } else {
            labelGroupKey = 1717244165;
            labelRes = R.string.tutorial_button_next;
         }

         String nextLabel = ComposeGroupHelper.groupedStringResource(runtime, labelGroupKey, labelRes, runtime, false);
         // With large fonts the buttons stack in a column spaced 8dp apart: the previous button
         // above, the next button right-aligned in a full-width box below.
         if (largeFont != 0) {
            runtime.startReplaceGroup(1717364259);
            Modifier stackModifier = androidx.compose.foundation.layout.d.d(base, 1.0F);
            MeasurePolicy stackPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(8), start, composer, 6);
            int stackKeyHash = Long.hashCode(runtime.compoundKeyHash);
            androidx.compose.runtime.internal.a stackLocals = runtime.getCurrentCompositionLocalMap();
            Modifier stackMaterialized = LayoutSupport.materialize(runtime, stackModifier);
            runtime.createNode();
            if (runtime.inserting) {
               runtime.createNodeWith(factory);
            } else {
               runtime.useNode();
            }

            ComposeNodeHelper.update(runtime, setMeasurePolicy, stackPolicy);
            ComposeNodeHelper.update(runtime, setLocalMap, stackLocals);
            if (runtime.inserting || !Equality.areEqual(runtime.rememberedValue(), stackKeyHash)) {
               ComposeGroupHelper.updateKeyHash(stackKeyHash, runtime, stackKeyHash, setKeyHash);
            }

            ComposeNodeHelper.update(runtime, setModifier, stackMaterialized);
            // The previous button is shown only when there is more than one step and this is not
            // the first; dirty1 >> 9 & 0xe forwards onPrevious's slot as PreviousButton's only
            // slot.
            if (totalSteps > 1 && !isFirst) {
               runtime.startReplaceGroup(1115761650);
               PreviousButton(dirty1 >> 9 & 0xe, composer, onPrevious);
            } else {
               runtime.startReplaceGroup(1057923586);
            }

            runtime.endReplaceableGroup(false);
            Modifier nextBoxModifier = androidx.compose.foundation.layout.d.d(base, 1.0F);
            AlignmentSpec nextBoxPolicy = BoxHelper.boxMeasurePolicy(UiDefaults.centerEnd, false);
            int nextKeyHash = Long.hashCode(runtime.compoundKeyHash);
            androidx.compose.runtime.internal.a nextLocals = runtime.getCurrentCompositionLocalMap();
            Modifier nextMaterialized = LayoutSupport.materialize(runtime, nextBoxModifier);
            runtime.createNode();
            if (runtime.inserting) {
               runtime.createNodeWith(factory);
            } else {
               runtime.useNode();
            }

            ComposeNodeHelper.update(runtime, setMeasurePolicy, nextBoxPolicy);
            ComposeNodeHelper.update(runtime, setLocalMap, nextLocals);
            if (runtime.inserting || !Equality.areEqual(runtime.rememberedValue(), nextKeyHash)) {
               ComposeGroupHelper.updateKeyHash(nextKeyHash, runtime, nextKeyHash, setKeyHash);
            }

            ComposeNodeHelper.update(runtime, setModifier, nextMaterialized);
            // Forwarded slots: isLast into isFinish's slot, buttonBrush moved from bits 1-3 to 7-9
            // by dirtyAll << 6, and onNext into bits 10-12; the label's slot stays 0 and is
            // compared by NextButton.
            NextButton(nextLabel, isLast, buttonBrush, onNext, composer, highFlags & 0x70 | dirtyAll << 6 & 0x380 | actionFlags & 0x1c00);
            // Closes the next-button box and the stacked column together.
            ComposeGroupHelper.endGroups(runtime, true, true, false);
         } else {
            // At normal font scales the buttons share one row, and the weight spacer pushes the
            // next button to the end.
            runtime.startReplaceGroup(1718041051);
            Modifier actionRowModifier = androidx.compose.foundation.layout.d.d(base, 1.0F);
            MeasurePolicy actionRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int actionKeyHash = Long.hashCode(runtime.compoundKeyHash);
            androidx.compose.runtime.internal.a actionLocals = runtime.getCurrentCompositionLocalMap();
            Modifier actionMaterialized = LayoutSupport.materialize(runtime, actionRowModifier);
            runtime.createNode();
            if (runtime.inserting) {
               runtime.createNodeWith(factory);
            } else {
               runtime.useNode();
            }

            ComposeNodeHelper.update(runtime, setMeasurePolicy, actionRowPolicy);
            ComposeNodeHelper.update(runtime, setLocalMap, actionLocals);
            if (runtime.inserting || !Equality.areEqual(runtime.rememberedValue(), actionKeyHash)) {
               ComposeGroupHelper.updateKeyHash(actionKeyHash, runtime, actionKeyHash, setKeyHash);
            }

            ComposeNodeHelper.update(runtime, setModifier, actionMaterialized);
            if (totalSteps > 1 && !isFirst) {
               runtime.startReplaceGroup(-1269480677);
               PreviousButton(dirty1 >> 9 & 0xe, composer, onPrevious);
            } else {
               runtime.startReplaceGroup(-1327993301);
            }

            runtime.endReplaceableGroup(false);
            if (!(1.0F > 0.0)) {
               Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }

            UiUtils.spacer(runtime, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            NextButton(nextLabel, isLast, buttonBrush, onNext, composer, highFlags & 0x70 | dirtyAll << 6 & 0x380 | actionFlags & 0x1c00);
            runtime.endReplaceableGroup(true);
            runtime.endReplaceableGroup(false);
         }

         runtime.endReplaceableGroup(true);
      } else {
         runtime.skipToGroupEnd();
      }

      RestartScope restartScope = runtime.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new gy6(buttonBrush, borderBrush, maxHeight, onSized, step, stepIndex, totalSteps, languageName, isLast,
               isFirst, contentMaxHeight, drawShadow, onLanguageClick, onPrevious, onNext, onEnd, changed, changed1));
      }
   }

   /**
    * Skip control: the tutorial pill holding the close glyph and the skip label in 10sp medium
    * text at 70% white. onClick's slot is always compared, whatever the caller passed.
    */
   public static final void SkipAllButton(int changed, Composer composer, Invokable onClick) {
      ComposerRuntime runtime = ComposerRuntime.of(composer);
      runtime.startRestartGroup(1883006841);
      int dirty = changed | (runtime.changedInstance(onClick) ? 4 : 2);
      if (runtime.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         // tutorialCardModifier reads a remember slot of this composer, so it must be called at
         // the same point on every composition.
         Modifier pill = tutorialCardModifier(onClick, composer);
         float spacing = 3;
         Modifier padded = androidx.compose.foundation.layout.c.j(pill, 9, spacing);
         Alignment.Vertical centerVertically = UiDefaults.centerVertically;
         MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 54);
         int keyHash = Long.hashCode(runtime.compoundKeyHash);
         androidx.compose.runtime.internal.a localMap = runtime.getCurrentCompositionLocalMap();
         Modifier materialized = LayoutSupport.materialize(runtime, padded);
         ComposeNodeCompanion.INSTANCE.getClass();
         ComposeNodeFactory factory = ComposeNodeSetters.constructor;
         runtime.createNode();
         if (runtime.inserting) {
            runtime.createNodeWith(factory);
         } else {
            runtime.useNode();
         }

         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setMeasurePolicy, rowPolicy);
         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setLocalMap, localMap);
         ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
         if (runtime.inserting || !Equality.areEqual(runtime.rememberedValue(), keyHash)) {
            ComposeGroupHelper.updateKeyHash(keyHash, runtime, keyHash, setKeyHash);
         }

         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setModifier, materialized);
         CloseButton(0, composer);
         String label = ComposeNodeHelper.stringResource(R.string.tutorial_button_skip_all, runtime);
         long fontSize = TextUnits.sp(10);
         FontWeight medium = FontWeights.medium;
         TextHelper.text(
            label,
            null,
            ColorValue.withAlpha(0.7F, ColorValue.WHITE),
            fontSize,
            medium,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            1,
            0,
            new TextStyleSpec(
               0L,
               0L,
               null,
               null,
               0L,
               0,
               0L,
               new PlatformStyleSpec(),
               16252927
            ),
            runtime,
            1597824,
            24576,
            114602
         );
         runtime.endReplaceableGroup(true);
      } else {
         runtime.skipToGroupEnd();
      }

      RestartScope restartScope = runtime.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new zx6(onClick, changed, 1));
      }
   }

   /**
    * Compact skip control showing only the close glyph; the skip label is resolved and given to
    * the semantics block, so the control still has a spoken name.
    */
   public static final void SkipAllClickable(int changed, Composer composer, Invokable onClick) {
      ComposerRuntime runtime = ComposerRuntime.of(composer);
      runtime.startRestartGroup(-32371984);
      int dirty = (runtime.changedInstance(onClick) ? 4 : 2) | changed;
      if (runtime.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         String label = ComposeNodeHelper.stringResource(R.string.tutorial_button_skip_all, runtime);
         Modifier pill = tutorialCardModifier(onClick, composer);
         // The semantics block is rebuilt when the resolved label changes, for example after a
         // language switch.
         boolean labelChanged = runtime.changed(label);
         Object semanticsBlock = runtime.rememberedValue();
         if (labelChanged || semanticsBlock == ComposerEmpty.EMPTY) {
            semanticsBlock = new fv0(label, 4);
            runtime.updateRememberedValue(semanticsBlock);
         }

         Modifier padded = androidx.compose.foundation.layout.c.i(SemanticsHelper.semantics(pill, false, (Callback1) semanticsBlock), 6);
         AlignmentSpec measurePolicy = BoxHelper.boxMeasurePolicy(UiDefaults.center, false);
         int keyHash = Long.hashCode(runtime.compoundKeyHash);
         androidx.compose.runtime.internal.a localMap = runtime.getCurrentCompositionLocalMap();
         Modifier materialized = LayoutSupport.materialize(runtime, padded);
         ComposeNodeCompanion.INSTANCE.getClass();
         ComposeNodeFactory factory = ComposeNodeSetters.constructor;
         runtime.createNode();
         if (runtime.inserting) {
            runtime.createNodeWith(factory);
         } else {
            runtime.useNode();
         }

         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setLocalMap, localMap);
         ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
         if (runtime.inserting || !Equality.areEqual(runtime.rememberedValue(), keyHash)) {
            ComposeGroupHelper.updateKeyHash(keyHash, runtime, keyHash, setKeyHash);
         }

         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setModifier, materialized);
         CloseButton(0, composer);
         runtime.endReplaceableGroup(true);
      } else {
         runtime.skipToGroupEnd();
      }

      RestartScope restartScope = runtime.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new zx6(onClick, changed, 0));
      }
   }

   /**
    * Close glyph drawn as 9sp semibold text at 70% white. It has no parameters, so it runs only
    * when forced or when the caller passes a nonzero changed; its semantics are cleared and
    * replaced by a block remembered once.
    */
   public static final void CloseButton(int changed, Composer composer) {
      ComposerRuntime runtime = ComposerRuntime.of(composer);
      runtime.startRestartGroup(1294723877);
      if (runtime.shouldExecute(changed & 1, changed != 0)) {
         Object semanticsBlock = runtime.rememberedValue();
         if (semanticsBlock == ComposerEmpty.EMPTY) {
            semanticsBlock = new rr5(17);
            runtime.updateRememberedValue(semanticsBlock);
         }

         Callback1 clearSemantics = (Callback1) semanticsBlock;
         Modifier modifier = SemanticsHelper.clearAndSetSemantics(ModifierCompanion.INSTANCE, clearSemantics);
         long fontSize = TextUnits.sp(9);
         FontWeight semiBold = FontWeights.semiBold;
         TextHelper.text(
            "\u2715",
            modifier,
            ColorValue.withAlpha(0.7F, ColorValue.WHITE),
            fontSize,
            semiBold,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            new TextStyleSpec(
               0L,
               0L,
               null,
               null,
               0L,
               0,
               0L,
               new PlatformStyleSpec(),
               16252927
            ),
            runtime,
            1597830,
            0,
            130984
         );
      } else {
         runtime.skipToGroupEnd();
      }

      RestartScope restartScope = runtime.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new sr5(changed, 14));
      }
   }

   /**
    * Step counter and progress bar. Slots: stepIndex 1-3, totalSteps 4-6, phaseTitle 7-9. Example:
    * 3 and 8 show "3 / 8" in monospace and fill 0.375 of the 60dp track.
    */
   public static final void ProgressIndicator(int stepIndex, int totalSteps, String phaseTitle, Composer composer, int changed) {
      ComposerRuntime runtime = ComposerRuntime.of(composer);
      runtime.startRestartGroup(1917657946);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (runtime.changedInt(stepIndex) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= runtime.changedInt(totalSteps) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= runtime.changed(phaseTitle) ? 256 : 128;
      }

      if (runtime.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         // Only the first locale of the configuration is used for number formatting.
         Locale locale = ((Configuration) runtime.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);
         int stepFlags = dirty & 0xe;
         int totalFlags = dirty & 0x70;
         // The counter text is rebuilt when either number's slot reads changed or the locale
         // changes; digits are formatted with the locale's integer format.
         boolean counterChanged = stepFlags == 4 | totalFlags == 32 | runtime.changed(locale);
         Object counter = runtime.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         if (counterChanged || counter == empty) {
            locale.getClass();
            Format integerFormat = NumberFormat.getIntegerInstance(locale);
            counter = integerFormat.format(Integer.valueOf(stepIndex)) + " / " + integerFormat.format(Integer.valueOf(totalSteps));
            runtime.updateRememberedValue(counter);
         }

         String counterText = (String) counter;
         Modifier base = ModifierCompanion.INSTANCE;
         Modifier fullWidth = androidx.compose.foundation.layout.d.d(base, 1.0F);
         // The semantics block is rebuilt when the title, the counter text or either number
         // changes.
         boolean semanticsChanged = (dirty & 0x380) == 256 | runtime.changed(counterText) | stepFlags == 4 | totalFlags == 32;
         Object semanticsBlock = runtime.rememberedValue();
         if (semanticsChanged || semanticsBlock == empty) {
            semanticsBlock = new hy6(stepIndex, totalSteps, phaseTitle, counterText);
            runtime.updateRememberedValue(semanticsBlock);
         }

         // The row's semantics are cleared and replaced with the block built from the numbers,
         // title and counter.
         Modifier rowModifier = SemanticsHelper.clearAndSetSemantics(fullWidth, (Callback1) semanticsBlock);
         Alignment.Vertical centerVertically = UiDefaults.centerVertically;
         MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
         int keyHash = Long.hashCode(runtime.compoundKeyHash);
         androidx.compose.runtime.internal.a localMap = runtime.getCurrentCompositionLocalMap();
         Modifier materialized = LayoutSupport.materialize(runtime, rowModifier);
         ComposeNodeCompanion.INSTANCE.getClass();
         ComposeNodeFactory factory = ComposeNodeSetters.constructor;
         runtime.createNode();
         if (runtime.inserting) {
            runtime.createNodeWith(factory);
         } else {
            runtime.useNode();
         }

         ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
         ComposeNodeHelper.update(runtime, setMeasurePolicy, rowPolicy);
         ComposeNodeUpdater setLocalMap = ComposeNodeSetters.setLocalMap;
         ComposeNodeHelper.update(runtime, setLocalMap, localMap);
         ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
         if (runtime.inserting || !Equality.areEqual(runtime.rememberedValue(), keyHash)) {
            ComposeGroupHelper.updateKeyHash(keyHash, runtime, keyHash, setKeyHash);
         }

         ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
         ComposeNodeHelper.update(runtime, setModifier, materialized);
         long fontSize = TextUnits.sp(12);
         FontWeight medium = FontWeights.medium;
         TextStyleSpec counterStyle = new TextStyleSpec(0L, 0L, null, null, 0L, 0, 0L, null, 16711679);
         long white = ColorValue.WHITE;
         TextHelper.text(
               counterText,
               null,
               ColorValue.withAlpha(0.6F, white),
               fontSize,
               medium,
               FontFamilies.monospace,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               counterStyle,
               runtime,
               1597824,
               0,
               130858
         );
         if (!(1.0F > 0.0)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero");
         }

         UiUtils.spacer(runtime, new LayoutWeightElement(1.0F, true));
         // Fraction is index over total, 0 when total is 0, and clamped to 0..1, so an index past
         // the total shows a full bar. It animates with a spring of damping 0.9 and stiffness 220.
         State progress = AnimateHelper.animateFloat(
               UiUtils.coerceIn(totalSteps > 0 ? (float) stepIndex / totalSteps : 0.0F, 0.0F, 1.0F),
               ComposeFactories.spring(0.9F, 220.0F, 4, null),
               "tutorial_progress",
               runtime,
               3120,
               20
         );
         // Track is 60dp by 4dp, pill-clipped, white at 15%; the fill inside it uses the primary
         // color and is sized from the animated progress.
         Modifier trackWidth = androidx.compose.foundation.layout.d.q(base, 60);
         float trackHeight = 4;
         Modifier track = androidx.compose.foundation.layout.d.f(trackWidth, trackHeight);
         RoundedShape pill = ShapeFactory.PILL;
         Modifier clippedTrack = ModifierUtils.clip(track, pill);
         long trackColor = ColorValue.withAlpha(0.15F, white);
         FunctionShape rectangle = LayoutSupport.rectangleShape;
         Modifier trackBackground = androidx.compose.foundation.a.b(clippedTrack, trackColor, rectangle);
         AlignmentSpec trackPolicy = BoxHelper.boxMeasurePolicy(UiDefaults.topStart, false);
         int trackKeyHash = Long.hashCode(runtime.compoundKeyHash);
         androidx.compose.runtime.internal.a trackLocals = runtime.getCurrentCompositionLocalMap();
         Modifier trackMaterialized = LayoutSupport.materialize(runtime, trackBackground);
         runtime.createNode();
         if (runtime.inserting) {
            runtime.createNodeWith(factory);
         } else {
            runtime.useNode();
         }

         ComposeNodeHelper.update(runtime, setMeasurePolicy, trackPolicy);
         ComposeNodeHelper.update(runtime, setLocalMap, trackLocals);
         if (runtime.inserting || !Equality.areEqual(runtime.rememberedValue(), trackKeyHash)) {
            ComposeGroupHelper.updateKeyHash(trackKeyHash, runtime, trackKeyHash, setKeyHash);
         }

         ComposeNodeHelper.update(runtime, setModifier, trackMaterialized);
         BoxHelper.box(
               androidx.compose.foundation.a.b(
                  ModifierUtils.clip(
                        androidx.compose.foundation.layout.d.f(
                              androidx.compose.foundation.layout.d.d(base, ((Number) progress.getValue()).floatValue()),
                              trackHeight
                        ),
                        pill
                  ),
                  ColorPalette.primary,
                  rectangle
               ),
               runtime,
               0
         );
         // Closes the track box and then the row.
         runtime.endReplaceableGroup(true);
         runtime.endReplaceableGroup(true);
      } else {
         runtime.skipToGroupEnd();
      }

      RestartScope restartScope = runtime.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new xx6(stepIndex, totalSteps, changed, phaseTitle));
      }
   }

   /**
    * Skip label laid out in a full-width constraint layout; its content lambda captures the
    * accessibility label, the skip string, density, a text measurer and onClick. The modifier
    * argument is not used: its slot is forced to unchanged, and the empty modifier is passed to
    * the restart block.
    */
   public static final void SkipAllLabel(int changed, Composer composer, Invokable onClick, Modifier modifier, String accessibilityLabel) {
      ComposerRuntime runtime = ComposerRuntime.of(composer);
      runtime.startRestartGroup(591000289);
      int dirty = (runtime.changed(accessibilityLabel) ? 4 : 2) | changed | (runtime.changedInstance(onClick) ? 32 : 16) | 0x180;
      Modifier resolvedModifier;
      if (runtime.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         DensityScope density = DensityScope.of(runtime.consume(CompositionLocals.density));
         TextMeasurerHandle textMeasurer = TextMeasurers.remember(runtime);
         String skipLabel = ComposeNodeHelper.stringResource(R.string.tutorial_button_skip_all, runtime);
         Modifier base = ModifierCompanion.INSTANCE;
         LayoutSupport.constraintsLayout(
               androidx.compose.foundation.layout.d.d(base, 1.0F),
               null,
               ModifierUtils.rememberComposableLambda(1174646475, new yx6(accessibilityLabel, skipLabel, density, textMeasurer, onClick), runtime),
               runtime,
               3072,
               6
         );
         resolvedModifier = base;
      } else {
         runtime.skipToGroupEnd();
         resolvedModifier = modifier;
      }

      RestartScope restartScope = runtime.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new w66(accessibilityLabel, onClick, resolvedModifier, changed, 1));
      }
   }

   /**
    * 22dp sparkles icon tinted with the primary color and without a content description.
    */
   public static final void SparklesIcon(int changed, Composer composer) {
      ComposerRuntime runtime = ComposerRuntime.of(composer);
      runtime.startRestartGroup(156506133);
      if (runtime.shouldExecute(changed & 1, changed != 0)) {
         PainterRef sparkles = UiUtils.painterResource(R.drawable.ic_sparkles, 0, runtime);
         long primary = ColorPalette.primary;
         IconHelper.icon(sparkles, null, androidx.compose.foundation.layout.d.m(ModifierCompanion.INSTANCE, 22), primary, runtime, 3504, 0);
      } else {
         runtime.skipToGroupEnd();
      }

      RestartScope restartScope = runtime.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new sr5(changed, 13));
      }
   }

   /* ===========================================================================
    * MARK: TITLE COMPONENT
    * =========================================================================== */

   public static final void TitleText(String text, Modifier modifier, Composer composer, int changed) {
      // Title in 19sp bold using the primary text color; the slots of text and modifier are
      // forwarded to the text call unchanged.
      ComposerRuntime runtime = ComposerRuntime.of(composer);
      runtime.startRestartGroup(-341877579);
      int dirty = changed | (runtime.changed(text) ? 4 : 2) | (runtime.changed(modifier) ? 32 : 16);
      if (runtime.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         long fontSize = TextUnits.sp(19);
         FontWeight bold = FontWeights.bold;
         TextHelper.text(
               text,
               modifier,
               ColorPalette.textPrimary,
               fontSize,
               bold,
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
               runtime,
               dirty & 0xe | 0x186180 | dirty & 0x70,
               0,
               262056
         );
      } else {
         runtime.skipToGroupEnd();
      }

      RestartScope restartScope = runtime.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new iv0(text, modifier, changed, 1));
      }
   }

   /**
    * App name in a 46sp display font, filled with a primary-to-tertiary horizontal gradient and a
    * soft primary-colored shadow. The modifier parameter is not used: dirty | 6 marks its slot
    * static, and the empty modifier is passed to the restart block.
    */
   public static final void AppNameHeader(Modifier modifier, Composer composer, int changed) {
      ComposerRuntime runtime = ComposerRuntime.of(composer);
      runtime.startRestartGroup(-1489858966);
      int dirty = changed | 6;
      Modifier resolvedModifier;
      if (runtime.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         ColorValue[] colors = new ColorValue[2];
         long primary = ColorPalette.primary;
         colors[0] = new ColorValue(primary);
         long tertiary = ColorPalette.tertiary;
         colors[1] = new ColorValue(tertiary);
         Brush brush = ComposeCommon.horizontalGradient(CollectionUtils.listOf(colors), 0.0F, 0.0F, 14);
         Modifier base = ModifierCompanion.INSTANCE;
         Modifier padded = androidx.compose.foundation.layout.c.j(base, 4, 2);
         AlignmentSpec measurePolicy = BoxHelper.boxMeasurePolicy(UiDefaults.topStart, false);
         int keyHash = Long.hashCode(runtime.compoundKeyHash);
         androidx.compose.runtime.internal.a localMap = runtime.getCurrentCompositionLocalMap();
         Modifier materialized = LayoutSupport.materialize(runtime, padded);
         ComposeNodeCompanion.INSTANCE.getClass();
         ComposeNodeFactory factory = ComposeNodeSetters.constructor;
         runtime.createNode();
         if (runtime.inserting) {
            runtime.createNodeWith(factory);
         } else {
            runtime.useNode();
         }

         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setLocalMap, localMap);
         ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
         if (runtime.inserting || !Equality.areEqual(runtime.rememberedValue(), keyHash)) {
            ComposeGroupHelper.updateKeyHash(keyHash, runtime, keyHash, setKeyHash);
         }

         ComposeNodeHelper.update(runtime, ComposeNodeSetters.setModifier, materialized);
         String appName = ComposeNodeHelper.stringResource(R.string.app_name, runtime);
         FontFamilyRef displayFont = AppFonts.display;
         long fontSize = TextUnits.sp(46);
         PlatformStyleSpec platformStyle = new PlatformStyleSpec();
         // The shadow color is primary at 30% alpha with a blur radius of 26.
         TextShadowSpec shadow = new TextShadowSpec(ColorValue.withAlpha(0.3F, primary), 0L, 26.0F);
         TextStyleSpec style = new TextStyleSpec(brush, 0L, null, shadow, 0L, platformStyle, 32489470);
         TextHelper.text(
               appName,
               null,
               0L,
               fontSize,
               null,
               displayFont,
               0L,
               null,
               null,
               0L,
               0,
               false,
               1,
               0,
               style,
               runtime,
               12607488,
               27648,
               106350
         );
         runtime.endReplaceableGroup(true);
         resolvedModifier = base;
      } else {
         runtime.skipToGroupEnd();
         resolvedModifier = modifier;
      }

      RestartScope restartScope = runtime.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new AppNameHeaderRestart(resolvedModifier, changed));
      }
   }

   /**
    * Moves a rectangle so its top-left corner lies within [minX, maxX] × [minY, maxY] while
    * keeping its size; the right and bottom edges may still extend past the range. Example: (-30,
    * 100, 270, 400) with minX 50 and maxX 600 becomes (50, 100, 350, 400).
    */
   public static final Bounds clampRectToBounds(Bounds rect, float minX, float maxX, float minY, float maxY) {
      float right = rect.right;
      float left = rect.left;
      float bottom = rect.bottom;
      float top = rect.top;
      float clampedLeft = UiUtils.coerceIn(left, minX, maxX);
      float clampedTop = UiUtils.coerceIn(top, minY, maxY);
      return new Bounds(
         clampedLeft,
         clampedTop,
         right - left + clampedLeft,
         bottom - top + clampedTop
      );
   }

   /**
    * Places a width × height rectangle next to the anchor, gap away from it: TOP and BOTTOM center
    * it horizontally on the anchor, LEFT and RIGHT vertically. getCenter packs x in the high 32
    * bits and y in the low 32 bits as float bits. Example: anchor (100, 200, 300, 260), 400×300,
    * gap 80: BOTTOM gives (0, 340, 400, 640), TOP (0, -180, 400, 120), LEFT (-380, 80, 20, 380),
    * RIGHT (380, 80, 780, 380).
    */
   public static final Bounds anchorRectForSide(PopupSide side, Bounds anchor, float width, float height, float gap) {
      float left = anchor.left;
      float right = anchor.right;
      switch (side) {
         case TOP:
            {
               long center = anchor.getCenter();
               float top = anchor.top;
               float centerX = Float.intBitsToFloat((int) (center >> 32));
               float halfWidth = width / 2.0F;
               float endX = Float.intBitsToFloat((int) (anchor.getCenter() >> 32)) + halfWidth;
               return new Bounds(centerX - halfWidth, top - height - gap, endX, top - gap);
            }
         case BOTTOM:
            {
               long center = anchor.getCenter();
               float bottom = anchor.bottom;
               float centerX = Float.intBitsToFloat((int) (center >> 32));
               float halfWidth = width / 2.0F;
               float popupTop = bottom + gap;
               float endX = Float.intBitsToFloat((int) (anchor.getCenter() >> 32)) + halfWidth;
               return new Bounds(centerX - halfWidth, popupTop, endX, height + popupTop);
            }
         case LEFT:
            {
               float centerY = Float.intBitsToFloat((int) (anchor.getCenter() & 0xffffffffL));
               float halfHeight = height / 2.0F;
               float endY = Float.intBitsToFloat((int) (anchor.getCenter() & 0xffffffffL)) + halfHeight;
               return new Bounds(left - width - gap, centerY - halfHeight, left - gap, endY);
            }
         case RIGHT:
            {
               float centerY = Float.intBitsToFloat((int) (anchor.getCenter() & 0xffffffffL));
               float halfHeight = height / 2.0F;
               float endY = Float.intBitsToFloat((int) (anchor.getCenter() & 0xffffffffL)) + halfHeight;
               return new Bounds(right + gap, centerY - halfHeight, right + gap + width, endY);
            }
         default:
            BranchErrors.unreachable();
            return null;
      }
   }

   /**
    * Pill shared by the skip controls: black fill at 45%, a half-dp white outline at 15%, and a
    * click handler. The interaction source is read from the caller's composer slots, so the
    * calling composable must call this at a fixed point.
    */
   public static final Modifier tutorialCardModifier(Invokable onClick, Composer composer) {
      RoundedShape pill = ShapeFactory.PILL;
      Modifier outlined = ComposeEffects.border(
            androidx.compose.foundation.a.b(
                  ModifierUtils.clip(ModifierCompanion.INSTANCE, pill),
                  ColorValue.withAlpha(0.45F, ColorValue.BLACK),
                  LayoutSupport.rectangleShape
            ),
            (float) 0.5,
            ColorValue.withAlpha(0.15F, ColorValue.WHITE),
            pill
      );
      ComposerRuntime runtime = ComposerRuntime.of(composer);
      Object interactionSource = runtime.rememberedValue();
      return androidx.compose.foundation.a.e(
            outlined,
            (MutableInteractionSource) (interactionSource == ComposerEmpty.EMPTY
                  ? ComposeGroupHelper.rememberInteractionSource(runtime)
                  : interactionSource),
            null,
            false,
            null,
            onClick,
            28
      );
   }

   /**
    * getClass() rejects a null modifier before the tag element is appended to the chain.
    */
   public static final Modifier withTestTag(Modifier modifier, String tag) {
      modifier.getClass();
      return LayoutSupport.append(modifier, new s66(tag, 1));
   }

   /* ===========================================================================
    * MARK: TUTORIAL TARGETS AND HUB LOCALS
    * =========================================================================== */

   /**
    * The hub's UI state for the composables inside the hub (the connection hub provides it around its content);
    * reading it where nothing provides it is an error.
    */
   public static final ProvidableCompositionLocal localHubUiState = TutorialTargets.localHubUiState;

   /**
    * Marks modifier's element as the on-screen target of the tutorial step with this id: inside a TutorialOverlay it
    * reports its bounds in the root to the tutorial, and withdraws them when it leaves the composition.
    */
   public static final Modifier tutorialTarget(Modifier modifier, String id) {
      // Delegates to TutorialTargets, which holds all of the target reporting logic.
      return TutorialTargets.tutorialTarget(modifier, id);
   }
}
