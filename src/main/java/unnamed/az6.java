package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Lets the exit go on when no highlight is left (BorderHighlightReset.startBorderExitIfNeeded). A LaunchedEffect block: invoked with the effect's scope and continuation, it runs the suspend function
 * (the completion passed at construction is not used).
 */
final class az6 implements Callback2<Object, Object, Object> {
    private final TutorialUiState state;
    private final Bounds highlight;
    private final MutableValue exitRequested;

    az6(TutorialUiState state, Bounds highlight, MutableValue exitRequested, Continuation completion) {
        this.state = state;
        this.highlight = highlight;
        this.exitRequested = exitRequested;
    }

    @Override
    public Object invoke(Object effectScope, Object continuation) {
        return new BorderHighlightReset(state, highlight, exitRequested).startBorderExitIfNeeded((Continuation) continuation);
    }
}
