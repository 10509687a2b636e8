package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;

/** A channel of capacity elements that drops the oldest or the newest one when full instead of suspending. */
public class OverflowChannel extends ConflatedBufferedChannel {
    public OverflowChannel(int capacity, BufferOverflow onBufferOverflow) {
        super(capacity, onBufferOverflow, null);
    }
}
