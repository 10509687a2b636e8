package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Node property updates of the inlined Layout code, under the name the merged lambda classes call them by. */
public final class ComposeOps {
    private ComposeOps() {
    }

    /** Updater.set(composer, value, setter): see unnamed.compose.ComposeHelpers.set. */
    public static void set(Composer composer, Function2 setter, Object value) {
        unnamed.compose.ComposeHelpers.set(composer, setter, value);
    }
}
