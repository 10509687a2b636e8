package unnamed;

import kotlin.jvm.functions.Function0;

/** A lambda of no argument (an onClick), as the merged lambda classes implement it. */
public interface NoArgFunction extends Function0<Object> {
}
