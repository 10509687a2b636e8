package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's function type {@code () -> R} ({@code kotlin.jvm.functions.Function0}) under its short name. */
public interface zf2 extends Function0<Object> {
}
