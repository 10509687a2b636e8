/*
 * Runnable that, when run, passes its stored timestamp and immediate flag to
 * owner.target.executeSingle.
 */
package unnamed;

public final class DeferredCallRunnable implements Runnable {
    /**
     * All four fields are final and set once in the constructor, so the call that run makes is
     * fixed when the object is created.
     */
    public final int kind;
    public final DeferredOwner owner;
    public final boolean immediate;
    public final long timestamp;

    public DeferredCallRunnable(DeferredOwner o, boolean immediate, long timestamp, int kind) {
        this.kind = kind;
        owner = o;
        this.immediate = immediate;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // Every branch, including default, makes the same executeSingle call, so any kind value,
        // including ones other than 0 and 1, produces the same call.
        switch (kind) {
            case 0:
                {
                    long timestamp = this.timestamp;
                    owner.target.executeSingle(timestamp, immediate);
                    return;
                }
            case 1:
                {
                    long timestamp = this.timestamp;
                    owner.target.executeSingle(timestamp, immediate);
                    return;
                }
            default:
                {
                    long timestamp = this.timestamp;
                    owner.target.executeSingle(timestamp, immediate);
                    return;
                }
        }
    }
}
