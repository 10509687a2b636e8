package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Initial values of saved states (rememberSaveable's init). Variant 9: whether the connect mode
 * switch panel is expanded, collapsed at first.
 */
public final class ValueFactories implements Invokable {
    private final int variant;

    public ValueFactories(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 9:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new IllegalStateException("no initial value for variant " + variant);
        }
    }
}
