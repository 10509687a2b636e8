package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Kotlin's function type {@code (P1, P2, P3, P4) -> R} ({@code kotlin.jvm.functions.Function4}) under
 * its short name, whose implementations name their body {@code l}; {@code invoke} hands on to it.
 */
public interface qg2 extends Function4<Object, Object, Object, Object, Object> {
    Object l(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return l(p1, p2, p3, p4);
    }
}
