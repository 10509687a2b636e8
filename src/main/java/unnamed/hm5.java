package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Closes what a flag shows (kind 21: the sign-in's dialog, 22: its help sheet): the flag becomes false. */
public final class hm5 implements zf2 {
    private final MutableState state;
    private final int kind;

    public hm5(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
