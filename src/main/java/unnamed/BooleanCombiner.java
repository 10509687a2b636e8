package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * A fold step over a coroutine context that gives a Boolean. Kind 20: whether the context holds
 * a CopyableThreadContextElement (one that has to be copied for each child coroutine).
 */
public final class BooleanCombiner implements Function2 {
    public final int kind;

    public BooleanCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result, Object element) {
        if (kind != 20) {
            throw new IllegalArgumentException("BooleanCombiner kind " + kind);
        }
        CoroutineContext.Element e = (CoroutineContext.Element) element;
        return (Boolean) result || e instanceof CopyableThreadContextElement;
    }
}
