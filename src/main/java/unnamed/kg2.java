package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's function type {@code (P1) -> R} ({@code kotlin.jvm.functions.Function1}) under its short
 * name, whose implementations name their body {@code h}; {@code invoke} hands on to it. It is the same type as
 * {@link UnaryFunction}, the name other screens give Function1 (a kg2 is handed on where they take one).
 */
public interface kg2 extends Function1<Object, Object>, UnaryFunction {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
