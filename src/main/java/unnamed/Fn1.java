package unnamed;

import kotlin.jvm.functions.Function1;

/** A lambda of 1 argument(s), as the screens' callback classes implement it. */
public interface Fn1 extends Function1 {
}
