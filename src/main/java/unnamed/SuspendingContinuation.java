/*
 * Continuation holding two spilled values, a label and the last result; on resumption it stores
 * the result, sets the top bit of label and re-enters SuspendTasks.run with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends Continuation2 {

    Object spilled0;

    Object spilled1;
    int label;
    Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendTasks.run(
                null,
                null,
                this);
    }

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }
}
