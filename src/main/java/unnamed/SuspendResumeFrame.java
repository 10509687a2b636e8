/*
 * Continuation frame for a suspending call: on resume it stores the result, sets the top bit of
 * label and calls CoreHelpers.awaitResult again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeFrame extends ContinuationImpl {
    int label;
    Object result;

    public SuspendResumeFrame(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return CoreHelpers.awaitResult(this);
    }
}
