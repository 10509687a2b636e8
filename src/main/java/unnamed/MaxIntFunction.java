/*
 * A Kotlin function-reference object for a two-int max on AnimationSpecFactory, usable as a
 * Function2; INSTANCE is the shared copy.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

public final class MaxIntFunction extends FunctionReferenceImpl implements Function2 {
    /**
     * Arity 2, owner class, name and JVM signature describe the referenced method to Kotlin
     * reflection.
     */
    public static final MaxIntFunction INSTANCE = new MaxIntFunction(2, AnimationSpecFactory.class, "max", "max(II)I", 1);

    public MaxIntFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments must be Numbers, or a ClassCastException follows; invoke(3, 7) returns a
        // boxed 7.
        return Math.max(((Number) first).intValue(), ((Number) second).intValue());
    }
}
