/*
 * Builds a modifier inside its own replace group. It first remembers a reduce-motion state keyed
 * on the reduceMotion composition local, then either attaches a draw action or returns the default
 * empty modifier. The draw branch runs only when the accessibility manager reports enabled, the
 * scope holder is active, the density holder's size is valid and the layout state's kind is not
 * 16. In that branch a launched effect keyed on the spec and the size runs the remembered effect.
 * The draw action is rebuilt whenever any of its five inputs changes.
 */
package unnamed;

public final class ConditionalDrawModifier implements TriFunction {
    public final LayoutState layoutState;
    public final ScopeHolder scopeHolder;
    public final DensityHolder densityHolder;
    public final ShapeSpec shape;

    public ConditionalDrawModifier(LayoutState layoutState, ScopeHolder scopeHolder, DensityHolder densityHolder, ShapeSpec shape) {
        this.layoutState = layoutState;
        this.scopeHolder = scopeHolder;
        this.densityHolder = densityHolder;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiModifier modifier = (UiModifier) obj;
        ComposerApi composer = (ComposerApi) obj2;
        ((Number) obj3).intValue();
        DensityHolder densityHolder = this.densityHolder;
        long size = densityHolder.sizeValue;
        ComposerRuntime composerImpl = (ComposerRuntime) composer;
        // Every startReplaceGroup is matched by an endReplaceGroup on each path, and the outer
        // group closes just before the return.
        composerImpl.startReplaceGroup(-84507373);
        boolean reduceMotion = (Boolean) composerImpl.consume(CompositionLocals.reduceMotion);
        boolean changed = composerImpl.changedFlag(reduceMotion);
        Object rememberedValue = composerImpl.rememberedValue();
        EmptySlot emptySlot = ComposerEmpty.Empty;
        // A remembered slot is rebuilt when its key changed, or when it still holds the empty
        // sentinel on first composition.
        if (changed || rememberedValue == emptySlot) {
            rememberedValue = new ReduceMotionState(reduceMotion);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        ReduceMotionState reduceMotionState = (ReduceMotionState) rememberedValue;
        LayoutState layoutState = this.layoutState;
        int specified = layoutState.kind == 16L ? 0 : 1;
        ScopeHolder scopeHolder;
        UiModifier result;
        if (((AccessibilityInfo) (AccessibilityStateHolder) composerImpl.consume(CompositionLocals.accessibilityManager)).isEnabled()
                && (scopeHolder = this.scopeHolder).isActive() && SizeValue.isValid(size) && specified != 0) {
            composerImpl.startReplaceGroup(-707487962);
            ClipboardText spec = densityHolder.spec;
            SizeValue sizeValue = new SizeValue(size);
            boolean stateChanged = composerImpl.changed(reduceMotionState);
            Object effect = composerImpl.rememberedValue();
            if (stateChanged || effect == emptySlot) {
                effect = new ReduceMotionEffect(reduceMotionState, null);
                composerImpl.updateRememberedValue(effect);
            }
            CommonHelpers.launchedEffect(spec, sizeValue, (SuspendBlock) effect, composerImpl);
            // Bitwise | rather than || runs every changed call, so each input is recorded in its
            // slot even after an earlier one has already changed.
            boolean inputsChanged = composerImpl.changed(reduceMotionState) | composerImpl.changed(shape) | composerImpl.changedInstance(densityHolder)
                    | composerImpl.changed(scopeHolder) | composerImpl.changedInstance(layoutState);
            Object drawAction = composerImpl.rememberedValue();
            if (inputsChanged || drawAction == emptySlot) {
                ConditionalDrawAction action = new ConditionalDrawAction(reduceMotionState, shape, densityHolder, scopeHolder, layoutState);
                composerImpl.updateRememberedValue(action);
                drawAction = action;
            }
            result = androidx.compose.ui.draw.a.c(modifier, (UnaryFunction) drawAction);
            composerImpl.endReplaceGroup(false);
        } else {
            // The else branch still opens and closes a group with its own key, so the slot layout
            // stays consistent whichever branch runs.
            composerImpl.startReplaceGroup(-705473241);
            composerImpl.endReplaceGroup(false);
            result = ModifierCompanion.Default;
        }
        composerImpl.endReplaceGroup(false);
        return result;
    }
}
