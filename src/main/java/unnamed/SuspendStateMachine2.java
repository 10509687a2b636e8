/*
 * Keeps the saved state of ColorUtils.runSuspend between suspensions: w stores the resumed result,
 * flags the label and re-enters runSuspend with this object.
 */
package unnamed;

public final class SuspendStateMachine2 extends z11 {

    Object L$0;
    Object L$1;
    Object L$2;
    boolean Z$0;
    int label;
    Object result;

    public SuspendStateMachine2(w11 completion) {
        super(completion);
    }

    @Override public final Object w(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return ColorUtils.runSuspend(null, null, false, this);
    }
}
