/*
 * Holds resume state for GooglePlayBillingManager.finalizeLaunch. On resume it stores the incoming
 * value in result, sets the sign bit of label, and calls finalizeLaunch again with null arguments
 * and this object.
 */
package unnamed;

public final class FinalizeLaunchContinuation extends Continuation2 {
    
    Object result;
    int label;
    Object spill0, spill1;
        final GooglePlayBillingManager this$0;
        
    public FinalizeLaunchContinuation(GooglePlayBillingManager this$0, Continuation2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public Object invokeSuspend(Object p0) {
        this.result = p0;
        label |= Integer.MIN_VALUE;
        return this.this$0.finalizeLaunch(null, null, this);
    }
}
