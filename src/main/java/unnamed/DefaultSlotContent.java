package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The block of MiscUtils.LAMBDA_NEG_1273127097. The first commit keeps no body for it and nothing
 * shows that slot; showing it throws.
 */
@SuppressWarnings("rawtypes")
public final class DefaultSlotContent implements Function2, Function3 {
    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("default slot content has no body");
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("default slot content has no body");
    }
}
