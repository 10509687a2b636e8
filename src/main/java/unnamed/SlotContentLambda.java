package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The blocks of MiscUtils's composable slots (LAMBDA_*), by number 0 to 7. The first commit keeps
 * only their numbers, not what they draw, and nothing shows these slots; showing one throws.
 */
@SuppressWarnings("rawtypes")
public final class SlotContentLambda implements Function2, Function3 {
    public final int kind;

    public SlotContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw unknown();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw unknown();
    }

    private IllegalStateException unknown() {
        return new IllegalStateException("slot content " + kind + " has no body");
    }
}
