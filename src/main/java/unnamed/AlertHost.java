package unnamed;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;

/** Static helpers reached through this name. */
public final class AlertHost {
    private AlertHost() {
    }

    /**
     * The two contexts as one; an element of added replaces the element of base with the same key.
     */
    public static CoroutineContext combineContext(CoroutineContext base, CoroutineContext added) {
        return base.plus(added);
    }

    /**
     * Closes the resource after cause was thrown while it was in use: a failure to close is added to
     * cause as a suppressed exception instead of replacing it.
     */
    public static void closeFinally(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }
}
