package unnamed;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

/** Failures of Kotlin reflection on a type: they are reported as kotlin-reflect's internal error. */
public final class TypeErrors {
    private TypeErrors() {
    }

    /** Throws KotlinReflectionInternalError with the message followed by the type. */
    public static void fail(Object type, String message) {
        throw new KotlinReflectionInternalError(message + type);
    }
}
