package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes a new value into a state. Variant 4: the mode switch panel's expanded flag (onExpandedChange); variant 25: the
 * sites header's search query (the search field's onValueChange).
 */
public final class StateLambdas implements SingleArgFunction {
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
            case 25:
                // The sites header's search field: the query becomes the typed text.
                state.setValue((String) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no state update for variant " + variant);
        }
    }
}
