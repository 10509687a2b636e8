package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Drops pending card actions when the tutorial stops (TutorialEffects.dropPendingActions). A LaunchedEffect block: invoked with the effect's scope and continuation, it runs the suspend function
 * (the completion passed at construction is not used).
 */
final class oy6 implements Callback2<Object, Object, Object> {
    private final TutorialUiState state;
    private final CoroutineScopeHandle scope;

    oy6(TutorialUiState state, CoroutineScopeHandle scope, Continuation completion) {
        this.state = state;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object effectScope, Object continuation) {
        return TutorialEffects.dropPendingActions(state, scope, (Continuation) continuation);
    }
}
