/*
 * Holds one of two no-argument callbacks, picked by which constructor built it and run by invoke.
 * Kind 0 either launches a ToggleCoroutine under a loading flag or runs an action held in state.
 * Kind 1 clears a loading flag and hands a message to a success or a failure callback. Each field
 * holds a different type in each kind, so a field must only be read in the branch that matches
 * kind.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ActionCallback implements Invokable {
    public final int kind;
    public final boolean condition;
    public final Object scope;
    public final Object message;
    public final Object target;
    public final Object onResult;
    public final BooleanState loading;

    /**
     * Builds kind 0: scope holds the coroutine scope, onResult the Animatable, and message and
     * target hold two boolean states.
     */
    public ActionCallback(boolean condition, CoroutineScope scope, BooleanState loading, Animatable animatable, BooleanState message, BooleanState target) {
        this.kind = 0;
        this.condition = condition;
        this.scope = scope;
        this.loading = loading;
        this.onResult = animatable;
        this.message = message;
        this.target = target;
    }

    /**
     * Builds kind 1: scope holds the success callback, onResult the failure callback and target
     * the state holder.
     */
    public ActionCallback(boolean condition, Function1 onSuccess, String message, StateHolder stateHolder, Function1 onResult, BooleanState loading) {
        this.kind = 1;
        this.condition = condition;
        this.scope = onSuccess;
        this.message = message;
        this.target = stateHolder;
        this.onResult = onResult;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                Animatable animatable = (Animatable) this.onResult;
                BooleanState visibleState = (BooleanState) this.message;
                ComposeStateGetter actionState = (BooleanState) this.target;
                // Loading is set to true before the coroutine is launched, and the coroutine gets
                // the same loading state. Without condition, the Invokable stored in the target
                // state runs at once and loading is left alone.
                if (this.condition) {
                    Boolean value = Boolean.TRUE;
                    BooleanState loadingState = this.loading;
                    loadingState.setValue(value);
                    BuildersKt.S(coroutineScope, null, null, new ToggleCoroutine(animatable, visibleState, actionState, loadingState, null), 3);
                } else {
                    ((Invokable) actionState.getValue()).invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 onSuccess = (Function1) this.scope;
                String text = (String) this.message;
                StateHolder stateHolder = (StateHolder) this.target;
                Function1 onFailure = (Function1) this.onResult;
                // Loading is cleared first, whichever way the outcome goes.
                this.loading.setValue(Boolean.FALSE);
                if (this.condition) {
                    onSuccess.h(text);
                } else {
                    // On failure the state holder's c is called with 4 before the failure callback
                    // gets the text.
                    stateHolder.c(4);
                    onFailure.h(text);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
