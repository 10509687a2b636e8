package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/**
 * A snapshot-backed mutable value as the decompiled screens hold it: every read and write goes to a real
 * snapshot MutableState, so composition and effects observe it as usual.
 */
public final class MutableValue<T> implements MutableState<T> {
    public final MutableState<T> state;

    public MutableValue(MutableState<T> state) {
        this.state = state;
    }

    /** mutableStateOf(value, policy). */
    public static <T> MutableValue<T> of(T value, SnapshotMutationPolicy<T> policy) {
        return new MutableValue<>(SnapshotStateKt.mutableStateOf(value, policy));
    }

    /** mutableStateOf(value) with structural equality. */
    @SuppressWarnings("unchecked")
    public static <T> MutableValue<T> of(T value) {
        return new MutableValue<>(SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<T>) SnapshotStateKt.structuralEqualityPolicy()));
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(T value) {
        state.setValue(value);
    }

    @Override
    public T component1() {
        return state.getValue();
    }

    @Override
    public Function1<T, kotlin.Unit> component2() {
        return state.component2();
    }
}
