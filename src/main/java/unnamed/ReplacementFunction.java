package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Small one-argument functions of the screens, picked by id. 15: the key of a location in the
 * home list (its country code).
 */
public final class ReplacementFunction implements Function1<Object, Object> {
    private final int id;

    public ReplacementFunction(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.id) {
            case 15:
                return String.valueOf(p1);
            default:
                throw new IllegalStateException("no function " + this.id);
        }
    }
}
