package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The card entrance and exit (TutorialEffects.animatePopup). A LaunchedEffect block: invoked with the effect's scope and continuation, it runs the suspend function
 * (the completion passed at construction is not used).
 */
final class yy6 implements Callback2<Object, Object, Object> {
    private final TutorialUiState state;
    private final AnimatedFloat scale;
    private final AnimatedFloat alpha;
    private final MutableValue cardReady;

    yy6(TutorialUiState state, AnimatedFloat scale, AnimatedFloat alpha, MutableValue cardReady, Continuation completion) {
        this.state = state;
        this.scale = scale;
        this.alpha = alpha;
        this.cardReady = cardReady;
    }

    @Override
    public Object invoke(Object effectScope, Object continuation) {
        return TutorialEffects.animatePopup(state, scale, alpha, cardReady, (Continuation) continuation);
    }
}
