/*
 * Continuation that resumes FeatureFlagManager.loadCachedFlags after a suspension. It stores the
 * resumed result and sets the sign bit of label. It then calls loadCachedFlags again with itself,
 * following the usual Kotlin coroutine state-machine pattern.
 */
package unnamed;

public final class SuspendResultContinuation extends Continuation2 {
    int label;
    Object result;
    final FeatureFlagManager this$0;

    public SuspendResultContinuation(FeatureFlagManager featureFlagManager, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = featureFlagManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption rather than a first call.
        this.label |= 0x80000000;
        return this.this$0.loadCachedFlags(this);
    }
}
