package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** mutableStateOf(value, policy) under the name the connection hub calls it by. */
public final class SnapshotStates {

    private SnapshotStates() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** mutableStateOf(value, policy), as a MutableValue. */
    @SuppressWarnings("unchecked")
    public static MutableValue mutableStateWithPolicy(Object value, SnapshotMutationPolicy policy) {
        return MutableValue.of(value, policy);
    }
}
