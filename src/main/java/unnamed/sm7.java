package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** mutableStateOf(value, policy) under the short name the screens call it by. */
public final class sm7 {
    private sm7() {
    }

    /** mutableStateOf(value, policy), as the screens' state object (they cast it to the ScreenStates names). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static MutableState G(Object value, SnapshotMutationPolicy policy) {
        return ScreenState.of(SnapshotStateKt.mutableStateOf(value, policy));
    }
}
