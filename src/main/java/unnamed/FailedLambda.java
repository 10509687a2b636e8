package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** An icon's onError: the load is over, so the skeleton fades out and the error picture (the globe) stays. */
public final class FailedLambda implements kg2 {
    private final MutableState loaded;
    private final int kind;

    public FailedLambda(MutableState loaded, int kind) {
        this.loaded = loaded;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object h(Object error) {
        loaded.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
