package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's function type {@code (P1, P2) -> R} ({@code kotlin.jvm.functions.Function2}) under its
 * short name, whose implementations name their body {@code p}; {@code invoke} hands on to it.
 */
public interface og2 extends Function2<Object, Object, Object> {
    Object p(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return p(p1, p2);
    }
}
