/*
 * Holds the state of a suspended GooglePlayBillingManager.requestPreflight call and resumes it.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    int label;
    Object result;
    final GooglePlayBillingManager this$0;

    public ResumeContinuation(GooglePlayBillingManager googlePlayBillingManager, Continuation2 continuation) {
        super(continuation);
        this.this$0 = googlePlayBillingManager;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result and the flagged label are stored before requestPreflight is entered again
        // with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return GooglePlayBillingManager.requestPreflight(this.this$0, null, null, null, this);
    }
}
