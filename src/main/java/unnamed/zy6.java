package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The welcome header fade (TutorialEffects.fadeHeader). A LaunchedEffect block: invoked with the effect's scope and continuation, it runs the suspend function
 * (the completion passed at construction is not used).
 */
final class zy6 implements Callback2<Object, Object, Object> {
    private final boolean show;
    private final AnimatedFloat alpha;

    zy6(boolean show, AnimatedFloat alpha, Continuation completion) {
        this.show = show;
        this.alpha = alpha;
    }

    @Override
    public Object invoke(Object effectScope, Object continuation) {
        return TutorialEffects.fadeHeader(show, alpha, (Continuation) continuation);
    }
}
