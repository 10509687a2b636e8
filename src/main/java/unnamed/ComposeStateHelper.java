/*
 * Collects a StateFlow with the composer held by a ComposerRuntime, then calls runtime.refresh
 * before returning the collected State.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

/** collectAsState for TutorialScreens. */
public final class ComposeStateHelper {
    private ComposeStateHelper() {
    }

    /** flow.collectAsState(). */
    public static State collectAsState(StateFlow flow, ComposerRuntime runtime) {
        State state = SnapshotStateKt.collectAsState(flow, null, runtime.composer, 0, 1);
        runtime.refresh();
        return state;
    }
}
