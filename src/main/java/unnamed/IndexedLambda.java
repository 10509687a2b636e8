package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * Small lambdas of the compiled code, one class with the body chosen by kind:
 * <ul>
 * <li>7, 8: a fold step that copies a coroutine context for a child coroutine (result + each
 * element, a CopyableThreadContextElement as its copyForChild());</li>
 * <li>9: a value-change callback that ignores the value.</li>
 * </ul>
 * Other kinds have no known body (the compiled code names them only as slot contents nothing
 * shows); calling one throws.
 */
@SuppressWarnings("rawtypes")
public final class IndexedLambda implements Function1, Function2, Function3 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 9) {
            return Unit.INSTANCE;
        }
        throw unknown();
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 7 || kind == 8) {
            CoroutineContext result = (CoroutineContext) first;
            CoroutineContext.Element element = (CoroutineContext.Element) second;
            if (element instanceof CopyableThreadContextElement) {
                return result.plus(((CopyableThreadContextElement) element).copyForChild());
            }
            return result.plus(element);
        }
        throw unknown();
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        throw unknown();
    }

    private IllegalStateException unknown() {
        return new IllegalStateException("IndexedLambda kind " + kind + " has no body");
    }
}
