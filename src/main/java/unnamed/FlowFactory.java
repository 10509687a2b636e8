package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.util.MathHelpersKt;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Kotlin stdlib and Compose runtime factories under the names the Java code calls them by:
 * {@code setOf}, {@code mutableStateOf}, {@code derivedStateOf}, {@code KClass.java} /
 * {@code javaObjectType} and the float {@code lerp}.
 */
public final class FlowFactory {
    private FlowFactory() {
    }

    /** A read-only set of the one element. */
    public static <T> Set<T> setOf(T element) {
        return SetsKt.setOf(element);
    }

    /** A snapshot state holding value, with structural equality (mutableStateOf's default). */
    public static <T> MutableState<T> mutableValueOf(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** A state whose value is calculation's result, recomputed when the states it read change. */
    public static <T> State<T> derivedValueOf(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** The same as {@link #derivedValueOf}. */
    public static <T> State<T> derivedState(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** The Java class of kClass; primitive types give their primitive class. */
    public static <T> Class<T> javaClass(KClass<T> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    /** The Java class of kClass; primitive types give their wrapper class. */
    public static <T> Class<T> javaObjectType(KClass<T> kClass) {
        return JvmClassMappingKt.getJavaObjectType(kClass);
    }

    /** Linear interpolation between start and stop at fraction. */
    public static float lerp(float start, float stop, float fraction) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }
}
