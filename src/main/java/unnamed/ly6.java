package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Remembers the card side (TutorialEffects.keepPopupSide). A LaunchedEffect block: invoked with the effect's scope and continuation, it runs the suspend function
 * (the completion passed at construction is not used).
 */
final class ly6 implements Callback2<Object, Object, Object> {
    private final PopupPlacement placement;
    private final MutableValue preferredSide;

    ly6(PopupPlacement placement, MutableValue preferredSide, Continuation completion) {
        this.placement = placement;
        this.preferredSide = preferredSide;
    }

    @Override
    public Object invoke(Object effectScope, Object continuation) {
        return TutorialEffects.keepPopupSide(placement, preferredSide, (Continuation) continuation);
    }
}
