package unnamed;

import kotlin.jvm.functions.Function1;

/** A lambda of one argument, as the merged lambda classes implement it. */
public interface SingleArgFunction extends Function1<Object, Object> {
}
