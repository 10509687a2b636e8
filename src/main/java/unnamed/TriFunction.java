package unnamed;

import kotlin.jvm.functions.Function3;

/** A content lambda of three arguments (scope, composer, changed flags), as the merged lambda classes implement it. */
public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
