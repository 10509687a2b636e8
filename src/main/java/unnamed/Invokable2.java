package unnamed;

import kotlin.jvm.functions.Function2;

/** A lambda of two arguments (a composable content's composer and changed flags), as the merged lambda classes implement it. */
public interface Invokable2 extends Function2<Object, Object, Object> {
}
