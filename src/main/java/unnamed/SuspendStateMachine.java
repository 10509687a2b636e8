/*
 * Continuation frame for AdBlockRuleSetManager.restoreLastGoodLocked that saves locals across
 * suspensions.
 */
package unnamed;

public final class SuspendStateMachine extends Object2 {
    int savedInt;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    int label;
    Object result;
    final AdBlockRuleSetManager manager;

    public SuspendStateMachine(AdBlockRuleSetManager manager, Object2 cont) {
        super(cont);
        this.manager = manager;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed before re-entering the manager method
        // with itself.
        this.label |= Integer.MIN_VALUE;
        return this.manager.restoreLastGoodLocked(this);
    }
}
