/*
 * Waits until the tracker first reports the work spec's constraints as not met. It then records
 * that reason and cancels the future.
 */
package unnamed

import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

suspend inline fun WorkConstraintsCancelCoroutine(workConstraintsTracker: WorkConstraintsTracker, workSpec: WorkSpec, atomicReason: AtomicInteger, future: ListenableFuture<*>)
{
    // first() skips other states, suspends until a ConstraintsNotMet state arrives, and then stops
    // collecting.
    val reason: Int = workConstraintsTracker.track(workSpec).filterIsInstance<ConstraintsNotMet>().first().reason
    // The reason is set before the cancel, so it is already stored when the cancellation happens.
    atomicReason.set(reason)
    // Passing true lets the cancel interrupt a task that is already running.
    future.cancel(true)
}
