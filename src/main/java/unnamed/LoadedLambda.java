package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** An icon's onSuccess: marks the image loaded, so its skeleton fades out. */
public final class LoadedLambda implements kg2 {
    private final MutableState loaded;
    private final int kind;

    public LoadedLambda(MutableState loaded, int kind) {
        this.loaded = loaded;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object h(Object result) {
        loaded.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
