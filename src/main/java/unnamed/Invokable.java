package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's function type {@code () -> R} ({@code kotlin.jvm.functions.Function0}) as the code names it. It is the same
 * type as the short name {@link zf2}: screens cast an Invokable they built (a StateUpdateAction, a ResponseHandler) to
 * zf2 before they hand it on.
 */
public interface Invokable extends Function0<Object>, zf2 {
}
