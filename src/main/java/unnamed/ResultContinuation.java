package unnamed;

public final class ResultContinuation extends z11 {
    public ResultContinuation(ScopedFlowCollector owner, w11 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }

    Object savedState0;
    Object savedState1;
    Object savedState2;
    final ScopedFlowCollector owner;
    Object result;
    int label;
}
