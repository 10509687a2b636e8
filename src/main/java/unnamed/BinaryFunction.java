package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument function type (Function2) as the compiled code names it (suspend blocks take the continuation second). */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
