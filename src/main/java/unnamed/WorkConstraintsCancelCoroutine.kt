package unnamed

import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.atomic.AtomicInteger

suspend inline fun WorkConstraintsCancelCoroutine(workConstraintsTracker: WorkConstraintsTracker, workSpec: WorkSpec, atomicReason: AtomicInteger, future: ListenableFuture<*>)
{
    val reason: Int = f01.a(workConstraintsTracker, workSpec)
    // The reason is stored before cancelling, so code reacting to the cancellation can read it.
    atomicReason.set(reason)
    future.cancel(true)
}
