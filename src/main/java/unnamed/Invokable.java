package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's function type {@code () -> R} ({@code kotlin.jvm.functions.Function0}) as the code names it. */
public interface Invokable extends Function0<Object> {
}
