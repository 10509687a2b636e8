/*
 * Returns null on every invoke after reading capturedVar.config.dispatcher and
 * this$0.holder.scheduler, so a null config or holder throws NullPointerException first.
 */
package unnamed;

public final class NullResultLambda extends LambdaBase implements NoArgFunction {
    
    final LaunchParams capturedVar;
    final Host this$0;

    public NullResultLambda(Host this$0, LaunchParams capturedVar) {
        super(0);
        this.capturedVar = capturedVar;
        this.this$0 = this$0;
    }
    
    @Override
    public Object invoke() {
        Object value = capturedVar.config.dispatcher;
        Object value1 = this$0.holder.scheduler;
        
        return null;
    }
}
