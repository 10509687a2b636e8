package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's function type {@code (P) -> R} ({@code kotlin.jvm.functions.Function1}) as the code names it. */
public interface UnaryFunction extends Function1<Object, Object> {
}
