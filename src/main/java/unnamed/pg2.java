package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's function type {@code (P1, P2, P3) -> R} ({@code kotlin.jvm.functions.Function3}) under
 * its short name, whose implementations name their body {@code g}; {@code invoke} hands on to it.
 */
public interface pg2 extends Function3<Object, Object, Object, Object> {
    Object g(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, p2, p3);
    }
}
