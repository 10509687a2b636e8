package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes a new value into a state. Variant 4: the mode switch panel's expanded flag (onExpandedChange). */
public final class StateLambdas implements Function1<Object, Object> {
    private final MutableState state;
    private final int variant;

    public StateLambdas(MutableState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        switch (variant) {
            case 4:
                state.setValue((Boolean) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no state update for variant " + variant);
        }
    }
}
