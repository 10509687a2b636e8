package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The body of combine(flows): started in a flow scope, it collects every flow and calls
 * transform on collector with the latest value of each once all have emitted (the work is
 * combineLatestTask's). completion is the compiled lambda's own continuation slot (null when built).
 */
public final class CombineLatestCoroutine implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> task;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public CombineLatestCoroutine(Continuation completion, FlowCollector collector, Function0 arrayFactory, Function3 transform, Flow[] flows) {
        this.task = CombineLatestCoroutineKt.combineLatestTask(collector, flows, arrayFactory, transform);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return task.invoke(scope, continuation);
    }
}
