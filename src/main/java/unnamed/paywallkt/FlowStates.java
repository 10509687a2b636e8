package unnamed.paywallkt;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.ScreenState;

/** StateFlow.collectAsState() as the screen's state object (the paywall's screen file casts it to its state names). */
public final class FlowStates {
    private FlowStates() {
    }

    public static ScreenState collectAsState(StateFlow flow, Composer composer) {
        return ScreenState.of(unnamed.FlowStates.collectAsState(flow, composer));
    }
}
