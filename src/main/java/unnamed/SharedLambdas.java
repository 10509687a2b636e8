package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Blocks the screens remember once, chosen by id. 12: the semantics block of a placeholder's sizing
 * text, which sets nothing (so the invisible text is not read out).
 */
final class SharedLambdas implements Function1<Object, Unit> {
    private final int id;

    SharedLambdas(int id) {
        this.id = id;
    }

    @Override
    public Unit invoke(Object receiver) {
        if (id != 12) {
            throw new IllegalStateException("no block " + id);
        }
        return Unit.INSTANCE;
    }
}
