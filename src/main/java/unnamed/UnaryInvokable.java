package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument block of the decompiled code (a Kotlin (T) -> R lambda), invoked with its argument. */
public interface UnaryInvokable extends Function1<Object, Object> {
}
