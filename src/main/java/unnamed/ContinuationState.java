/*
 * Resume frame for ContextForwarder.emit: it keeps the saved fields and label between suspensions,
 * and when resumed it re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends CoroutineFrame {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final ContextForwarder this$0;

    public ContinuationState(ContextForwarder forwarder, Continuation continuation) {
        super(continuation);
        this.this$0 = forwarder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
