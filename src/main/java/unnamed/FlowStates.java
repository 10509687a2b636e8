package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

/** StateFlow.collectAsState() for compiled callers that hold the composer (see ze1.n). */
public final class FlowStates {
    private FlowStates() {
    }

    /** flow.collectAsState(): a State that follows the flow's value while in the composition. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
