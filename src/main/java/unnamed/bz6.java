package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Marks the step cutout placed after its first frame (TutorialEffects.markCutoutPlaced). A LaunchedEffect block: invoked with the effect's scope and continuation, it runs the suspend function
 * (the completion passed at construction is not used).
 */
final class bz6 implements Callback2<Object, Object, Object> {
    private final Bounds cutout;
    private final MutableValue cutoutPlaced;

    bz6(Bounds cutout, MutableValue cutoutPlaced, Continuation completion) {
        this.cutout = cutout;
        this.cutoutPlaced = cutoutPlaced;
    }

    @Override
    public Object invoke(Object effectScope, Object continuation) {
        return TutorialEffects.markCutoutPlaced(cutout, cutoutPlaced, (Continuation) continuation);
    }
}
