/*
 * Holds resume state for FloatHost.collectFloat. Resuming stores the value in result, sets the
 * sign bit of label and calls collectFloat again with null, 0.0f and this object.
 */
package unnamed;

public final class FloatContinuation extends Continuation2 {
    
    Object result;
    int label;
        final FloatHost owner;
        
    public FloatContinuation(FloatHost owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public Object invokeSuspend(Object p0) {
        this.result = p0;
        label |= Integer.MIN_VALUE;
        return owner.collectFloat(null, 0.0f, this);
    }
}
