package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls the callback a state holds at the time of the call, so a remembered wrapper always runs
 * the latest one. Variant 0: the callback drawConnectionHub receives as onConnectClickAction, which
 * its dock's frosted glass and the gift receipt banner run as their paint transform.
 */
public final class WrappedCallback implements Invokable {
    private final State callback;
    private final int variant;

    public WrappedCallback(State callback, int variant) {
        this.callback = callback;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                ((Function0) callback.getValue()).invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no callback for variant " + variant);
        }
    }
}
