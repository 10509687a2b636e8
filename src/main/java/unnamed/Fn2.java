package unnamed;

import kotlin.jvm.functions.Function2;

/** A lambda of 2 argument(s), as the screens' callback classes implement it. */
public interface Fn2 extends Function2 {
}
