package unnamed;

import kotlin.Unit;

/** Callbacks parameters fall back to when the caller gives none. */
public final class DefaultCallbacks {
    /** Does nothing. */
    public static final Invokable EMPTY = () -> Unit.INSTANCE;

    private DefaultCallbacks() {
    }
}
