package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** rememberUpdatedState under the name the connection hub calls it by. */
public final class StateHelpers {

    private StateHelpers() {
    }

    /**
     * rememberUpdatedState(value): a remembered mutable state that every composition sets to value, so
     * long-running effects read the latest value. The state rememberUpdatedState builds is a MutableState.
     */
    @SuppressWarnings("rawtypes")
    public static MutableState rememberUpdated(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** state.value = flag (the DoH sheet's expanded flag). */
    public static void setFlag(MutableState state, boolean flag) {
        state.setValue(flag);
    }
}
