package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** A state write run as a callback. Variant 6: dismissing the plan section's overlay hides it. */
public final class StateUpdateLambda implements zf2 {
    private final MutableState state;
    private final int variant;

    public StateUpdateLambda(MutableState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        switch (variant) {
            case 6:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no state update for variant " + variant);
        }
    }
}
