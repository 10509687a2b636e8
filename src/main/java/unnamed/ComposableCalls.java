package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * Calls a compiled composable block with one leading argument. Kotlin's cast to a function type
 * checks the arity an object reports, and a ComposableLambda reports 2 (its first interface)
 * though it also takes (argument, composer, changed).
 */
public final class ComposableCalls {
    private ComposableCalls() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void invoke(Object block, Object argument, Composer composer, int changed) {
        ((Function3) block).invoke(argument, composer, changed);
    }
}
