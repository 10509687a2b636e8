package unnamed;

import kotlinx.coroutines.channels.BufferedChannel;

/**
 * A channel with a buffer of capacity elements whose senders suspend while it is full
 * (kotlinx's BufferedChannel): 0 is a rendezvous channel, Integer.MAX_VALUE unlimited.
 */
public class SuspendingTrigger extends BufferedChannel {
    /** The value kotlinx's buffered channel keeps in a cell no element was ever put in. */
    public static final Object SENTINEL = new kotlinx.coroutines.internal.Symbol("NO_RECEIVE_RESULT");

    public SuspendingTrigger(int capacity) {
        super(capacity, null);
    }
}
