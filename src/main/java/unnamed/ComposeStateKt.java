/*
 * Gives Java callers collectAsState and rememberSaveable with fixed default arguments. Each method
 * is a single call on the Composer passed in, serving the sites screen's pull-to-refresh.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

/** State helpers of the sites screen's pull-to-refresh (FilterBarKt.showPullToRefresh). */
public final class ComposeStateKt {
    private ComposeStateKt() {
    }

    /** flow.collectAsState(). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static State collectStateAsState(StateFlow flow, Composer composer) {
        // Passes a null context and the fixed flags 0 and 1, so the flow is collected with the
        // defaults those flags select.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** rememberSaveable(*inputs, saver) { init() }. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object rememberSaveableState(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        // inputs is copied with Arrays.copyOf so the vararg receives an array of its own. The key
        // argument is null. The caller's changed value is not forwarded: 0 and 4 are passed in its
        // place.
        return RememberSaveableKt.<Object>rememberSaveable(Arrays.copyOf(inputs, inputs.length),
                (Saver<Object, ? extends Object>) saver, (String) null, (Function0<? extends Object>) init, composer, 0, 4);
    }
}
