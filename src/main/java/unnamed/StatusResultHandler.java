/*
 * Handles a Status for one BasePendingResult in one of two ways, chosen by the constructor.
 * Variant 0 removes the pending result from the result set's pending collection, whatever the
 * status. Variant 1 completes a task. When c is above zero it sets a StatusException, or the
 * resolvable subtype when t is non-null; otherwise it consumes the pending result once and sets a
 * null result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

public final class StatusResultHandler {
    public final int variant;
    public final BasePendingResult pendingResult;
    public final Object target;

    public StatusResultHandler(ResultSet resultSet, BasePendingResult pendingResult) {
        this.variant = 0;
        this.target = resultSet;
        this.pendingResult = pendingResult;
    }

    public final void handleStatus(Status status) {
        switch (this.variant) {
            case 0: {
                ((ResultSet) this.target).pending.remove(this.pendingResult);
                return;
            }
            default:
                if (status.c <= 0) {
                    BasePendingResult pendingResult = this.pendingResult;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // g is checked before the wait and again under lock a, so only one caller can
                    // take the result.
                    ResultChecks.checkState("Result has already been consumed.", !pendingResult.g);
                    try {
                        // The zero-timeout await returns at once; when it reports false, c is
                        // called with Status.y, and an interrupt calls c with Status.w instead.
                        if (!pendingResult.b.await(0L, timeUnit)) {
                            pendingResult.c(Status.y);
                        }
                    } catch (InterruptedException e) {
                        pendingResult.c(Status.w);
                    }
                    ResultChecks.checkState("Result is not ready.", pendingResult.d());
                    HasResult hasResult;
                    synchronized (pendingResult.a) {
                        ResultChecks.checkState("Result has already been consumed.", !pendingResult.g);
                        ResultChecks.checkState("Result is not ready.", pendingResult.d());
                        // The result is taken, e is cleared and g is set inside the same locked
                        // block.
                        hasResult = pendingResult.e;
                        pendingResult.e = null;
                        pendingResult.g = true;
                    }
                    // The task gets a null result only when d held null; otherwise markUnreachable
                    // runs.
                    if (pendingResult.d.getAndSet(null) == null) {
                        ResultChecks.checkNull(hasResult);
                        ((CompletionSource) this.target).setResult(null);
                    } else {
                        UnreachableMarker.markUnreachable();
                    }
                } else {
                    CompletionSource completionSource = (CompletionSource) this.target;
                    StatusException exception = status.t != null ? new ResolvableStatusException(status) : new StatusException(status);
                    completionSource.task.setException(exception);
                }
                return;
        }
    }

    public StatusResultHandler(BasePendingResult pendingResult, CompletionSource completionSource, ResultOptions resultOptions) {
        this.variant = 1;
        this.pendingResult = pendingResult;
        this.target = completionSource;
    }
}
