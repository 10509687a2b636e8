package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** mutableStateOf(value, policy) under the names the screens call it by. */
public final class StateFactory {
    private StateFactory() {
    }

    /** The state as the screens' state object (ScreenState), so a screen may read it back under any of their names. */
    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> mutableStateOf(T value, SnapshotMutationPolicy<T> policy) {
        return (MutableState<T>) (MutableState) ScreenState.of(SnapshotStateKt.mutableStateOf(value, policy));
    }

    public static <T> MutableState<T> createState(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static <T> MutableState<T> mutableState(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }
}
