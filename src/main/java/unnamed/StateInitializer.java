package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * Initial values of saved states (rememberSaveable's init). Variant 10: whether the recently used
 * section already ran its reveal, false until it has.
 */
public final class StateInitializer implements Function0<Object> {
    private final int variant;

    public StateInitializer(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 10:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new IllegalStateException("no initial value for variant " + variant);
        }
    }
}
