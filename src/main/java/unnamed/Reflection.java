package unnamed;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/**
 * Kotlin's {@code kotlin.jvm.internal.Reflection}, whose {@code factory} field gives the
 * {@code KClass} of a Java class (as {@code X::class} compiles).
 */
public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory() {
        @Override
        public KClass getOrCreateKotlinClass(Class javaClass) {
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
        }
    };

    private Reflection() {
    }
}
