/*
 * Cancels a coroutine that blocks the thread which created it, through one atomic state: 0
 * untouched, 1 cancelled by cancel, 2 interrupting, 3 interrupted. onCancelling and cancel race to
 * move the state off 0 with compareAndSet, so only one of them acts.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class BlockingCoroutine extends AbstractCoroutine {
    public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BlockingCoroutine.class, "_state$volatile");
    private volatile int _state$volatile;
    public Disposable handle;
    /**
     * onCancelling interrupts this captured constructing thread, not the thread that calls it.
     */
    public final Thread thread = Thread.currentThread();

    public static void throwIllegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    @Override
    public final boolean isBlocking() {
        return true;
    }

    @Override
    public final void onCancelling(Throwable cause) {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = STATE_UPDATER;
            int state = atomicIntegerFieldUpdater.get(this);
            if (state != 0) {
                if (state == 1 || state == 2 || state == 3) {
                    return;
                }
                throwIllegalState(state);
                throw null;
            } else if (atomicIntegerFieldUpdater.compareAndSet(this, state, 2)) {
                this.thread.interrupt();
                atomicIntegerFieldUpdater.set(this, 3);
                return;
            }
        }
    }

    public final void cancel() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = STATE_UPDATER;
            int state = atomicIntegerFieldUpdater.get(this);
            if (state != 0) {
                // State 2 means an interrupt is in progress; spin until it completes.
                if (state != 2) {
                    if (state == 3) {
                        // Clears the calling thread's interrupt status, which onCancelling set if
                        // that thread is the captured one.
                        Thread.interrupted();
                        return;
                    }
                    // State 1 also lands here, so a second call to cancel after a successful first
                    // one throws.
                    throwIllegalState(state);
                    throw null;
                }
            } else if (atomicIntegerFieldUpdater.compareAndSet(this, state, 1)) {
                Disposable disposable = this.handle;
                if (disposable != null) {
                    // Winning the move from 0 to 1 disposes any handle that was set; a later
                    // onCancelling then returns without interrupting.
                    disposable.dispose();
                    return;
                }
                return;
            }
        }
    }
}
