package unnamed;

import kotlin.jvm.functions.Function0;

/** A lambda of 0 argument(s), as the screens' callback classes implement it. */
public interface Fn0 extends Function0 {
}
