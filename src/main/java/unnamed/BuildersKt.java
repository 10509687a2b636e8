package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Arrays;
import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Kotlin standard-library, kotlinx.coroutines and Compose runtime members as the decompiled code
 * calls them. The trailing {@code mask} of the launch forms is Kotlin's default mask: bit 0 leaves
 * out the context, bit 1 the start mode.
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    /** kotlinx.coroutines {@code CoroutineScope.launch(context, start, block)} with its default mask. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return LauncherKt.launchWithMask(scope, context, start, block, mask);
    }

    /** The same launch under its short name. */
    public static Job S(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return LauncherKt.launchWithMask(scope, context, start, block, mask);
    }

    /** kotlinx.coroutines {@code CoroutineScope(context)}. */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Kotlin's error for a lateinit property read before it was set. */
    public static void fail(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Kotlin's {@code Intrinsics.areEqual}. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean v(Object first, Object second) {
        return areEqual(first, second);
    }

    /** {@code Arrays.equals} for byte arrays, as Kotlin data classes compare them. */
    public static boolean arrayEquals(byte[] first, byte[] second) {
        return Arrays.equals(first, second);
    }

    /** Compose runtime's {@code updateChangedFlags} for a {@code $changed} mask handed on to a child. */
    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int getResourceId(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
