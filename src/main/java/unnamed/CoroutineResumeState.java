/*
 * Saves the state of a suspended VpnConnection.syncState call: the int and object locals (I$0,
 * I$1, L$0) and the step number in label. On resume, invokeSuspend stores the result and calls
 * syncState again with this object.
 */
package unnamed;

public final class CoroutineResumeState extends Continuation2 {
    int I$0;
    int I$1;
    Object L$0;
    int label;
    Object result;
    final /* synthetic */ VpnConnection owner;

    public CoroutineResumeState(VpnConnection vpnConnection, Continuation2 continuationImpl) {
        super(continuationImpl);
        this.owner = vpnConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the step number in the low bits,
        // where syncState reads it.
        this.label = i | Integer.MIN_VALUE;
        return this.owner.syncState(this);
    }
}
