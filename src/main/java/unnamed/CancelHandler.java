package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;

/**
 * A cancellable continuation around delegate. resumeMode 1 is cancellable, 2 cancellable and
 * reusable (kept by its ResumableCoroutine between suspensions). state holds Markers.EMPTY while
 * active, or a ChildHandleNode while linked to the parent job; count packs the suspend/resume
 * decision and the handler index (536870911 = undecided, no index).
 */
public final class CancelHandler {
    public static final AtomicReferenceFieldUpdater<CancelHandler, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(CancelHandler.class, Object.class, "state");
    public static final AtomicIntegerFieldUpdater<CancelHandler> countUpdater =
            AtomicIntegerFieldUpdater.newUpdater(CancelHandler.class, "count");

    public final int resumeMode;
    public final Continuation delegate;
    public volatile Object state = Markers.EMPTY;
    public volatile int count = 536870911;

    public CancelHandler(int resumeMode, Continuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    /** Unlinks from the parent job and marks this handler finished, so it is not reused. */
    public void detach() {
        Object current = stateUpdater.get(this);
        if (current instanceof ChildHandleNode) {
            ((ChildHandleNode) current).dispose();
        }
        stateUpdater.set(this, ClosedState.INSTANCE);
    }
}
