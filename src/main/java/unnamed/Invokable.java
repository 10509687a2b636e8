package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's function type {@code () -> R} ({@code kotlin.jvm.functions.Function0}) as the code names it; the code's
 * other name for it, zf2, is the same type, so an Invokable goes wherever a zf2 does.
 */
public interface Invokable extends Function0<Object>, zf2 {
}
