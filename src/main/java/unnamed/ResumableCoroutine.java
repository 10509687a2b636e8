package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;

/**
 * A continuation that is resumed through a dispatcher and can reuse one cancellable
 * continuation across suspensions. Its state slot holds null (nothing claimed), the
 * CancelHandler kept for reuse, ClosedState.INSTANCE (claimed) or a Throwable (cancelled).
 */
public abstract class ResumableCoroutine<T> implements Continuation<T> {
    public static final AtomicReferenceFieldUpdater<ResumableCoroutine, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ResumableCoroutine.class, Object.class, "state");

    public volatile Object state;
}
