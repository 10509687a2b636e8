package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineContinuation extends Continuation2 {
    int I$0;
    int I$1;
    Object L$0;
    int label;
    Object result;
    final SingboxEngine this$0;

    public CoroutineContinuation(SingboxEngine singboxEngine, Continuation2 continuation) {
        super(continuation);
        this.this$0 = singboxEngine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags a resumption to restartEngine. A suspension is returned
        // unchanged, as is any other outcome.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.restartEngine(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return outcome;
    }
}
