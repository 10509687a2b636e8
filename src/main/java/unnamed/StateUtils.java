package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

/** collectAsState and rememberSaveable of the DNS filter screen, handing back the screens' state objects. */
public final class StateUtils {
    private StateUtils() {
    }

    /** flow.collectAsState() as a ScreenState. */
    public static ScreenState collectAsState(StateFlow flow, Composer composer) {
        return ScreenState.of(SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
    }

    /** rememberSaveable(inputs) { init() } of a state that init creates, as a ScreenState. */
    public static ScreenState rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return ScreenState.of((State) ListComposables.rememberSaveable(inputs, init, composer, 0));
    }
}
