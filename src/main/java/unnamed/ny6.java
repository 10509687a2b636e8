package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The overlay fade and exit (TutorialEffects.fadeOverlay). A LaunchedEffect block: invoked with the effect's scope and continuation, it runs the suspend function
 * (the completion passed at construction is not used).
 */
final class ny6 implements Callback2<Object, Object, Object> {
    private final TutorialUiState state;
    private final AnimatedFloat overlayAlpha;
    private final Invokable onCompleteExit;
    private final MutableValue exitRequested;

    ny6(TutorialUiState state, AnimatedFloat overlayAlpha, Invokable onCompleteExit, MutableValue exitRequested, Continuation completion) {
        this.state = state;
        this.overlayAlpha = overlayAlpha;
        this.onCompleteExit = onCompleteExit;
        this.exitRequested = exitRequested;
    }

    @Override
    public Object invoke(Object effectScope, Object continuation) {
        return TutorialEffects.fadeOverlay(state, overlayAlpha, onCompleteExit, exitRequested, (Continuation) continuation);
    }
}
