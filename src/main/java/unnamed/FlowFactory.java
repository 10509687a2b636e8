package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.util.MathHelpersKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kotlin stdlib and Compose runtime factories under the names the Java code calls them by:
 * {@code setOf}, {@code mutableStateOf}, {@code derivedStateOf}, {@code KClass.java} /
 * {@code javaObjectType}, the float {@code lerp}, and the composable {@code rememberCoroutineScope},
 * {@code rememberUpdatedState} and {@code rememberScrollState} with their default arguments.
 */
public final class FlowFactory {
    private FlowFactory() {
    }

    /**
     * The rectangle at the packed offset with the packed size (Compose's {@code Rect(Offset, Size)}); each
     * long holds x/width in its high 32 bits and y/height in its low 32 bits, as float bits.
     */
    public static androidx.compose.ui.geometry.Rect toRect(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 4294967295L));
        return new androidx.compose.ui.geometry.Rect(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) (size & 4294967295L)));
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

    /** rememberCoroutineScope(): a scope bound to the composition, with the default (empty) context. */
    public static CoroutineScope rememberScope(Composer composer) {
        return EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
    }

    /** rememberUpdatedState(value): a state that always holds the latest value of this composition. */
    public static <T> State<T> rememberUpdated(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** rememberScrollState(): a scroll state starting at 0, kept across recompositions. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** LocalSoftwareKeyboardController.current, as the screen holds it. */
    public static LocalController obtainController(Composer composer) {
        return new LocalController((SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController()));
    }

    /**
     * Whether the rules are loading, as a state that holds the newest ui state's value on every
     * recomposition (rememberUpdatedState of isLoading).
     */
    public static MutableState<Boolean> toBooleanState(RulesUiState state, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.getEmpty()) {
            slot = MutableValue.of(state.isLoading);
            composer.updateRememberedValue(slot);
        }
        @SuppressWarnings("unchecked")
        MutableState<Boolean> loading = (MutableState<Boolean>) slot;
        loading.setValue(state.isLoading);
        return loading;
    }

    /** The view-model factory of the screen's owner (the activity's, Hilt's). */
    public static ViewModelFactory createFactory(androidx.lifecycle.ViewModelStoreOwner owner, Composer composer) {
        return DnsFilterScreenPartsKt.viewModelFactoryOf(owner);
    }

    /** remember(view) { Haptics(view) } for the LocalView of the composition, through the handle on the composer. */
    public static Haptics S(gq0 composer) {
        android.view.View view = (android.view.View) composer.composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
        boolean viewChanged = composer.f(view);
        Object slot = composer.O();
        if (viewChanged || slot == Composer.Companion.getEmpty()) {
            slot = new Haptics(view);
            composer.l0(slot);
        }
        return (Haptics) slot;
    }
}
