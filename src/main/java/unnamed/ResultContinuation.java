/*
 * A continuation frame for ScopedFlowCollector.emit that stores the resumed result, a label and
 * three saved slots. When resumed, it calls emit again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public ResultContinuation(ScopedFlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before emit re-reads this frame.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null because the state emit needs is held in this frame.
        return this.owner.emit(null, this);
    }

    Object savedState0;
    Object savedState1;
    Object savedState2;
    final ScopedFlowCollector owner;
    Object result;
    int label;
}
