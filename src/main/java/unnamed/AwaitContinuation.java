/*
 * Wraps a delegate continuation (passed to mg0 with mode 1) together with the job it awaits, and
 * overrides r so the reason reported to the waiter is taken from that job's state before the
 * parent's.
 */
package unnamed;

public final class AwaitContinuation extends mg0 {
    public final n83 awaitedJob;

    public AwaitContinuation(w11 delegate, n83 awaitedJob) {
        super(1, delegate);
        this.awaitedJob = awaitedJob;
    }

    @Override
    public final String B() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable r(n83 parent) {
        n83 job = this.awaitedJob;
        // getClass() only dereferences job, so a null awaitedJob throws here before any state
        // lookup.
        job.getClass();
        // The awaited job's own failure wins over the parent's cancellation cause.
        Object state = n83.c.get(job);
        if (state instanceof m83) {
            m83 finishing = (m83) state;
            Throwable rootCause = finishing.b();
            if (rootCause != null) {
                return rootCause;
            }
        }
        return state instanceof tn0 ? ((tn0) state).a : parent.p();
    }
}
